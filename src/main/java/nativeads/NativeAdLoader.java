/*
 * Groups two static calls on AdManager; the private constructor means the class is never
 * instantiated. Each call takes only the first id of the array that AdsTestUtils returns for the
 * activity. preload passes 3 and NATIVE_CACHE_2 to initNativeCacheMultiAds. loadInto passes the
 * container, the high-style Google native layout and the listener to initNative.
 */
package nativeads;

import android.app.Activity;
import android.view.ViewGroup;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.MyAdsListener;
import com.core.adslib.sdk.NativeType;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * Native ads of the result screen: the ads its template list shows between items, and the one in
 * place of the banner.
 */
public final class NativeAdLoader {
    private NativeAdLoader() {
    }

    /** Loads the list's native ads into ConstantAds.listNativeCache. */
    public static void preload(Activity activity, AdManager adManager) {
        adManager.initNativeCacheMultiAds(AdsTestUtils.other_native_other6(activity)[0], 3, NativeType.NATIVE_CACHE_2);
    }

    public static void loadInto(Activity activity, AdManager adManager, ViewGroup container, MyAdsListener listener) {
        adManager.initNative(container, R.layout.layout_adsnative_google_high_style_1,
                AdsTestUtils.admob_native_other6(activity)[0], listener);
    }
}
