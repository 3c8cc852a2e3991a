/*
 * A plain holder: statusCode starts at 0 and data at null until filled in.
 */
package com.video.reface.faceswap.ai_art.model;

/** A finished AI-art task. */
public class ResponseAiArtFromStyle {
    public int statusCode;
    public ResponseAIArtStyleResult data;
}
