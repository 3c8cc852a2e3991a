/*
 * Wraps the category list in a public data field that stays null until set.
 */
package com.video.reface.faceswap.ailab.model;

import java.util.List;

/** The hair colours of the AI lab, by category. */
public class ResponseAiLabCategoryData {
    public List<ResponseAiLabCategory> data;
}
