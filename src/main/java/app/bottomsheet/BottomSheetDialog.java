/*
 * Mirrors the two cancel settings into public fields each time they are set, so listeners can read
 * them from the dialog.
 */
package app.bottomsheet;

import android.content.Context;

/**
 * Material's BottomSheetDialog with the cancel flags that the touch-outside listener
 * (ActionClickListener kind 0) and the hidden-state callback read: whether the dialog is
 * cancelable, and whether a touch outside the sheet closes it (resolved from the theme's
 * windowCloseOnTouchOutside unless set in code).
 */
public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public boolean cancelable = true;
    public boolean closeOnTouchOutside = true;
    public boolean closeOnTouchOutsideResolved;

    public BottomSheetDialog(Context context) {
        super(context);
    }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Turning on touch-outside cancelling also marks the dialog as cancelable in this field.
        if (cancel && !cancelable) {
            cancelable = true;
        }
        closeOnTouchOutside = cancel;
        // Marks the value as set in code, so it no longer has to be resolved from the theme.
        closeOnTouchOutsideResolved = true;
    }
}
