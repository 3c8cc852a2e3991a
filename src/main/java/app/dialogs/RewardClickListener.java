/*
 * The action is stored but never read. Every click only dismisses the dialog, so claim and close
 * act the same.
 */
package app.dialogs;

import android.view.View;

/** The reward congratulation dialog: claim (0) and close (1) both close it. */
public final class RewardClickListener implements View.OnClickListener {
    public final MessageDialog dialog;
    public final int action;

    public RewardClickListener(MessageDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
