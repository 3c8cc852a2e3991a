/*
 * Wraps one Google Mobile Ads rewarded ad for a single Activity: it preloads an ad, shows it on
 * request and tells a RewardedVideoListener whether to unlock a feature or report a failure. The
 * constructor ties the object to a Lifecycle so ON_DESTROY drops the cached ad. init preloads
 * silently, while loadAndShowNow either shows the cached ad at once or starts a load and polls on
 * the main thread until a load callback sets finishLoadAds. The load, show and reward callbacks
 * share the cached ad, finishLoadAds, coins and the current listener, and each terminal outcome
 * clears the listener afterward.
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
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class OneRewardAdsUtils implements LifecycleObserver {

    /**
     * Cached preloaded ad; null means none is ready, and it is cleared after dismissal or a failed
     * show so a shown ad is never reused.
     */
    private RewardedAd mRewardedVideoAdPreLoad;
    /**
     * Set to true by either load callback; the polling in loadAndShowNow waits on it, so it must
     * be reset to false before that method starts a new load.
     */
    private boolean finishLoadAds;
    private Activity activity;
    /**
     * Receives the result of the current show request; loadAndShowNow sets it and each final
     * outcome clears it.
     */
    public RewardedVideoListener onAdsListenner;

    private String TAG = "OneRewardAdsUtils ";

    /**
     * Reward amount for the ad now showing; each successful load resets it to 0, so a value above
     * 0 at dismissal means this ad granted a reward.
     */
    private int coins = 0;

    /**
     * Registers as an observer so onAdDestroy runs when the owning lifecycle is destroyed; act
     * must be non-null because its class name is read here.
     */
    public OneRewardAdsUtils(Activity act, Lifecycle lifecycle) {
        activity = act;
        TAG = TAG + act.getClass().getSimpleName();
        lifecycle.addObserver(this);
    }
    /**
     * Records the reward amount, e.g. an item of amount 10 sets coins to 10 so dismissal unlocks,
     * while closing before the reward leaves coins at 0.
     */
    private OnUserEarnedRewardListener rewardCallBack = new OnUserEarnedRewardListener() {
        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            coins = rewardItem.getAmount();
            rewardItem.getType();
        }
    };

    /**
     * Forwards paid events to AllAdsRevenueTracking with the label REWARDED, only while the ad
     * field is still set and has an ad unit id, since both the response info and the unit id are
     * read from it.
     */
    private OnPaidEventListener paidEventListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            if (mRewardedVideoAdPreLoad == null || mRewardedVideoAdPreLoad.getAdUnitId() == null)
                return;
            AllAdsRevenueTracking.setRevenueAdmobEvent(
                    activity,
                    mRewardedVideoAdPreLoad.getResponseInfo().getLoadedAdapterResponseInfo(),adValue,
                    "REWARDED",
                    mRewardedVideoAdPreLoad.getAdUnitId());
        }
    };

    /**
     * Attached to the ad just before each show; its callbacks end a show request and decide which
     * listener method runs.
     */
    private FullScreenContentCallback mFullScreenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            // Clearing the field lets the loadAds call below start a new preload, since loadAds
            // does nothing while an ad is cached.
            mRewardedVideoAdPreLoad = null;
            if (onAdsListenner != null && coins > 0){
                // Unlock fires only when onUserEarnedReward reported a reward.
                onAdsListenner.onUnlockFeatures();
            }
            // The show flow is finished, so the reload below reports to no listener.
            onAdsListenner = null;
            loadAds();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            // The ad is dropped without starting a reload, so the next loadAndShowNow call goes
            // through the load-and-poll path.
            mRewardedVideoAdPreLoad = null;
            if (onAdsListenner != null){
                onAdsListenner.onRewardedVideoAdLoadedFail();
                onAdsListenner = null;
            }
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            // The listener is kept after this call because dismissal still has to report the
            // unlock.
            if (onAdsListenner != null){
                onAdsListenner.onRewardedVideoAdShowed();
            }
        }
    };

    /**
     * Starts a load only when no ad is cached, so calls while an ad is ready do nothing; both
     * callbacks set finishLoadAds to release a waiting poll.
     */
    private void loadAds() {
        if (mRewardedVideoAdPreLoad == null) {
            RewardedAd.load(activity, AdsTestUtils.getRewardAdsId(activity), AdsTestUtils.getDefaultAdRequest(AppContext.get().getContext()),
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            finishLoadAds = true;
                            // With a show request waiting, the failure is reported here and the
                            // listener cleared, so the poll that then sees no ad finds no listener
                            // and only disposes.
                            if (onAdsListenner != null){
                                onAdsListenner.onRewardedVideoAdLoadedFail();
                                onAdsListenner = null;
                            }
                            mRewardedVideoAdPreLoad = null;
                        }

                        @Override
                        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                            super.onAdLoaded(rewardedAd);
                            mRewardedVideoAdPreLoad = rewardedAd;
                            finishLoadAds = true;
                            coins = 0;
                        }
                    });
        }
    }

    /**
     * Preloads with no listener involved, returning without a load when there is no activity, when
     * the purchase check passes, or when there is no network.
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
     * The listener is stored before any check because every branch reports through it, so
     * rewardedVideoListener must be non-null; a purchase unlocks at once without an ad, and no
     * activity or no network fails at once.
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
        // A preloaded ad is shown immediately, with the content callback set before show so its
        // events reach this object.
        if (mRewardedVideoAdPreLoad != null) {
            mRewardedVideoAdPreLoad.setFullScreenContentCallback(mFullScreenContentCallback);
            mRewardedVideoAdPreLoad.show(activity, rewardCallBack);
            mRewardedVideoAdPreLoad.setOnPaidEventListener(paidEventListener);
        } else {
            // Reset so a true value left by an earlier load cannot end the poll on its first tick
            // before this load reports back.
            finishLoadAds = false;
            loadAds();
            // Poll every 500 ms until the load attempt has finished
            Observable.interval(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                private Disposable openAppDisposable;

                @Override
                public void onSubscribe(Disposable d) {
                    // Kept so onNext can stop the interval once the load has finished.
                    openAppDisposable = d;
                }

                @Override
                public void onNext(Long aLong) {
                    if (finishLoadAds) {
                        if (mRewardedVideoAdPreLoad != null) {
                            mRewardedVideoAdPreLoad.setFullScreenContentCallback(mFullScreenContentCallback);
                            mRewardedVideoAdPreLoad.show(activity, rewardCallBack);
                            mRewardedVideoAdPreLoad.setOnPaidEventListener(paidEventListener);
                        } else {
                            if (onAdsListenner != null){
                                onAdsListenner.onRewardedVideoAdLoadedFail();
                                onAdsListenner = null;
                            }
                        }
                        // Stopping the interval ends polling after its one decision, whether the
                        // ad was shown or the failure reported.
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
        mRewardedVideoAdPreLoad = null;
    }

}
