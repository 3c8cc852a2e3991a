/*
 * A template from the backend. getDataTemplate stamps every box in listBox with this id as its
 * imageId.
 */
package com.video.reface.faceswap.face_swap.model;

import com.video.reface.faceswap.face_swap.detail.ImageBoxModel;

import java.util.List;

/** One face-swap template (premium 0 free, 1 premium, 2 unlocked by an ad) and its face boxes. */
public class FaceSwapContent {
    public String id;
    public String thumb;
    public String imageOriginal;
    public String imagePath;
    public String video;
    public int premium;
    public List<ImageBoxModel> listBox;
}
