/*
 * Immutable: both fields are final and set once by the constructors.
 */
package com.video.reface.faceswap.sv;

import com.video.reface.faceswap.face_swap.model.EnumCallApi;

/** Base of the State* classes: the call state and, for errors, the server's code (0 when none). */
public class BaseState {
    private final EnumCallApi enumCallApi;
    private final int code;

    public BaseState(EnumCallApi enumCallApi) {
        this(enumCallApi, 0);
    }

    public BaseState(EnumCallApi enumCallApi, int code) {
        this.enumCallApi = enumCallApi;
        this.code = code;
    }

    public EnumCallApi getEnumCallApi() {
        return enumCallApi;
    }

    /**
     * getServerCode and getCode return the same field.
     */
    public int getServerCode() {
        return code;
    }

    public int getCode() {
        return code;
    }
}
