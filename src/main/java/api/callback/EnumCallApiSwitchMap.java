/*
 * Maps each EnumCallApi ordinal to a case number (ERROR 1, SUCCESS 2, LOADING 3) so a switch can
 * branch on ints; any other slot stays 0.
 */
package api.callback;

import com.video.reface.faceswap.face_swap.model.EnumCallApi;

public abstract class EnumCallApiSwitchMap {

    public static final int[] $SwitchMap$com$video$reface$galberio$face_swap$model$EnumCallApi = new int[EnumCallApi.values().length];

    static {
        // Each entry has its own try block, so a constant missing at run time (NoSuchFieldError)
        // leaves only its own slot at 0.
        try {
            $SwitchMap$com$video$reface$galberio$face_swap$model$EnumCallApi[EnumCallApi.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$video$reface$galberio$face_swap$model$EnumCallApi[EnumCallApi.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$video$reface$galberio$face_swap$model$EnumCallApi[EnumCallApi.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
