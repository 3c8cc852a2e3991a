// Stand-in for com.applovin.mediation.ads.MaxInterstitialAd (AppLovin MAX SDK, not served here).
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public final class MaxInterstitialAd extends MaxFullscreenAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId);
    }

    public void setListener(MaxAdListener listener) {
        setAdListener(listener);
    }

    /** Never reached: isReady is always false here. */
    public void showAd(Activity activity) {
    }
}
