// Stand-in for com.core.adslib.sdk.MyAdsListener (the maker's ad SDK, not in the repo): AdsListener whose callbacks all default to nothing.
package com.core.adslib.sdk;

public abstract class MyAdsListener implements AdsListener {
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdLoadFalse() {
    }

    @Override
    public void onAdClicked() {
    }
}
