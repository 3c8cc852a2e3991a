/*
 * Carries the outcome of a swap call to observers. Each constructor sets the state and, where
 * given, the HTTP code, the ResponseSwap body or the saved UrlModel.
 */
package com.video.reface.faceswap.face_swap.model;

import com.video.reface.faceswap.sv.BaseState;
import com.video.reface.faceswap.sv.model.ResponseSwap;
import com.video.reface.faceswap.sv.model.UrlModel;

/** State of a face swap: the error code and 206 body, or the saved result. */
public class StateFaceSwap extends BaseState {
    /**
     * Both fields stay null unless the matching constructor set them, so their getters return null
     * in the other cases.
     */
    private ResponseSwap responseSwap;
    private UrlModel urlModel;

    public StateFaceSwap(EnumCallApi enumCallApi) {
        super(enumCallApi);
    }

    public StateFaceSwap(EnumCallApi enumCallApi, int code) {
        super(enumCallApi, code);
    }

    public StateFaceSwap(EnumCallApi enumCallApi, ResponseSwap responseSwap, int code) {
        super(enumCallApi, code);
        this.responseSwap = responseSwap;
    }

    public StateFaceSwap(EnumCallApi enumCallApi, UrlModel urlModel) {
        super(enumCallApi);
        this.urlModel = urlModel;
    }

    public ResponseSwap getResponseSwap() {
        return responseSwap;
    }

    public UrlModel getUrlModel() {
        return urlModel;
    }
}
