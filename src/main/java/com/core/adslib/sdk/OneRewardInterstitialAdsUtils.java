/*
 * Wraps one Google Mobile Ads rewarded interstitial ad for a single Activity: it preloads an ad,
 * shows it on request and tells a RewardedVideoListener whether the user earned the reward, should
 * retry, or hit a failure. The constructor registers it with a Lifecycle so ON_DESTROY drops the
 * cached ad. init preloads silently, and loadAndShowNow shows the cached ad or starts a load and
 * polls every 500 ms on the main thread until a load callback sets finishLoadAds. The load, show
 * and reward callbacks share the cached ad, finishLoadAds, coins and the listener, and both
 * dismissal and a failed show start a new preload.
 */
package com.core.adslib.sdk;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppContext;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class OneRewardInterstitialAdsUtils implements LifecycleObserver {

    /**
     * Cached ad; null means none is ready, and it is set to null after dismissal or a failed show
     * so the following loadAds call can fetch a replacement.
     */
    private RewardedInterstitialAd mRewardedInterVideoAdPreLoad;
    /**
     * Set by either load callback; loadAndShowNow clears it before its own load and polls until it
     * turns true.
     */
    private boolean finishLoadAds;
    private Activity activity;
    public RewardedVideoListener onAdsListenner;

    private String TAG = "OneRewardAdsUtils ";

    /**
     * Reward amount of the ad now showing; each successful load resets it to 0, so dismissal can
     * tell whether this ad paid a reward.
     */
    private int coins = 0;

    public OneRewardInterstitialAdsUtils(Activity act, Lifecycle lifecycle) {
        activity = act;
        TAG = TAG + act.getClass().getSimpleName();
        lifecycle.addObserver(this);
    }

    /**
     * Stores the reward amount, e.g. an amount of 5 makes dismissal call onUnlockFeatures instead
     * of onRetryVideoReward.
     */
    private OnUserEarnedRewardListener rewardCallBack = rewardItem -> {
        coins = rewardItem.getAmount();
        rewardItem.getType();
    };

    /**
     * Reports paid events with the label REWARDED_INTERSTITIAL, skipped when the ad field is
     * already null or has no ad unit id because both values are read from it.
     */
    private OnPaidEventListener paidEventListener = adValue -> {
        if (mRewardedInterVideoAdPreLoad == null || mRewardedInterVideoAdPreLoad.getAdUnitId() == null)
            return;
        AllAdsRevenueTracking.setRevenueAdmobEvent(
                activity,
                mRewardedInterVideoAdPreLoad.getResponseInfo().getLoadedAdapterResponseInfo(), adValue,
                "REWARDED_INTERSTITIAL",
                mRewardedInterVideoAdPreLoad.getAdUnitId());
    };

    private FullScreenContentCallback mFullScreenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            mRewardedInterVideoAdPreLoad = null;
            // A coins value of 0 means no reward callback ran for this ad, e.g. the user closed it
            // early, so the listener is asked to retry rather than unlock.
            if (coins == 0) {
                if (onAdsListenner != null) {
                    onAdsListenner.onRetryVideoReward();
                }
            } else {
                if (onAdsListenner != null) {
                    onAdsListenner.onUnlockFeatures();
                }
            }
            // The listener stays set after dismissal, so if this reload fails, onAdFailedToLoad
            // also calls onRewardedVideoAdLoadedFail on it before clearing it.
            loadAds();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            // Reports the failure once, clears the listener, then starts a fresh preload so a
            // later request can find an ad ready.
            mRewardedInterVideoAdPreLoad = null;
            if (onAdsListenner != null) {
                onAdsListenner.onRewardedVideoAdLoadedFail();
                onAdsListenner = null;
            }
            loadAds();
        }

        // No listener call is made when the ad appears; results arrive only on dismissal or
        // failure.
        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
        }
    };

    /**
     * Loads only when nothing is cached; both callbacks set finishLoadAds so a waiting poll in
     * loadAndShowNow can act.
     */
    private void loadAds() {
        if (mRewardedInterVideoAdPreLoad == null) {
            RewardedInterstitialAd.load(activity, AdsTestUtils.getRewardInterstitialAdsId(activity), AdsTestUtils.getDefaultAdRequest(AppContext.get().getContext()),
                    new RewardedInterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            finishLoadAds = true;
                            // Clearing the listener here means the poll that next sees no ad has
                            // nothing to report and only disposes, so the failure is reported
                            // once.
                            if (onAdsListenner != null) {
                                onAdsListenner.onRewardedVideoAdLoadedFail();
                                onAdsListenner = null;
                            }
                            mRewardedInterVideoAdPreLoad = null;
                        }

                        @Override
                        public void onAdLoaded(@NonNull RewardedInterstitialAd rewardedAd) {
                            super.onAdLoaded(rewardedAd);
                            mRewardedInterVideoAdPreLoad = rewardedAd;
                            finishLoadAds = true;
                            coins = 0;
                        }
                    });
        }
    }

    /**
     * Preloads without a listener, returning early with no activity, when the purchase check
     * passes, or without network.
     */
    public void init() {
        if (activity == null) return;
        if (AdsTestUtils.isInAppPurchase(activity)) {
            return;
        }
        if (!NetworkUtil.isNetworkConnect(activity)) {
            return;
        }
        loadAds();
    }

    /**
     * The listener is stored before the checks and must be non-null, since the purchase and
     * no-network branches call it directly.
     */
    public void loadAndShowNow(RewardedVideoListener rewardedVideoListener) {
        onAdsListenner = rewardedVideoListener;
        if (AdsTestUtils.isInAppPurchase(activity)) {
            onAdsListenner.onUnlockFeatures();
            onAdsListenner = null;
            return;
        }
        if (activity == null || !NetworkUtil.isNetworkConnect(activity)) {
            onAdsListenner.onRewardedVideoAdLoadedFail();
            onAdsListenner = null;
            return;
        }
        // A preloaded ad is shown at once, with the content callback attached before show so its
        // events reach this object.
        if (mRewardedInterVideoAdPreLoad != null) {
            mRewardedInterVideoAdPreLoad.setFullScreenContentCallback(mFullScreenContentCallback);
            mRewardedInterVideoAdPreLoad.show(activity, rewardCallBack);
            mRewardedInterVideoAdPreLoad.setOnPaidEventListener(paidEventListener);
        } else {
            // Reset before loading so a true value left by an earlier load cannot end the poll
            // before this load reports back.
            finishLoadAds = false;
            loadAds();
            // Poll every 500 ms until the load attempt has finished
            Observable.interval(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                private Disposable openAppDisposable;

                @Override
                public void onSubscribe(Disposable d) {
                    openAppDisposable = d;
                }

                @Override
                public void onNext(Long aLong) {
                    // Polling waits here until a load callback flips the flag; then it shows the
                    // loaded ad or reports the failure.
                    if (finishLoadAds) {
                        if (mRewardedInterVideoAdPreLoad != null) {
                            mRewardedInterVideoAdPreLoad.setFullScreenContentCallback(mFullScreenContentCallback);
                            mRewardedInterVideoAdPreLoad.show(activity, rewardCallBack);
                            mRewardedInterVideoAdPreLoad.setOnPaidEventListener(paidEventListener);
                        } else {
                            if (onAdsListenner != null) {
                                onAdsListenner.onRewardedVideoAdLoadedFail();
                                onAdsListenner = null;
                            }
                        }
                        // Disposing stops the interval after the single show-or-fail decision;
                        // openAppDisposable was set in onSubscribe before any tick.
                        openAppDisposable.dispose();
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onAdDestroy() {
        mRewardedInterVideoAdPreLoad = null;
    }


}
