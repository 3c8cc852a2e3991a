/*
 * Both values are set together in the constructor and stay public, so callers may change either
 * later.
 */
package com.video.reface.faceswap.sv.model;

/** A result: its address on the server and the local file it was saved to. */
public class UrlModel {
    public String urlDefault;
    public String urlDownload;

    public UrlModel(String urlDefault, String urlDownload) {
        this.urlDefault = urlDefault;
        this.urlDownload = urlDownload;
    }
}
