/*
 * Holds only the url string; nothing is checked or derived.
 */
package com.video.reface.faceswap.sv.model;

/** The image of a finished face-swap or face-changer task. */
public class ResponseFaceChangedResult {
    public String url;
}
