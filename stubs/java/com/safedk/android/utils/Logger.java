// Stand-in for com.safedk.android.utils.Logger (SafeDK/AppLovin Ad Review logger injected into the app, not served here): messages go to the log.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
