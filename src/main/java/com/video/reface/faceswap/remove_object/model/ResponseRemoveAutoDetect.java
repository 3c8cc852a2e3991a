/*
 * Plain public fields only; statusCode and the box ints are 0 until set, and the list and strings
 * are null.
 */
package com.video.reface.faceswap.remove_object.model;

import java.util.List;

/**
 * A finished auto-detect task: the objects found, each with its label, the address of its mask
 * (white where the object is, same size as the photo) and its box in photo pixels.
 */
public class ResponseRemoveAutoDetect {
    public int statusCode;
    public List<ObjectDetected> data;

    /**
     * One found object; its box and its mask refer to the same photo pixels.
     */
    public static class ObjectDetected {
        public String label;
        public String urlMask;
        public int left;
        public int top;
        public int right;
        public int bottom;
    }
}
