package com.video.reface.faceswap.face_swap.detail;

/** A face found in a photo, stored as JSON in image_box_model.imageBoxDetectedModel. */
public class ImageBoxDetectedModel {
}
