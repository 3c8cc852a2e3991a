/*
 * Three constructors cover the outcomes of a generation: stage only, stage with an error code
 * passed to BaseState, or stage with the saved result. getResponseAIArtResult is null unless the
 * third constructor was used, so readers check the stage or null before using it.
 */
package com.video.reface.faceswap.ai_art.model;

import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.sv.BaseState;

/** State of an AI-art generation: the error code, or the saved result. */
public class StateAiArtStyle extends BaseState {
    private ResponseAIArtStyleResult responseAIArtResult;

    public StateAiArtStyle(EnumCallApi enumCallApi) {
        super(enumCallApi);
    }

    public StateAiArtStyle(EnumCallApi enumCallApi, int code) {
        super(enumCallApi, code);
    }

    public StateAiArtStyle(EnumCallApi enumCallApi, ResponseAIArtStyleResult responseAIArtResult) {
        super(enumCallApi);
        this.responseAIArtResult = responseAIArtResult;
    }

    public ResponseAIArtStyleResult getResponseAIArtResult() {
        return responseAIArtResult;
    }
}
