/*
 * Routes a click to one of four ResultActivity handlers, chosen by the action code fixed at
 * construction: 0 is home, 1 is report, 2 is share and 3 is regenerate.
 */
package app.ui.binding;

import android.view.View;

import com.video.reface.faceswap.face_swap.result.ResultActivity;

public final class ResultClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Left null by the int constructor, so the caller must assign it before a click arrives.
     */
    public ResultActivity activity;

    public ResultClickListener(int action) {
        this.action = action;
    }

    public ResultClickListener(ResultActivity activity) {
        // Code 4 matches no case, so clicks on a listener built this way do nothing.
        action = 4;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.onClickHome(view);
                return;
            case 1:
                activity.onClickReport(view);
                return;
            case 2:
                activity.onClickShare(view);
                return;
            case 3:
                activity.onClickReGenerate(view);
                return;
            default:
                return;
        }
    }
}
