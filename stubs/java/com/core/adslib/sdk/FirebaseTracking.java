// Stand-in for com.core.adslib.sdk.FirebaseTracking (the maker's ad SDK, not in the repo): events go to the log.
package com.core.adslib.sdk;

import android.content.Context;
import android.util.Log;

public final class FirebaseTracking {
    private FirebaseTracking() {
    }

    public static void logEventFirebase(Context context, String event) {
        Log.i("FirebaseTracking", event);
    }
}
