/*
 * The three constructors decide what a state carries: the step alone, the step with a server code,
 * or the step with its ResponseEnhancerResult.
 */
package com.video.reface.faceswap.enhancer.model;

import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.sv.BaseState;

/** State of an enhance request: the error code, or the saved result. */
public class StateEnhance extends BaseState {
    /**
     * Set only by the third constructor; states built with a code or from the step alone return
     * null from getData.
     */
    private ResponseEnhancerResult data;

    public StateEnhance(EnumCallApi enumCallApi) {
        super(enumCallApi);
    }

    public StateEnhance(EnumCallApi enumCallApi, int code) {
        super(enumCallApi, code);
    }

    public StateEnhance(EnumCallApi enumCallApi, ResponseEnhancerResult data) {
        super(enumCallApi);
        this.data = data;
    }

    public ResponseEnhancerResult getData() {
        return data;
    }
}
