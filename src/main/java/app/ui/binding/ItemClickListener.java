/*
 * Handles button clicks inside a ClickHandler dialog, chosen by an action code fixed at
 * construction; every branch ends by dismissing the dialog, which must be assigned to the public
 * field first.
 */
package app.ui.binding;

import android.view.View;

import analytics.AnalyticsLogger;
import com.video.reface.galberio.iap.PremiumActivity;
import app.dorlania.ui.ClickHandler;
import app.dorlania.ui.RewardListener;

public final class ItemClickListener implements View.OnClickListener {
    public ClickHandler dialog;
    public final int action;

    public ItemClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1: {
                ClickHandler dialog = this.dialog;
                AnalyticsLogger.logEventWithValue(view.getContext(), "style_dorlania", "ALL");
                PremiumActivity.launch(view.getContext());
                dialog.dismiss();
                return;
            }
            // Any code other than 0 or 1 lands here; the reward callback is optional, so with a
            // null listener the dialog still closes.
            default: {
                ClickHandler dialog = this.dialog;
                RewardListener listener = dialog.rewardListener;
                if (listener != null) {
                    listener.onClickReward();
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
