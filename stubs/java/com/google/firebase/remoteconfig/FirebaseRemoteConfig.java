// Stand-in for com.google.firebase:firebase-config FirebaseRemoteConfig (not served here): the values its console would publish are kept in the local prefs "firebase_remote_config" (key to string value, empty by default); a fetch activates them, and an unset key reads as the empty default, so the app's own defaults hold.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    /** The local setting that holds the published values (a test or the start command fills it). */
    public static final String PUBLISHED_PREFS = "firebase_remote_config";
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> activeValues = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    /** Fetches the published values and activates them: true when the active values changed. */
    public Task<Boolean> fetchAndActivate() {
        // The minimum fetch interval in the settings is ignored here, while Firebase throttles
        // fetches by it.
        return activate();
    }

    /**
     * This activates whatever the prefs hold now, while Firebase activates only values from the
     * last completed fetch.
     */
    public Task<Boolean> activate() {
        Map<String, String> published = new HashMap<>();
        Context app = application();
        if (app != null) {
            for (Map.Entry<String, ?> entry : app.getSharedPreferences(PUBLISHED_PREFS, Context.MODE_PRIVATE).getAll().entrySet()) {
                published.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        boolean changed = !published.equals(activeValues);
        activeValues.clear();
        activeValues.putAll(published);
        return Tasks.forResult(changed);
    }

    /** The SDK takes its context from FirebaseApp (set up by its init provider); here the process's application. */
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public String getString(String key) {
        String value = activeValues.get(key);
        return value == null ? DEFAULT_VALUE_FOR_STRING : value;
    }

    /** No realtime connection: the listener is kept but never called. */
    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        return () -> { };
    }
}
