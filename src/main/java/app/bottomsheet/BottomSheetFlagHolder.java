/*
 * Pairs a BottomSheetBehavior with a boolean so both can be handed over as one MaterialCallback;
 * both fields are fixed at construction.
 */
package app.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import material.MaterialCallback;

public final class BottomSheetFlagHolder implements MaterialCallback {

    public final boolean flag;
    public final BottomSheetBehavior behavior;

    public BottomSheetFlagHolder(BottomSheetBehavior bottomSheetBehavior, boolean flag) {
        this.behavior = bottomSheetBehavior;
        this.flag = flag;
    }
}
