/*
 * A plain holder: the constructor sets both public fields, which can still be changed afterwards.
 */
package com.video.reface.faceswap.ai_art.model;

/** The data of an AI-art request: the style and the user's tier. */
public class AiArtRequestBody {
    public String id;
    public String tier;

    public AiArtRequestBody(String id, String tier) {
        this.id = id;
        this.tier = tier;
    }
}
