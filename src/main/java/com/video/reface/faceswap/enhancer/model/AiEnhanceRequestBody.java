/*
 * One public field, set by the constructor; a null tier is stored as is.
 */
package com.video.reface.faceswap.enhancer.model;

/** The data of an enhance request: the user's tier. */
public class AiEnhanceRequestBody {
    public String tier;

    public AiEnhanceRequestBody(String tier) {
        this.tier = tier;
    }
}
