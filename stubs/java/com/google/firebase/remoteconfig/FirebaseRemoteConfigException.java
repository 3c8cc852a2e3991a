// Stand-in for com.google.firebase:firebase-config FirebaseRemoteConfigException (not served here).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
