/*
 * Both fields are public and mutable; the constructor only stores them and checks nothing, so null
 * passes through.
 */
package com.video.reface.faceswap.ailab.model;

/** The data of an AI-lab request: the style and the user's tier. */
public class PostAiLabData {
    public String name;
    public String tier;

    public PostAiLabData(String name, String tier) {
        this.name = name;
        this.tier = tier;
    }
}
