/*
 * A plain holder for a face rectangle. detect fills it from the ML Kit bounding box, scaled back
 * up by the decode sample size.
 */
package com.video.reface.faceswap.face_swap.detail;

/** A face found in a photo, stored as JSON in image_box_model.imageBoxDetectedModel. */
public class ImageBoxDetectedModel {
    // Box of the face in pixels of the photo.
    public int left;
    public int top;
    public int right;
    public int bottom;

    public ImageBoxDetectedModel() {
    }

    public ImageBoxDetectedModel(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
