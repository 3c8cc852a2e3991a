/*
 * Pairs one target face box with the source face box that will replace it; the one-argument
 * constructor fills only the target side.
 */
package com.video.reface.faceswap.face_swap.detail;

/** One face of the target with the source face chosen for it (null while none is chosen). */
public class FaceDetectedModel {
    public ImageBoxModel imageBoxModelTarget;
    public ImageBoxModel imageBoxModelSource;

    public FaceDetectedModel() {
    }

    public FaceDetectedModel(ImageBoxModel imageBoxModelTarget) {
        this.imageBoxModelTarget = imageBoxModelTarget;
    }
}
