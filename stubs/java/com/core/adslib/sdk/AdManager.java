// Stand-in for com.core.adslib.sdk.AdManager (the maker's ad SDK, not in the repo): one screen's ads; banners and popups go through the SDK's own OnePublisher* helpers, whose loads fail (no ad is served here), and natives report load failure.
package com.core.adslib.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdManager {
    private final Activity activity;
    private final Lifecycle lifecycle;
    private final String tag;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private OnePublisherInterstitialAdUtils popupAlways;
    private OnePublisherInterstitialAdUtils popupBackNoFan;

    public AdManager(Activity activity, Lifecycle lifecycle, String tag) {
        this.activity = activity;
        this.lifecycle = lifecycle;
        this.tag = tag;
    }

    /**
     * A banner in the container: collapsible (from the top or the bottom) or adaptive. Each banner
     * gets its own OnePublisherBannerAdUtils, which reports to the listener given with it.
     */
    public void initBanner(ViewGroup container, String adUnitId, boolean collapsible, boolean top, AdsListener listener) {
        OnePublisherBannerAdUtils bannerAds = new OnePublisherBannerAdUtils(activity, lifecycle);
        if (collapsible) {
            bannerAds.initBannerCollapsible(container, adUnitId, top, listener);
        } else {
            bannerAds.initBannerAdaptive(container, adUnitId, listener);
        }
    }

    public void initNative(ViewGroup container, int layoutId, String adUnitId) {
        initNative(container, layoutId, adUnitId, null);
    }

    public void initNative(ViewGroup container, int layoutId, String adUnitId, AdsListener listener) {
        loadNative(listener);
    }

    public void initNativeStyleFull(ViewGroup container, int layoutId, String adUnitId, AdsListener listener) {
        loadNative(listener);
    }

    /** Loads one native ad into the cache of the given type (told to ConstantAds.nativeCacheListener). */
    public void initNativeCacheInApp(String adUnitId, NativeType type) {
        loadNativeCache();
    }

    /** Loads count native ads into the cache list of the given type (told to ConstantAds.nativeCacheListener). */
    public void initNativeCacheMultiAds(String adUnitId, int count, NativeType type) {
        loadNativeCache();
    }

    private void loadNative(AdsListener listener) {
        if (AdsTestUtils.isInAppPurchase(activity) || listener == null) {
            return;
        }
        handler.post(listener::onAdLoadFalse);
    }

    private void loadNativeCache() {
        if (AdsTestUtils.isInAppPurchase(activity)) {
            return;
        }
        handler.post(() -> {
            MyAdsListener listener = ConstantAds.nativeCacheListener;
            if (listener != null) {
                listener.onAdLoadFalse();
            }
        });
    }

    /**
     * Shows a cached native ad in the container. No native ad is ever loaded here (the caches stay
     * empty), so there is never one to show.
     */
    public static void showNativeAdCache(Context context, NativeAd nativeAd, ViewGroup container, int layoutId) {
    }

    public static void showNativeAdCache(Context context, NativeType type, ViewGroup container, int layoutId) {
        NativeAd nativeAd;
        switch (type) {
            case NATIVE_CACHE_1:
                nativeAd = ConstantAds.unifiedNativeAd;
                break;
            case NATIVE_CACHE_2:
                nativeAd = ConstantAds.unifiedNativeAd2;
                break;
            default:
                nativeAd = ConstantAds.listNativeCacheLanguage.isEmpty() ? null : ConstantAds.listNativeCacheLanguage.get(0);
                break;
        }
        showNativeAdCache(context, nativeAd, container, layoutId);
    }

    public void initPopupAlways(String adUnitId) {
        if (popupAlways == null) {
            popupAlways = newPopup();
        }
        if (popupAlways != null) {
            popupAlways.init(adUnitId);
        }
    }

    /** Ends in the listener's onAdsClose (at once when no ad is ready, as here). */
    public void showPopupAlways(MyInterListener listener) {
        if (popupAlways == null) {
            listener.onAdsClose();
            return;
        }
        popupAlways.showInterstitialAdsAlways(listener);
    }

    public void initPopupBackNoFan(String adUnitId) {
        if (popupBackNoFan == null) {
            popupBackNoFan = newPopup();
        }
        if (popupBackNoFan != null) {
            popupBackNoFan.init(adUnitId);
        }
    }

    /** Ends in the listener's onAdsClose (at once when no ad is ready, as here). */
    public void showPopupBackNoFan(MyInterListener listener) {
        if (popupBackNoFan == null) {
            listener.onAdsClose();
            return;
        }
        popupBackNoFan.showInterstitialAdsforBackNoFan(listener);
    }

    private OnePublisherInterstitialAdUtils newPopup() {
        if (!(activity instanceof AppCompatActivity)) {
            return null;
        }
        return new OnePublisherInterstitialAdUtils((AppCompatActivity) activity, lifecycle, tag);
    }
}
