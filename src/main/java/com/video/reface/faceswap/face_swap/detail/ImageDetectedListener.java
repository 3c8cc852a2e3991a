/*
 * The callback that detectFaceFromImagePath calls once, on the main thread.
 */
package com.video.reface.faceswap.face_swap.detail;

import java.util.List;

/** Result of finding the faces of one photo. */
public interface ImageDetectedListener {
    void onSuccess(List<ImageBoxModel> list);

    void onError();
}
