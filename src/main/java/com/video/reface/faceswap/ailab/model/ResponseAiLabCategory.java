/*
 * Holds a category's id and display name with the ResponseAiLabContent styles it groups; nothing
 * here creates the list, so it can be null.
 */
package com.video.reface.faceswap.ailab.model;

import java.util.List;

/** One category of hair colours; isSelected is the screen's own state. */
public class ResponseAiLabCategory {
    public String id;
    public String name;
    public boolean isSelected;
    public List<ResponseAiLabContent> listContent;
}
