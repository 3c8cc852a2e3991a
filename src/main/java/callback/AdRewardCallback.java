/*
 * Listens to FreeTimeDialog's rewarded ad. On a retry, a failed load or an unlock it calls
 * showRewardDialog on the target, which must be a FreeTimeDialog or the cast throws.
 */
package callback;

import com.core.adslib.sdk.RewardedVideoListener;

import app.dialogs.FreeTimeDialog;

/**
 * Kind 15: the rewarded ad of FreeTimeDialog ended: the free use is granted (after a failed or
 * retried ad too, so the user is never stuck).
 */
public final class AdRewardCallback implements RewardedVideoListener {
    public final Object target;
    public final int kind;

    public AdRewardCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRetryVideoReward() {
        ((FreeTimeDialog) target).showRewardDialog();
    }

    @Override
    public void onRewardedVideoAdLoadedFail() {
        ((FreeTimeDialog) target).showRewardDialog();
    }

    /**
     * Showing the ad grants nothing; the grant waits for unlock, retry or failure.
     */
    @Override
    public void onRewardedVideoAdShowed() {
    }

    @Override
    public void onUnlockFeatures() {
        ((FreeTimeDialog) target).showRewardDialog();
    }
}
