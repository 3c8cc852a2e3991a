/*
 * Sends a click to a PhotoDetailActivity. The no-argument constructor gives action 0, which calls
 * onClickShare with the view; the activity constructor gives action 1, which finishes the
 * activity.
 */
package app.ui.binding;

import android.view.View;

import com.video.reface.faceswap.photo_detail.PhotoDetailActivity;

public final class PhotoDetailClickListener implements View.OnClickListener {
    public final int action;
    public PhotoDetailActivity activity;

    /**
     * Leaves activity null, so it must be assigned before the first click.
     */
    public PhotoDetailClickListener() {
        action = 0;
    }

    public PhotoDetailClickListener(PhotoDetailActivity activity) {
        action = 1;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.activity.onClickShare(view);
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
