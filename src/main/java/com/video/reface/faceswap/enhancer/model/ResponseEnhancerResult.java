/*
 * Two plain public strings; no code here sets or checks them.
 */
package com.video.reface.faceswap.enhancer.model;

/** The enhanced image (origin, on the server) and the local file it was saved to. */
public class ResponseEnhancerResult {
    public String origin;
    public String urlDownloaded;
}
