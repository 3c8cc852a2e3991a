// Stand-in for com.google.firebase:firebase-config ConfigUpdateListenerRegistration (not served here).
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
