/*
 * Three-state outcome that ContentState and the state classes carry for backend calls.
 */
package com.video.reface.faceswap.face_swap.model;

/** State of a backend call as the screens observe it. */
public enum EnumCallApi {
    LOADING,
    SUCCESS,
    ERROR
}
