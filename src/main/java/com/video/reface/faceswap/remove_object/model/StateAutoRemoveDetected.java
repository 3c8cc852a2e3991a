/*
 * The constructor chosen fixes the outcome: call state alone, call state with an error code, or
 * call state with the found objects. The code is 0 and the list null unless the matching
 * constructor set them.
 */
package com.video.reface.faceswap.remove_object.model;

import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.sv.BaseState;

import java.util.List;

import removeobject.DetectedObject;

/** State of an auto-detect request: the error code, or the objects found. */
public class StateAutoRemoveDetected extends BaseState {
    private List<DetectedObject> listData;

    public StateAutoRemoveDetected(EnumCallApi enumCallApi) {
        super(enumCallApi);
    }

    public StateAutoRemoveDetected(EnumCallApi enumCallApi, int code) {
        super(enumCallApi, code);
    }

    public StateAutoRemoveDetected(EnumCallApi enumCallApi, List<DetectedObject> listData) {
        super(enumCallApi);
        this.listData = listData;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<DetectedObject> getListData() {
        return listData;
    }
}
