/*
 * The first app code to run in the process. It publishes itself and its context in static fields,
 * reads the saved language, and lets the base application start. It then starts billing and
 * requests the push token.
 */
package com.video.reface.faceswap;

import android.content.Context;
import android.content.SharedPreferences;

import com.core.adslib.sdk.openbeta.BaseOpenApplication;
import com.google.firebase.messaging.FirebaseMessaging;

import app.delegate.AppContainer;
import app.ui2.MultiCallbackAdapter;
import prefs.EnhanceResultViewModel;

/**
 * The application (declared in the manifest). Holds the process-wide state the screens read:
 * the instance, its context, the app language (saved as current_language_code) and the flag
 * set once the home data has loaded.
 */
public class MyApplication extends BaseOpenApplication {
    public static MyApplication instance;
    public static Context appContext;
    public String languageCode;
    public boolean initialized;

    @Override
    public void onCreate() {
        // Set before anything else, because billing's fallback client reads appContext.
        instance = this;
        appContext = getApplicationContext();
        EnhanceResultViewModel settings = (EnhanceResultViewModel) AppContainer.getInstance(this).settings;
        // Falls back to "en" when no language has been saved.
        languageCode = ((SharedPreferences) settings.preferences).getString("current_language_code", "en");
        super.onCreate();
        // Billing: reads what the user owns, so the premium state is known early.
        com.google.firebase.messaging.x_2.g.init(this);
        // The push token is stored as firebase_token once the messaging SDK hands it over.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new MultiCallbackAdapter(this, 0));
    }
}
