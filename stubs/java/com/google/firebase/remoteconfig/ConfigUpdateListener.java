// Stand-in for com.google.firebase:firebase-config ConfigUpdateListener (not served here).
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
