package app.galberio.ui;

import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.sv.BaseState;

import java.util.List;

public final class ContentState<T> extends BaseState {

    public final List<T> items;
    // The same list, under the name the face detail screen reads.
    public final List<T> data;

    public ContentState(EnumCallApi enumCallApi) {
        this(enumCallApi, null);
    }

    /**
     * Pairs an EnumCallApi status with its item list, stored without copying.
     */
    public ContentState(EnumCallApi enumCallApi, List<T> list) {
        super(enumCallApi);
        this.items = list;
        this.data = list;
    }

}
