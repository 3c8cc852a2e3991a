/*
 * The three constructors decide what a state carries: the step alone, the step with a server code,
 * or the step with a UrlModel.
 */
package com.video.reface.faceswap.ailab.model;

import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.sv.BaseState;
import com.video.reface.faceswap.sv.model.UrlModel;

/** State of an AI-lab request: the error code, or the saved result. */
public class StateAiLab extends BaseState {
    /**
     * Set only by the UrlModel constructor; states built from a code or from the step alone return
     * null from getUrlModel.
     */
    private UrlModel urlModel;

    public StateAiLab(EnumCallApi enumCallApi) {
        super(enumCallApi);
    }

    public StateAiLab(EnumCallApi enumCallApi, int code) {
        super(enumCallApi, code);
    }

    public StateAiLab(EnumCallApi enumCallApi, UrlModel urlModel) {
        super(enumCallApi);
        this.urlModel = urlModel;
    }

    public UrlModel getUrlModel() {
        return urlModel;
    }
}
