// Stand-in for com.core.adslib.sdk.RewardUtils (the maker's ad SDK, not in the repo): shows a rewarded ad through the SDK's own OneRewardAdsUtils; its load fails (no ad is served here), so the listener gets onRewardedVideoAdLoadedFail (onUnlockFeatures for purchasers).
package com.core.adslib.sdk;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

public final class RewardUtils {
    private static final RewardUtils INSTANCE = new RewardUtils();

    private RewardUtils() {
    }

    public static RewardUtils get() {
        return INSTANCE;
    }

    /** Loads and shows a rewarded ad for the activity; the revenue of a shown ad is tracked. */
    public void showAdsAndSendRevenue(Activity activity, RewardedVideoListener listener) {
        if (!(activity instanceof LifecycleOwner)) {
            listener.onRewardedVideoAdLoadedFail();
            return;
        }
        new OneRewardAdsUtils(activity, ((LifecycleOwner) activity).getLifecycle()).loadAndShowNow(listener);
    }
}
