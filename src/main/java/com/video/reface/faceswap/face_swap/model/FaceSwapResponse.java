/*
 * Top-level body of the home catalogue response, with one entry per category.
 */
package com.video.reface.faceswap.face_swap.model;

import java.util.List;

/** The home catalogue: the template categories. */
public class FaceSwapResponse {
    public List<CategoryModel> listGalbeRio;
}
