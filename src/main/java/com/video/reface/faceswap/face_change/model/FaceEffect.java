/*
 * Mutable holder filled field by field after the default constructor; isSelected marks the effect
 * currently chosen in the strip.
 */
package com.video.reface.faceswap.face_change.model;

/**
 * One effect of the face changer's strip: its label, its image on the server (urlImg, urlDefault)
 * and the local files of the effect and of its blurred preview.
 */
public class FaceEffect {
    public String text;
    public String urlImg;
    public String pathImgEffect;
    public String pathImgBlur;
    public String urlDefault;
    public boolean isSelected;
}
