// Stand-in for Google datatransport's com.google.android.datatransport.Encoding (com.google.android.datatransport:transport-runtime / transport-backend-cct are not served; Play Billing's logger merged into billing/RewardCallback.java sends through it).
package com.google.android.datatransport;

/**
 * equals is identity here; the library's Encoding compares encodings by name.
 */
public final class Encoding {
    private final String name;

    private Encoding(String name) {
        this.name = name;
    }

    public static Encoding of(String name) {
        return new Encoding(name);
    }

    public String getName() {
        return name;
    }
}
