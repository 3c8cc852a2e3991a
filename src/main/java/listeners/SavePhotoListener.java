/*
 * Answers the save dialog of the remove-object screen by calling the activity's
 * showInterstitialThenRemove with false and true. The stored kind is not consulted, and the
 * activity decides what each flag does.
 */
package listeners;

import com.video.reface.faceswap.remove_object.RemoveObjectActivity;

import app.ui.SaveDialogListener;

/** Kind 22: save was chosen on the remove-object screen: the reward step runs, then the save. */
public final class SavePhotoListener implements SaveDialogListener {
    public final RemoveObjectActivity activity;
    public final int kind;

    public SavePhotoListener(RemoveObjectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSaveSelected() {
        activity.showInterstitialThenRemove(false, true);
    }
}
