// Stand-in for Google datatransport's com.google.android.datatransport.Event (com.google.android.datatransport:transport-runtime / transport-backend-cct are not served; Play Billing's logger merged into billing/RewardCallback.java sends through it).
package com.google.android.datatransport;

public final class Event<T> {
    private final T payload;

    private Event(T payload) {
        this.payload = payload;
    }

    /**
     * Only the payload is kept here; the library's Event also carries a priority.
     */
    public static <T> Event<T> ofData(T payload) {
        return new Event<>(payload);
    }

    public T getPayload() {
        return payload;
    }
}
