/*
 * The constructor chosen fixes what is filled: an error code alone, or urlModel with the indices
 * of removed objects, in which case the code stays 0.
 */
package com.video.reface.faceswap.remove_object.model;

import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.sv.BaseState;
import com.video.reface.faceswap.sv.model.UrlModel;

import java.util.List;

/** State of a remove request: the error code, or the result and the objects it removed. */
public class StateRemoveObject extends BaseState {
    private UrlModel urlModel;
    private List<Integer> listIndexObjRemoved;

    public StateRemoveObject(EnumCallApi enumCallApi) {
        super(enumCallApi);
    }

    public StateRemoveObject(EnumCallApi enumCallApi, int code) {
        super(enumCallApi, code);
    }

    /**
     * Both values are stored as given; neither is checked for null.
     */
    public StateRemoveObject(EnumCallApi enumCallApi, UrlModel urlModel, List<Integer> listIndexObjRemoved) {
        super(enumCallApi);
        this.urlModel = urlModel;
        this.listIndexObjRemoved = listIndexObjRemoved;
    }

    public UrlModel getUrlModel() {
        return urlModel;
    }

    /**
     * Returns the stored list itself, so changes to it show in this state.
     */
    public List<Integer> getListIndexObjRemoved() {
        return listIndexObjRemoved;
    }
}
