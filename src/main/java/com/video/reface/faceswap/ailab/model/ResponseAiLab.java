/*
 * Plain holder for a status code and a ResponseResult; no code here fills or checks them.
 */
package com.video.reface.faceswap.ailab.model;

import com.video.reface.faceswap.sv.model.ResponseResult;

/** A finished AI-lab or remove-object task. */
public class ResponseAiLab {
    public int statusCode;
    public ResponseResult result;
}
