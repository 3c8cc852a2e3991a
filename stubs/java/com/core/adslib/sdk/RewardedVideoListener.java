// Stand-in for com.core.adslib.sdk.RewardedVideoListener (the maker's ad SDK, not in the repo): rewarded-ad outcomes.
package com.core.adslib.sdk;

public interface RewardedVideoListener {
    void onRetryVideoReward();

    void onRewardedVideoAdLoadedFail();

    void onRewardedVideoAdShowed();

    void onUnlockFeatures();
}
