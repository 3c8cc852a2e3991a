/*
 * Click handler for UploadPhotoActivity: action 0 finishes the activity, 1 takes a picture, and
 * any other value uploads a photo.
 */
package app.galberio.ui2;

import android.view.View;

import com.video.reface.faceswap.choose_photo.UploadPhotoActivity;

public final class UploadClickListener implements View.OnClickListener {
    public final int _action;
    public UploadPhotoActivity activity;

    /**
     * This constructor leaves activity null, so it must be assigned before the first click, or
     * onClick throws NullPointerException.
     */
    public UploadClickListener(final int action) {
        this._action = action;
    }

    public UploadClickListener(final UploadPhotoActivity upa) {
        this._action = 0;
        this.activity = upa;
    }

    @Override
    public final void onClick(final View v) {
        switch (_action) {
            case 0:
                activity.finish();
                break;

            case 1:
                activity.onClickTakePicture(v);
                break;

            default:
                activity.onClickUploadPhoto(v);
                break;

        }
    }
}
