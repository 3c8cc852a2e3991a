// Stand-in for com.core.adslib.sdk.AdsListener (the maker's ad SDK, not in the repo): banner/native load results.
package com.core.adslib.sdk;

public interface AdsListener {
    void onAdLoaded();

    void onAdLoadFalse();

    void onAdClicked();
}
