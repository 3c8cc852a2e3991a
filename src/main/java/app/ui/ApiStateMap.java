/*
 * Builds two int lookup tables once at class load, mapping state positions to case numbers 1 to 3
 * that switch statements can branch on.
 */
package app.ui;

import com.video.reface.faceswap.face_swap.model.EnumCallApi;

import enums.IntEnums;

// Switch lookup tables for the API call states.
public abstract class ApiStateMap {
    public static final int[] callStates = new int[IntEnums.values(5).length];
    public static final int[] $SwitchMap$com$video$reface$galberio$face_swap$model$EnumCallApi;

    static {
        // Positions 3, 4 and 2 map to 1, 2 and 3; every other slot stays 0.
        try {
            callStates[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            callStates[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            callStates[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$video$reface$galberio$face_swap$model$EnumCallApi = new int[EnumCallApi.values().length];
        // Indexed by EnumCallApi ordinal: LOADING is 1, ERROR 2, SUCCESS 3; a constant missing at
        // run time raises NoSuchFieldError, which is caught so its slot stays 0.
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
