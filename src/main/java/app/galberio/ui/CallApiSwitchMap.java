/*
 * Maps each EnumCallApi ordinal to a case number for switch statements: LOADING 1, ERROR 2,
 * SUCCESS 3, and 0 for any other constant. Each assignment sits in its own try, so a constant
 * missing at run time leaves only that slot unset.
 */
package app.galberio.ui;

import com.video.reface.faceswap.face_swap.model.EnumCallApi;

public abstract class CallApiSwitchMap {
    public static final int[] $SwitchMap$com$video$reface$galberio$face_swap$model$EnumCallApi = new int[EnumCallApi.values().length];

    static {
        try {
            $SwitchMap$com$video$reface$galberio$face_swap$model$EnumCallApi[EnumCallApi.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$video$reface$galberio$face_swap$model$EnumCallApi[EnumCallApi.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$video$reface$galberio$face_swap$model$EnumCallApi[EnumCallApi.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
