/*
 * Loads and shows either an interstitial or a rewarded ad, fixed by the constructor through
 * adType: 0 with an interstitial handler and 1 with a rewarded handler, each creating its matching
 * listener. doLoad starts the matching static load with the ad unit id and that listener's
 * callback. show displays the stored ad object, or reports an error through the callback when none
 * is stored.
 */
package app.scar2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import ads.AdRequestFactory;

import scar.RequestKey;
import scar.ShowableAd;

/**
 * FullScreenAdLoader handles interstitial and rewarded ads
 */
public final class FullScreenAdLoader extends AdLoader implements ShowableAd {
    /**
     * Selects the branch in show and doLoad; the constructors set only 0 or 1.
     */
    public final int adType;

    public FullScreenAdLoader(
            Context context,
            AdRequestFactory requestFactory,
            RequestKey adConfig,
            com.unity3d.scar.adapter.common.c_2 callback,
            ScarInterstitialAdHandler handler
    ) {
        super(context, adConfig, requestFactory, callback);
        this.adType = 0;
        this.listener = new InterstitialListener(handler, this);
    }

    public FullScreenAdLoader(
            Context context,
            AdRequestFactory requestFactory,
            RequestKey adConfig,
            com.unity3d.scar.adapter.common.c_2 callback,
            ScarRewardedAdHandler handler
    ) {
        super(context, adConfig, requestFactory, callback);
        this.adType = 1;
        this.listener = new RewardedListener(handler, this);
    }

    @Override
    public void show(Activity activity) {
        switch (adType) {
            case 0: { // interstitial
                Object internalAd = ad;

                // With no stored ad, the result of a_2.a(adConfig) goes to callback.handleError
                // and nothing is shown.
                if (internalAd != null) {
                    ((InterstitialAd) internalAd).show(activity);
                } else {
                    callback.handleError(com.unity3d.scar.adapter.common.a_2.a(adConfig));
                }
                break;
            }
            case 1: { // rewarded
                RewardedListener specificListener = (RewardedListener) listener;
                Object internalAd = ad;

                // The listener's loadCallback, an AdRewardCallback, is passed as the reward
                // listener.
                if (internalAd != null) {
                    ((RewardedAd) internalAd).show(activity, specificListener.loadCallback);
                } else {
                    callback.handleError(com.unity3d.scar.adapter.common.a_2.a(adConfig));
                }
                break;
            }
        }

    }

    @Override
    public void doLoad(AdRequest request) {
        // Any adType other than 0 or 1 starts no load.
        switch (adType) {
            case 0:
                InterstitialAd.load(context, adConfig.adUnitId, request, ((InterstitialListener)listener).loadCallback);
                break;
            case 1:
                // Rewarded loads receive showCallback, the RewardedLoadCallback; interstitial
                // loads receive the InterstitialLoadCallback.
                RewardedAd.load(context, adConfig.adUnitId, request, ((RewardedListener)listener).showCallback);
                break;
        }
    }
}
