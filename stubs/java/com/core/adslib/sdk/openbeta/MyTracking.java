// Stand-in for com.core.adslib.sdk.openbeta.MyTracking (the maker's ad SDK, not in the repo): events go to the log.
package com.core.adslib.sdk.openbeta;

import android.util.Log;

public final class MyTracking {
    private MyTracking() {
    }

    public static void logEventFirebase(String event) {
        Log.i("MyTracking", event);
    }

    public static void logEventFirebase(String event, String value) {
        Log.i("MyTracking", event + " " + value);
    }
}
