/*
 * Routes a click by a fixed action code to the activity: 0 calls onClickSaveImageBottom, 1 calls
 * onClickGoPremium, 2 calls onClickRemoveWatermark and 3 calls onBack, while any other code does
 * nothing. The first three handlers receive the clicked view, and onBack gets no argument.
 */
package app.ui.binding;

import android.view.View;

import com.video.reface.faceswap.enhancer.EnhanceResultActivity;

public final class EnhanceResultClickListener implements View.OnClickListener {
    public final int action;
    public EnhanceResultActivity activity;

    /**
     * Leaves activity null, so it has to be assigned before a click with a code from 0 to 3,
     * because those branches dereference it.
     */
    public EnhanceResultClickListener(int action) {
        this.action = action;
    }

    public EnhanceResultClickListener(EnhanceResultActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.activity.onClickSaveImageBottom(view);
                return;
            case 1:
                this.activity.onClickGoPremium(view);
                return;
            case 2:
                this.activity.onClickRemoveWatermark(view);
                return;
            case 3:
                this.activity.onBack();
                return;
            default:
                return;
        }
    }
}
