/*
 * Like the plain AI-lab request body, but it also carries the category id of the chosen colour;
 * the constructor stores all three values unchecked, nulls included.
 */
package com.video.reface.faceswap.ailab.model;

/** The data of a hair-colour request: the colour, its category and the user's tier. */
public class PostAiLabDataHair {
    public String name;
    public String categoryId;
    public String tier;

    public PostAiLabDataHair(String name, String categoryId, String tier) {
        this.name = name;
        this.categoryId = categoryId;
        this.tier = tier;
    }
}
