/*
 * Maps each EnumCallApi constant's ordinal to a case number: LOADING 1, ERROR 2, SUCCESS 3, and 0
 * for any other. A guard leaves a slot at 0 if its constant is absent at run time.
 */
package app.dorlania.ui;

import com.video.reface.faceswap.face_swap.model.EnumCallApi;

public abstract class EnumCallApiSwitchMap {
	
    public static final int[] SWITCH_TABLE = new int[EnumCallApi.values().length];

    static {
        try {
            SWITCH_TABLE[EnumCallApi.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_TABLE[EnumCallApi.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            SWITCH_TABLE[EnumCallApi.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
    }
}
