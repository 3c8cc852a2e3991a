// Stand-in for com.core.adslib.sdk.applovin.BaseApplovinAds (the maker's ad SDK, not in the repo): revenue of MAX ads goes to the log (none happen: no ad is served).
package com.core.adslib.sdk.applovin;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;

public abstract class BaseApplovinAds {
    protected void trackAdRevenueMaxAppsFlyer(MaxAd ad, Activity activity) {
        Log.i("BaseApplovinAds", "AppsFlyer revenue " + ad);
    }

    protected void trackAdRevenueFirebase(MaxAd ad, Activity activity) {
        Log.i("BaseApplovinAds", "Firebase revenue " + ad);
    }
}
