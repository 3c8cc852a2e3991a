/*
 * Turns a click into a ChoiceDialog outcome chosen by the action code: 0 confirms and any other
 * value cancels. Both branches call the dialog's listener only when one is set and then dismiss
 * the dialog, so the dialog closes even with no listener.
 */
package app.ui.binding;

import android.view.View;

import app.ui.ChoiceDialog;
import app.ui.ChoiceListener;

public final class ChoiceDialogClickListener implements View.OnClickListener {
    /**
     * The constructor does not set this, so it must be assigned before the first click, because
     * onClick reads its listener field directly.
     */
    public ChoiceDialog dialog;
    public final int action;

    public ChoiceDialogClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ChoiceDialog dialog = this.dialog;
                ChoiceListener listener = dialog.listener;
                if (listener != null) {
                    listener.onConfirm();
                }
                dialog.dismiss();
                return;
            }
            // Covers every code except 0, for example 1 or -1, so any code other than 0 cancels.
            default: {
                ChoiceDialog dialog = this.dialog;
                ChoiceListener listener = dialog.listener;
                if (listener != null) {
                    listener.onCancel();
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
