/*
 * A plain holder with no logic; both fields start null until filled in.
 */
package com.video.reface.faceswap.ai_art.model;

/** The image of a finished AI-art task and the local file it was saved to. */
public class ResponseAIArtStyleResult {
    public String url;
    public String urlDownloaded;
}
