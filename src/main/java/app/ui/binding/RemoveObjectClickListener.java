/*
 * Forwards a click to a RemoveObjectActivity action chosen by the code given at construction.
 * Codes 0 to 12 each call one activity method, and any other code runs a two-step sequence driven
 * by the activity's clickCount.
 */
package app.ui.binding;

import android.view.View;

import com.video.reface.faceswap.remove_object.RemoveObjectActivity;

public final class RemoveObjectClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Set by the two-argument constructor or assigned later; every branch dereferences it, so it
     * must be non-null before a click.
     */
    public RemoveObjectActivity activity;

    public RemoveObjectClickListener(int i) {
        this.action = i;
    }

    /**
     * Sets the code and the activity together, so the listener is ready without a separate
     * assignment.
     */
    public RemoveObjectClickListener(RemoveObjectActivity removeObjectActivity, int i) {
        this.action = i;
        this.activity = removeObjectActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.onClickNext(view);
                return;
            case 1:
                this.activity.onClickLassoPlus(view);
                return;
            case 2:
                this.activity.onClickBrushPlus(view);
                return;
            case 3:
                this.activity.onClickLassoMinus(view);
                return;
            case 4:
                this.activity.onClickSaveImage(view);
                return;
            case 5:
                this.activity.onClickPrev(view);
                return;
            case 6:
                this.activity.onClickAutoDetect(view);
                return;
            case 7:
                this.activity.onClickBrushMinus(view);
                return;
            case 8:
                this.activity.onClickRemoveObject(view);
                return;
            case 9:
                this.activity.onClickRemoveWatermark(view);
                return;
            case 10:
                this.activity.onClickObjectAutoAll(view);
                return;
            case 11:
                this.activity.onClickManual(view);
                return;
            case 12:
                this.activity.onBack();
                return;
            default:
                RemoveObjectActivity removeObjectActivity = this.activity;
                // The count lives on the activity, so all listeners sharing that activity share
                // it: a click at 0 raises it to 1 and returns, and after that it stays at 1, so
                // every later click takes the hiding branch.
                int i = removeObjectActivity.clickCount;

                // First click shows the edit controls; later clicks hide the overlay and load the banner
                if (i == 0) {
                    removeObjectActivity.clickCount = i + 1;
                    RemoveObjectActivity.showEditControls(removeObjectActivity);
                    return;
                }
                ((RemoveObjectBinding) RemoveObjectActivity.getBinding(removeObjectActivity)).divider.setVisibility(View.GONE);
                ((RemoveObjectBinding) RemoveObjectActivity.getLayoutBinding(this.activity)).rootLayout.setVisibility(View.GONE);
                this.activity.initBannerBottomAds();
                return;
        }
    }
}
