/*
 * Handles the save dialog's two buttons. Index 0 logs an event, opens the premium screen and
 * closes the dialog. Any other index notifies the dialog's listener and closes the dialog.
 */
package app.ui.binding;

import app.ui.SaveDialogListener;
import app.ui.SavePhotoDialog;

import com.video.reface.galberio.iap.PremiumActivity;

import analytics.AnalyticsLogger;

public final class DialogClickListener implements android.view.View.OnClickListener{
    public final int index;
    public SavePhotoDialog dialog;
    public DialogClickListener(int index) { this.index = index; }
    @Override
    public void onClick(android.view.View arg0) {
        switch (index) {

            case 0:
                final SavePhotoDialog removeDialog = dialog;
                AnalyticsLogger.logEvent(removeDialog.getContext(), "dialog_save", "ALL");
                PremiumActivity.launch(removeDialog.getContext());
                removeDialog.dismiss();
                break;

            default:
                final SavePhotoDialog saveDialog = dialog;
                SaveDialogListener listener = saveDialog.listener;
                // A null listener is skipped, but the dialog is still dismissed.
                if (listener != null) listener.onSaveSelected();
                saveDialog.dismiss();
                break;

        }
    }
}
