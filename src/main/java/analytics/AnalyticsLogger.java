/*
 * Builds a Bundle of parameters for each kind of event and hands it, with the event name, to the
 * FirebaseAnalytics instance of the given context. Every overload ends in the three-argument
 * logEvent, which is the only line that calls Firebase. The other methods only choose the event
 * name and the parameter keys. The class keeps no state and cannot be instantiated.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs the app's events to Firebase Analytics.
 */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void logEvent(Context context, String name, Bundle params) {
        // The instance is looked up on every call, so callers need not hold one.
        FirebaseAnalytics.getInstance(context).logEvent(name, params);
    }

    public static void logEvent(Context context, String name) {
        // An empty Bundle, not null, is passed, so the event goes out with no parameters.
        logEvent(context, name, new Bundle());
    }

    /** An event with one value (the plan, "ALL", or a choice). */
    public static void logEvent(Context context, String name, String value) {
        Bundle params = new Bundle();
        // The single parameter always goes under the key "value"; for example, a value of ALL is
        // sent as value=ALL.
        params.putString("value", value);
        logEvent(context, name, params);
    }

    /** An event with one named parameter (the app's outlined helper; swap's dialogs call it). */
    public static void logParam(String key, String value, Context context, String name) {
        // Unlike the value overload, the caller picks the key, and the argument order (key, value,
        // context, name) differs from the other methods.
        Bundle params = new Bundle();
        params.putString(key, value);
        logEvent(context, name, params);
    }

    public static void logEventWithValue(Context context, String name, String value) {
        // Only forwards to the String-value overload, as the two Bundle aliases below forward to
        // the Bundle overload.
        logEvent(context, name, value);
    }

    public static void logEventWithBundle(Context context, String name, Bundle params) {
        logEvent(context, name, params);
    }

    public static void logBundleEvent(Context context, String name, Bundle params) {
        logEvent(context, name, params);
    }

    /** Where the premium screen was opened from, and for which plan. */
    public static void logPremiumSource(Context context, String screen, String plan) {
        Bundle params = new Bundle();
        params.putString("screen", screen);
        params.putString("plan", plan);
        logEvent(context, "premium_source", params);
    }

    public static void logAiArtResult(Context context, String category, String style, String result,
                                      int serverCode, int waitSeconds) {
        Bundle params = new Bundle();
        params.putString("category", category);
        params.putString("style", style);
        params.putString("result", result);
        // The code and the wait time are put as ints, not strings, so they arrive as numeric
        // parameters.
        params.putInt("server_code", serverCode);
        params.putInt("wait_time", waitSeconds);
        logEvent(context, "ai_art_result", params);
    }

    public static void logApiResult(Context context, int serverCode, int waitSeconds, String feature,
                                    String result) {
        Bundle params = new Bundle();
        params.putInt("server_code", serverCode);
        params.putInt("wait_time", waitSeconds);
        params.putString("feature", feature);
        params.putString("result", result);
        logEvent(context, "api_result", params);
    }
}
