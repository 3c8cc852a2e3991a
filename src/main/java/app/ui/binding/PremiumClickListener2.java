/*
 * Forwards a click to one of four PremiumNewYearActivity handlers, chosen by action: 0 calls
 * onClickPolicy, 1 calls onClickRestorePurchase, 2 calls onClickContinue and any other value calls
 * onClickBack. The activity field must be set before a click.
 */
package app.ui.binding;

import android.view.View;

import com.video.reface.galberio.iap.PremiumNewYearActivity;

public final class PremiumClickListener2 implements View.OnClickListener{
    public final int action;

    public PremiumClickListener2(int action){
        this.action = action;
    }

    public PremiumNewYearActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action){
            case 0:
                this.activity.onClickPolicy(view);
                break;
            case 1:
                this.activity.onClickRestorePurchase(view);
                break;
            case 2:
                this.activity.onClickContinue(view);
                break;
            default:
                // Every action outside 0 to 2, including negative values, goes back.
                this.activity.onClickBack(view);
                break;
        }
    }
}
