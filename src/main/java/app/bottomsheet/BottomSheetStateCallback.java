/*
 * Reacts to a sheet reaching state 5: kind 0 cancels a BottomSheetDialog, and any other kind calls
 * onSheetHidden on an EnhancerBase. All other states are ignored, and detaching does nothing.
 */
package app.bottomsheet;

import android.view.View;

public final class BottomSheetStateCallback extends BottomSheetCallback {

    public final int kind;
    public final Object target;

    public BottomSheetStateCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStateChanged(int state, View bottomSheet) {
        switch (kind) {
            default: {
                // 5 is the hidden state
                if (state == 5) {
                    EnhancerBase base = (EnhancerBase) target;
                    base.onSheetHidden();
                }
                return;
            }

            case 0: {
                // Cancelling rather than dismissing, so the dialog's cancel handling runs when the
                // sheet is hidden.
                if (state == 5) {
                    ((BottomSheetDialog) target).cancel();
                }
                return;
            }
        }
    }

    @Override
    public void onViewDetached(View bottomSheet) {
    }
}
