/*
 * getToken sends the device's ANDROID_ID and the package name to api/token on the io scheduler. On
 * a 200 answer with a non-empty body it stores the trimmed token. getService follows AIService's
 * current base URL.
 */
package com.video.reface.faceswap.sv;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import app.delegate.AppContainer;

import io.reactivex.rxjava3.schedulers.Schedulers;

import prefs.EnhanceResultViewModel;

/**
 * The token of the backend (asked at start and again after a 401) and the AI-lab posts. The token
 * is kept in the prefs key "token", which AppContainer.getToken() reads.
 */
public final class AIServiceTest {
    private static final AIServiceTest INSTANCE = new AIServiceTest();

    private AIServiceTest() {
    }

    public static AIServiceTest get() {
        return INSTANCE;
    }

    public IAIService getService() {
        return AIService.get().getService();
    }

    public void getToken(Context context) {
        // The application context is used so the async callback does not hold the passed Activity.
        Context app = context.getApplicationContext();
        String deviceId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        getService().getToken(deviceId, app.getPackageName())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    String token = response.body();
                    // Any other code or an empty body leaves the previous token in place.
                    if (response.code() == 200 && !TextUtils.isEmpty(token)) {
                        // The cast expects AppContainer's target to be an EnhanceResultViewModel,
                        // whose preferences hold the token.
                        EnhanceResultViewModel store = (EnhanceResultViewModel) AppContainer.getInstance(app).target;
                        store.preferences.edit().putString("token", token.trim()).apply();
                    }
                }, Throwable::printStackTrace);
    }
}
