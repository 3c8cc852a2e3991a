/*
 * Handles the two action buttons of the error dialog. With openSettings set, the first button
 * opens Wi-Fi settings and the second runs the retry callback before dismissing; without it, both
 * buttons just dismiss.
 */
package app.dialogs;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.safedk.android.utils.Logger;
import com.video.reface.faceswap.base.ItemNoInternetListener;

public final class DialogButtonListener implements View.OnClickListener {

    public final int buttonIndex;
    public final MessageDialog dialog;
    /**
     * MessageDialog sets this only for code 1, which is also the code that supplies the two button
     * labels.
     */
    public final boolean openSettings;

    public DialogButtonListener(MessageDialog dialog, boolean show, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.dialog = dialog;
        this.openSettings = show;
    }

    @Override
    public final void onClick(View view) {
        int buttonIndex = this.buttonIndex;
        boolean show = this.openSettings;
        switch (buttonIndex) {
            case 0:
                // The dialog stays open while the settings screen is shown.
                if (show) {
                    Context context = dialog.getContext();
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    startActivityLogged(context, intent);
                } else {
                    dialog.dismiss();
                }
                return;
            default:
                if (show) {
                    // message must hold the retry listener, or be null so that the retry call is
                    // skipped.
                    ItemNoInternetListener callback = (ItemNoInternetListener) dialog.message;
                    if (callback != null) {
                        callback.onClickTryAgain();
                    }
                }
                dialog.dismiss();
                return;
        }
    }

    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // The log line is written even when intent is null; a null intent then starts nothing.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
