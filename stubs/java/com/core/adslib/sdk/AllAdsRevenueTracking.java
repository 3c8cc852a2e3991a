// Stand-in for com.core.adslib.sdk.AllAdsRevenueTracking (the maker's ad SDK, not in the repo): paid events go to the log (none happen: no ad is served).
package com.core.adslib.sdk;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;

public final class AllAdsRevenueTracking {
    private AllAdsRevenueTracking() {
    }

    public static void setRevenueAdmobEvent(Context context, AdapterResponseInfo adapter, AdValue adValue, String adFormat, String adUnitId) {
        Log.i("AllAdsRevenueTracking", adFormat + " " + adUnitId + " "
                + (adValue == null ? "" : adValue.getValueMicros() + " " + adValue.getCurrencyCode())
                + (adapter == null ? "" : " " + adapter.getAdSourceName()));
    }
}
