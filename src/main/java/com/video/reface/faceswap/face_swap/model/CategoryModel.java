/*
 * A category row from the home catalogue, with its display settings and its templates.
 */
package com.video.reface.faceswap.face_swap.model;

import java.util.List;

/** One category (row) of face-swap templates. */
public class CategoryModel {
    public int id;
    public String title;
    public int typeFile;
    public int typeSize;
    public int ratio;
    public List<FaceSwapContent> listContent;
}
