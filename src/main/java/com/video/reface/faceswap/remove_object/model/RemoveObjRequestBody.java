/*
 * Carries one value, the tier string, set once in the constructor.
 */
package com.video.reface.faceswap.remove_object.model;

/** The data of a remove-object request: the user's tier. */
public class RemoveObjRequestBody {
    public String tier;

    public RemoveObjRequestBody(String tier) {
        this.tier = tier;
    }
}
