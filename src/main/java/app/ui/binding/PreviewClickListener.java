/*
 * Routes a click on one of the preview screen's buttons to the matching PreviewActivity handler,
 * chosen by the action number fixed at construction.
 */
package app.ui.binding;

import android.view.View;

import com.video.reface.faceswap.face_swap.result.PreviewActivity;

/**
 * The preview screen's buttons (PreviewBinding): 0 save, 1 remove watermark, 2 AI edit,
 * 3 try again. activity is set by the binding before the first click.
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final int action;
    public PreviewActivity activity;

    public PreviewClickListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Any action other than 0, 1 or 2 falls to default and runs try again; if activity is
        // still null when a click arrives, the call throws NullPointerException.
        switch (action) {
            case 0:
                activity.onClickSave(view);
                return;
            case 1:
                activity.onClickRemoveWatermark(view);
                return;
            case 2:
                activity.onClickAiEdit(view);
                return;
            default:
                activity.onClickTryAgain(view);
        }
    }
}
