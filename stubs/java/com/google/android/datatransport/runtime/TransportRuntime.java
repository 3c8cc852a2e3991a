// Stand-in for Google datatransport's com.google.android.datatransport.runtime.TransportRuntime (com.google.android.datatransport:transport-runtime / transport-backend-cct are not served; Play Billing's logger merged into billing/RewardCallback.java sends through it). There is no upload backend here: getInstance() before initialize() throws like the library, and what is sent goes nowhere.
package com.google.android.datatransport.runtime;

import android.content.Context;

import com.google.android.datatransport.TransportFactory;

public final class TransportRuntime {
    private static TransportRuntime instance;

    private TransportRuntime() {
    }

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new TransportRuntime();
        }
    }

    public static synchronized TransportRuntime getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    public TransportFactory newFactory(Destination destination) {
        return new TransportFactory() {
            @Override
            public <T> com.google.android.datatransport.Transport<T> getTransport(String name, Class<T> payloadType,
                    com.google.android.datatransport.Encoding payloadEncoding,
                    com.google.android.datatransport.Transformer<T, byte[]> payloadTransformer) {
                // Name, payload type, encoding and destination are ignored; each send runs the
                // transformer on the caller's thread, so its cost and any exception land there,
                // then the bytes are dropped.
                return event -> payloadTransformer.apply(event.getPayload());
            }
        };
    }
}
