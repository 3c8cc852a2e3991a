// Stand-in for com.core.adslib.sdk.openbeta.InterSplashManager (the maker's ad SDK, not in the repo): the splash interstitial never loads here (no ad is served), so once its load has failed onShowSplash goes straight to the callback's onNextAction.
package com.core.adslib.sdk.openbeta;

import android.app.Activity;
import android.content.Context;

import com.core.adslib.sdk.admob.AdCallback;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterSplashManager {
    private static InterSplashManager instance;

    private boolean loading;
    private boolean loadFailed;

    private InterSplashManager() {
    }

    public static synchronized InterSplashManager getInstance() {
        if (instance == null) {
            instance = new InterSplashManager();
        }
        return instance;
    }

    /** Starts loading the splash interstitial with the given unit (once at a time). */
    public void loadInterSplash(Context context, String adUnitId) {
        if (loading) {
            return;
        }
        loading = true;
        loadFailed = false;
        InterstitialAd.load(context, adUnitId, AdsTestUtils.getDefaultAdRequest(context), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                loading = false;
                loadFailed = true;
            }
        });
    }

    public boolean interstitialSplashLoadedOrFail() {
        return loadFailed;
    }

    /** No splash interstitial is ever shown here. */
    public boolean getInterSplashShowed() {
        return false;
    }

    public void onShowSplash(Activity activity, AdCallback callback) {
        if (callback != null) {
            callback.onNextAction();
        }
    }
}
