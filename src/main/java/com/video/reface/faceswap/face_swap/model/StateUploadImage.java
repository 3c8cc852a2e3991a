/*
 * Upload state for the face swap; it holds only the call state.
 */
package com.video.reface.faceswap.face_swap.model;

import com.video.reface.faceswap.sv.BaseState;

/** State of the face-swap upload. */
public class StateUploadImage extends BaseState {
    public StateUploadImage(EnumCallApi enumCallApi) {
        super(enumCallApi);
    }
}
