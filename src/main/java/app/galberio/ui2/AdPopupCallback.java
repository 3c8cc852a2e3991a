/*
 * Resumes a pending step once an ad is closed. The constructor used fixes _action and what key and
 * flag mean. From ChoosePhotoActivity, key is an image path and flag chooses the camera over
 * processing that path. From EditActivity, key is an Activity class and flag is handed to
 * startEditorActivity.
 */
package app.galberio.ui2;

import com.core.adslib.sdk.MyInterListener;
import com.video.reface.faceswap.base.BaseActivity;
import com.video.reface.faceswap.camera.CameraActivity;
import com.video.reface.faceswap.choose_photo.ChoosePhotoActivity;
import com.video.reface.galberio.edit.EditActivity;

import java.io.Serializable;

public final class AdPopupCallback extends MyInterListener {
    public final BaseActivity activity;
    public final boolean flag;

    public final Serializable key;
    /**
     * Set to 0 by the ChoosePhotoActivity constructor and 1 by the EditActivity constructor, so
     * the casts in onAdsClose match the stored activity.
     */
    public final int _action;

    public AdPopupCallback(final ChoosePhotoActivity choosePhotoActivity, final String path, final boolean openCamera) {
        _action = 0;

        this.activity = choosePhotoActivity;
        this.key = path;
        this.flag = openCamera;
    }

    public AdPopupCallback(final EditActivity editActivity, final Class clazz, final boolean isVideo) {
        _action = 1;

        this.activity = editActivity;
        this.key = clazz;
        this.flag = isVideo;
    }

    @Override
    public final void onAdsClose() {
        switch (_action) {
            case 0:
                // The superclass close handling runs before navigation in both branches.
                super.onAdsClose();

                if (flag) {
                    CameraActivity.start((ChoosePhotoActivity) activity, ((ChoosePhotoActivity) activity).mainFunction);
                } else {
                    ((ChoosePhotoActivity) activity).processPhoto((String) key);
                }
                break;

            default:
                super.onAdsClose();

                ((EditActivity) activity).startEditorActivity((Class) key, flag);
                break;
        }
    }
}
