/*
 * Plain fields; isSelected starts false and isGone starts 0 until the screen sets them.
 */
package com.video.reface.faceswap.sv.model;

import java.util.List;

/** One category of AI-art styles; isSelected and isGone are the screen's own state. */
public class ResponseAiArtCategory {
    public String name;
    public List<ResponseAiArtContent> content;
    public boolean isSelected;
    public int isGone;
}
