/*
 * Ad callback for the onboarding activity whose behavior is picked by an integer variant. In
 * variants 1 and 2 a click sets the activity's shouldOpenMain flag. In variants 0 and 2 a failed
 * load hides the activity's bottom layout when the matching ad binding exists. Every branch first
 * runs the MyAdsListener behavior.
 */
package app.onboard;

import android.view.View;

import com.core.adslib.sdk.MyAdsListener;
import com.video.reface.faceswap.onboard.OnBoardActivity;

import app.ui.binding.OnBoardActivityBinding;

public final class OnboardAdListener extends MyAdsListener {
    /**
     * Selects the branch in each callback; values other than 0, 1 and 2 only run the base behavior
     * in both callbacks.
     */
    public final int variant;
    public final OnBoardActivity activity;

    public OnboardAdListener(OnBoardActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        switch (this.variant) {
            case 1: {
                super.onAdClicked();
                this.activity.shouldOpenMain = true;
                break;
            }

            case 2: {
                super.onAdClicked();
                this.activity.shouldOpenMain = true;
                break;
            }

            default: {
                super.onAdClicked();
                break;
            }
        }
    }

    @Override
    public void onAdLoadFalse() {
        switch (this.variant) {
            case 0: {
                super.onAdLoadFalse();
                // Hiding is skipped when getAdBinding returns null, so a failure with no binding
                // present changes no layout.
                if (null != OnBoardActivity.getAdBinding(this.activity)) {
                    ((OnBoardActivityBinding)OnBoardActivity.getAdLayoutBinding(this.activity)).bottomLayout.setVisibility(View.GONE);
                }
                break;
            }

            case 2: {
                super.onAdLoadFalse();
                // Variant 2 checks the click-ad binding pair instead of the ad binding pair used
                // by variant 0.
                if (null != OnBoardActivity.getClickAdBinding(this.activity)) {
                    ((OnBoardActivityBinding)OnBoardActivity.getClickAdLayoutBinding(this.activity)).bottomLayout.setVisibility(View.GONE);
                }
                break;
            }

            default: {
                super.onAdLoadFalse();
                break;
            }
        }
    }

}
