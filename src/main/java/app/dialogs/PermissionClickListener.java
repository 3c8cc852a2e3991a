/*
 * Handles the prompt's two buttons by action. Action 0 only tells the close listener, if one is
 * set; every other value opens this app's details page in the system settings.
 */
package app.dialogs;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/** The permission prompt: close (0) tells closeListener; settings (1) opens the app's settings. */
public final class PermissionClickListener implements View.OnClickListener {
    public final LoadingDialog dialog;
    public final int action;

    public PermissionClickListener(LoadingDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            if (dialog.closeListener != null) {
                dialog.closeListener.onClose();
            }
        } else {
            // The package URI built from the view's context points the settings screen at this
            // app.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", view.getContext().getPackageName(), null));
            view.getContext().startActivity(intent);
        }
        // Both buttons dismiss the dialog afterwards, whichever action ran.
        dialog.dismiss();
    }
}
