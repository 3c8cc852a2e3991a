/*
 * Sends a click to one of four EnhancerActivity handlers, chosen by an action code fixed at
 * construction.
 */
package app.ui.binding;

import android.view.View;

import com.video.reface.faceswap.enhancer.EnhancerActivity;

public final class 
EnhancerClickListener implements View.OnClickListener {
    public final int action;

    public EnhancerActivity activity;

    /**
     * Action 3 matches no case, so a listener built this way always reaches the default branch and
     * calls onBack.
     */
    public EnhancerClickListener(EnhancerActivity activity) {
        this.action = 3;
        this.activity = activity;
    }

    /**
     * Leaves activity null. It must be assigned before the first click, because every branch of
     * onClick calls through it.
     */
    public EnhancerClickListener(int id) {
        this.action = id;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.onClickReward(view);
                break;

            case 1:
                activity.onClickGoPremium(view);
                break;

            case 2:
                activity.onClickEdit(view);
                break;

            default:
                activity.onBack();
                break;
        }
    }
}
