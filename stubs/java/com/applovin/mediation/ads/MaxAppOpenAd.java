// Stand-in for com.applovin.mediation.ads.MaxAppOpenAd (AppLovin MAX SDK, not served here).
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdListener;

public final class MaxAppOpenAd extends MaxFullscreenAd {
    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId);
    }

    public void setListener(MaxAdListener listener) {
        setAdListener(listener);
    }

    /** Never reached: isReady is always false here. */
    public void showAd(String placement) {
    }
}
