/*
 * Handles permission results for ChoosePhotoActivity, reading each result as a Boolean grant.
 * Action 0 sets up the banner when permission is granted, and otherwise shows a LoadingDialog that
 * it stores in permissionDialog. Any other action opens the camera with the activity's
 * mainFunction when permission is granted, and does nothing when it is denied.
 */
package app.galberio.ui2;

import androidx.activity.result.ActivityResultCallback;

import com.video.reface.faceswap.camera.CameraActivity;
import com.video.reface.faceswap.choose_photo.ChoosePhotoActivity;

import app.dialogs.LoadingDialog;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final int _action;
    public final ChoosePhotoActivity activity;

    public PermissionResultCallback(final ChoosePhotoActivity _activity, final int action) {
        this._action = action;
        this.activity = _activity;
    }

    @Override
    public final void onActivityResult(final Object o) {
        switch (_action) {
            case 0:
                final Boolean grantResult = (Boolean) o;

                if (grantResult) {
                    activity.setupBanner();
                } else {
                    final LoadingDialog dialog = new LoadingDialog(activity, false);
                    // The dialog is stored on the activity before it is shown, so the activity
                    // holds the open instance.
                    activity.permissionDialog = dialog;
                    dialog.closeListener = new com.bumptech.glide.c_2(activity, 16);
                    dialog.show();
                }
                break;

            default:
                final Boolean cameraGrantResult = (Boolean) o;

                if (cameraGrantResult) {
                    CameraActivity.start(activity, activity.mainFunction);
                }
                break;
        }
    }
}
