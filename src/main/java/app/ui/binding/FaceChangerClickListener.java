/*
 * Forwards a click to one of three FaceChangerActivity methods, chosen by action: 0 calls
 * onClickRemoveWatermark, 1 calls onClickSaveImage, and any other value calls onBack. The int
 * constructor leaves activity null, so it must be set before the first click.
 */
package app.ui.binding;

import android.view.View;

import com.video.reface.faceswap.face_change.FaceChangerActivity;

public final class FaceChangerClickListener implements View.OnClickListener{
    public final int action;

    public FaceChangerClickListener(int action){
        this.action = action;
    }

    // Listener for the back action
    public FaceChangerClickListener(FaceChangerActivity activity){
        this.action = 2;
        this.activity = activity;
    }

    /**
     * Non-final so that a cached listener can be repointed at a different activity on each rebind.
     */
    public FaceChangerActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action){
            case 0:
                this.activity.onClickRemoveWatermark(view);
                break;
            case 1:
                this.activity.onClickSaveImage(view);
                break;
            default:
                // Any action other than 0 or 1 ends here, including the 2 that the activity
                // constructor sets.
                this.activity.onBack();
                break;
        }
    }
}
