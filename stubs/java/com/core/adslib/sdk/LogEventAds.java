// Stand-in for com.core.adslib.sdk.LogEventAds (the maker's ad SDK, not in the repo): ad events go to the log.
package com.core.adslib.sdk;

import android.content.Context;
import android.util.Log;

public final class LogEventAds {
    private static final String TAG = "LogEventAds";

    private LogEventAds() {
    }

    public static void ad_clicked(Context context, String format, String screen) {
        Log.i(TAG, "ad_clicked " + format + " " + screen);
    }

    public static void ad_load_fail(Context context, String format, String screen) {
        Log.i(TAG, "ad_load_fail " + format + " " + screen);
    }
}
