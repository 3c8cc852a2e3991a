/*
 * Dismisses its MessageDialog on click.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final int buttonIndex;
    public final MessageDialog dialog;

    public DismissClickListener(MessageDialog dialog, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int buttonIndex = this.buttonIndex;
        Dialog dialog = this.dialog;
        // Both branches dismiss in the same way; the index only marks which button the listener
        // was made for, 0 for ok and 1 for close in MessageDialog.
        switch (buttonIndex) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
