/*
 * A state object carried from the catalogue load to the screen. The call stage goes to BaseState,
 * and the category list is kept only when the two-argument constructor is used. After the
 * one-argument constructor getListData returns null, so readers must check for it.
 */
package com.video.reface.faceswap.ai_art.model;

import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.sv.BaseState;
import com.video.reface.faceswap.sv.model.ResponseAiArtCategory;

import java.util.List;

/** State of the AI-art style catalogue. */
public class StateAiArtData extends BaseState {
    private List<ResponseAiArtCategory> listData;

    public StateAiArtData(EnumCallApi enumCallApi) {
        super(enumCallApi);
    }

    public StateAiArtData(EnumCallApi enumCallApi, List<ResponseAiArtCategory> listData) {
        super(enumCallApi);
        this.listData = listData;
    }

    public List<ResponseAiArtCategory> getListData() {
        return listData;
    }
}
