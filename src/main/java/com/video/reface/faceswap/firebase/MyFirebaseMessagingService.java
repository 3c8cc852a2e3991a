/*
 * Stores every newly issued Firebase messaging token in the app's preferences under the key
 * firebase_token.
 */
package com.video.reface.faceswap.firebase;

import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.delegate.AppContainer;

import prefs.EnhanceResultViewModel;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(String token) {
        super.onNewToken(token);

        // apply writes asynchronously, so onNewToken returns without waiting for the disk write.
        EnhanceResultViewModel preferences = (EnhanceResultViewModel) AppContainer.getInstance(getApplication()).preferences;
        ((SharedPreferences.Editor) preferences.editor).putString("firebase_token", token);
        ((SharedPreferences.Editor) preferences.editor).apply();
    }
}
