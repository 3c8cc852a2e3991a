package app.galberio.ui;

import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.sv.BaseState;

import java.util.List;

public final class ContentState extends BaseState {

    public final List items;

    /**
     * Pairs an EnumCallApi status with its item list, stored without copying.
     */
    public ContentState(EnumCallApi enumCallApi, List list) {
        super(enumCallApi);
        this.items = list;
    }

}
