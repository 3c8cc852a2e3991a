/*
 * One listener class serves two views of the template-type screen and picks its action by the kind
 * fixed at construction.
 */
package swaptype;

import android.view.View;

import com.video.reface.faceswap.choose_photo.ChoosePhotoActivity;
import com.video.reface.faceswap.face_swap.type.GalbeRioTypeActivity;

/**
 * Clicks of the template-type screen: kind 0 the toolbar back button, kind 1 the upload bar
 * (swap faces on a photo of the user's own, main function 12).
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final GalbeRioTypeActivity activity;
    public final int kind;

    public ActivityClickListener(GalbeRioTypeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.onBack();
                return;
            // Any kind other than 0 opens the photo picker, so kind 1 and any other value behave
            // the same.
            default:
                ChoosePhotoActivity.start(this.activity, 12);
        }
    }
}
