/*
 * Handles every click in RateAppDialog, branching on the code given at construction. Codes 1 to 5
 * set the star rating and code 0 submits. Any other code, such as the 6 used for closeIcon, logs a
 * cancel event and dismisses the dialog.
 */
package app.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import analytics.AnalyticsLogger;
import app.delegate.AppContainer;
import prefs.EnhanceResultViewModel;
import utils.FormatUtils;

import v89.galberio.facechanger.aiheadshot.R;

public final class RateStarClickListener implements View.OnClickListener {
    /**
     * Holds the button code passed by setupViews, not a star count; the chosen count lives in
     * dialog.rating.
     */
    public final int rating;
    public final RateAppDialog dialog;

    public RateStarClickListener(RateAppDialog rateAppDialog, int i) {
        this.rating = i;
        this.dialog = rateAppDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.rating;
        RateAppDialog dialog = this.dialog;
        switch (i) {
            case 0:
                // Submitting with no star picked shows a short toast (duration 0 is LENGTH_SHORT)
                // and leaves the dialog open.
                if (dialog.rating == 0) {
                    Toast.makeText(dialog.getContext(), R.string.rate_choose_star, 0).show();
                    break;
                } else {
                    Context context = dialog.getContext();
                    AnalyticsLogger.logParam("rate_status", String.valueOf(dialog.rating), context, "dialog_rate_now_click");
                    // A rating of 4 or 5 opens the rating page and sets is_rate_app. A rating of 1
                    // to 3 sets is_feedback_rate_app and opens feedback. For example, rating 3
                    // logs rate_status "3" and goes to feedback. Both paths then dismiss the
                    // dialog.
                    if (dialog.rating >= 4) {
                        FormatUtils.openRating(dialog.getContext());
                        ((EnhanceResultViewModel) AppContainer.getInstance(dialog.getContext()).target).putBoolean("is_rate_app", true);
                        dialog.dismiss();
                        break;
                    } else {
                        ((EnhanceResultViewModel) AppContainer.getInstance(dialog.getContext()).target).putBoolean("is_feedback_rate_app", true);
                        FormatUtils.openFeedback(dialog.getContext());
                        dialog.dismiss();
                        break;
                    }
                }
            case 1:
                RateAppDialog.setRating(dialog, 1);
                break;
            case 2:
                RateAppDialog.setRating(dialog, 2);
                break;
            case 3:
                RateAppDialog.setRating(dialog, 3);
                break;
            case 4:
                RateAppDialog.setRating(dialog, 4);
                break;
            case 5:
                RateAppDialog.setRating(dialog, 5);
                break;
            default: {
                Context context = dialog.getContext();
                Bundle bundle = new Bundle();
                bundle.putString("rate_status", "Cancel");
                AnalyticsLogger.logEvent(context, "dialog_rate_now_click", bundle);
                dialog.dismiss();
                break;
            }
        }
    }
}
