/*
 * Pairs an image path or URL with the face boxes found in it.
 */
package com.video.reface.faceswap.face_swap.detail;

import java.util.List;

/** One image sent to the swap: its file (or url) and its face boxes. */
public class ImageModel {
    public String filePath;
    public List<ImageBoxModel> listBox;
}
