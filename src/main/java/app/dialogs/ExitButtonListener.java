/*
 * Handles the exit dialog's exit, cancel and close buttons, selected by index 0, 1 and 2.
 */
package app.dialogs;

import android.view.View;

import com.video.reface.faceswap.MainActivity;

import callbacks.AdCallback2;

public final class ExitButtonListener implements View.OnClickListener {

    public final int buttonIndex;
    public final ExitDialog dialog;

    public ExitButtonListener(ExitDialog dialog, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int buttonIndex = this.buttonIndex;
        ExitDialog parent = this.dialog;
        switch (buttonIndex) {
            case 0:
                // callback must be an AdCallback2 whose owner is the MainActivity, and finishing
                // that activity ends the screen. Nothing happens while callback is null.
                AdCallback2 callback = (AdCallback2) parent.callback;
                if (callback != null) {
                    MainActivity activity = (MainActivity) callback.owner;
                    activity.finish();
                }
                // The dialog itself is not dismissed on this path.
                break;
            case 1:
                parent.dismiss();
                break;
            default:
                parent.dismiss();
                break;
        }
    }
}
