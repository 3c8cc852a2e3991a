/*
 * Same single-url shape as ResponseFaceChangedResult, with no logic.
 */
package com.video.reface.faceswap.sv.model;

/** The result of a finished task: the address of its image. */
public class ResponseResult {
    public String url;
}
