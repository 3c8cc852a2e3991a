/*
 * Pairs a call kind with either an error code, which goes to BaseState, or a UrlModel kept here.
 */
package com.video.reface.faceswap.face_change.model;

import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.sv.BaseState;
import com.video.reface.faceswap.sv.model.UrlModel;

/** State of a face-changer request: the error code, or the result. */
public class StateFaceChanger extends BaseState {
    private UrlModel urlModel;

    public StateFaceChanger(EnumCallApi enumCallApi) {
        super(enumCallApi);
    }

    public StateFaceChanger(EnumCallApi enumCallApi, int code) {
        super(enumCallApi, code);
    }

    /**
     * Only this constructor sets urlModel, so getUrlModel returns null for states built with the
     * other two.
     */
    public StateFaceChanger(EnumCallApi enumCallApi, UrlModel urlModel) {
        super(enumCallApi);
        this.urlModel = urlModel;
    }

    public UrlModel getUrlModel() {
        return urlModel;
    }
}
