/*
 * On dismissal of the dialog it listens to, dismisses the FreeTimeDialog held in target, whatever
 * kind is. target must be a FreeTimeDialog or the cast throws.
 */
package listeners;

import android.content.DialogInterface;

import app.dialogs.FreeTimeDialog;

/** Kind 2: the reward congratulation closed, so the free-time offer closes too. */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int kind;

    public DialogDismissListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ((FreeTimeDialog) target).dismiss();
    }
}
