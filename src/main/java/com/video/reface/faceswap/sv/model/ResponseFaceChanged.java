/*
 * A status code beside a nested result, whose url locates the image.
 */
package com.video.reface.faceswap.sv.model;

/** A finished face-swap or face-changer task. */
public class ResponseFaceChanged {
    public int statusCode;
    public ResponseFaceChangedResult result;
}
