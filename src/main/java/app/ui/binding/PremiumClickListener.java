/*
 * Forwards a click to one PremiumActivity handler, picked by the code given at construction.
 */
package app.ui.binding;

import android.view.View;

import com.video.reface.galberio.iap.PremiumActivity;

public final class PremiumClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Must be assigned before the first click, since onClick calls through it without a check.
     */
    public PremiumActivity activity;

    public PremiumClickListener(int i) {
        this.action = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch(action) {
            case 0:
                activity.onClickPolicy(view);
                break;
            case 1:
                activity.onClickWeek(view);
                break;
            case 2:
                activity.onClickYear(view);
                break;
            case 3:
                activity.onClickLifeTime(view);
                break;
            case 4:
                activity.onClickRestorePurchase(view);
                break;
            case 5:
                activity.onClickContinue(view);
                break;
            // Any code other than 0 to 5, such as 6 or -1, goes to onClickBack.
            default:
                activity.onClickBack(view);
                break;
        }
    }
}
