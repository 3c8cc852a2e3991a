// Stand-in for com.core.adslib.sdk.ConstantAds (the maker's ad SDK, not in the repo): shared ad counters and native-ad caches (the caches stay empty: no ad is served).
package com.core.adslib.sdk;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

public final class ConstantAds {
    public static int countDiscard = 0;
    public static int countEditor = 0;
    public static int countSaveCamera = 0;

    /** NATIVE_CACHE_1 */
    public static NativeAd unifiedNativeAd;
    /** NATIVE_CACHE_2 */
    public static NativeAd unifiedNativeAd2;
    /** Multi-ad cache for lists (initNativeCacheMultiAds with any type but NATIVE_CACHE_LANGUAGE). */
    public static List<NativeAd> listNativeCache = new ArrayList<>();
    /** NATIVE_CACHE_LANGUAGE */
    public static List<NativeAd> listNativeCacheLanguage = new ArrayList<>();
    /** Told the result of the native-cache loads. */
    public static MyAdsListener nativeCacheListener;

    private ConstantAds() {
    }
}
