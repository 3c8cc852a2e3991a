/*
 * Routes rewarded-video outcomes back to a PreviewActivity so the pending action can resume with
 * its stored function id and flags.
 */
package app.ui;

import com.core.adslib.sdk.RewardedVideoListener;
import com.video.reface.faceswap.face_swap.result.PreviewActivity;

public final class RewardListener implements RewardedVideoListener {
    public final PreviewActivity activity;
    public final boolean withAd;
    public final boolean withSave;
    public final int functionId;

    /**
     * The first boolean becomes withAd and the second withSave.
     */
    public RewardListener(PreviewActivity previewActivity, boolean z, boolean z2, int i) {
        this.activity = previewActivity;
        this.withAd = z;
        this.withSave = z2;
        this.functionId = i;
    }

    /**
     * Retry, load failure and unlock all call continueAfterReward with the same arguments, so the
     * action continues even when the ad never shows; the showed callback does nothing.
     */
    @Override
    public final void onRetryVideoReward() {
        int value = PreviewActivity.STATIC_VALUE;
        activity.continueAfterReward(functionId, withAd, withSave);
    }

    @Override
    public final void onRewardedVideoAdLoadedFail() {
        int value = PreviewActivity.STATIC_VALUE;
        activity.continueAfterReward(functionId, withAd, withSave);
    }

    @Override
    public final void onRewardedVideoAdShowed() {
    }

    @Override
    public final void onUnlockFeatures() {
        int value = PreviewActivity.STATIC_VALUE;
        activity.continueAfterReward(functionId, withAd, withSave);
    }
}
