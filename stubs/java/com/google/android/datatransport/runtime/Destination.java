// Stand-in for Google datatransport's com.google.android.datatransport.runtime.Destination (com.google.android.datatransport:transport-runtime / transport-backend-cct are not served; Play Billing's logger merged into billing/RewardCallback.java sends through it).
package com.google.android.datatransport.runtime;

public interface Destination {
    String getName();
}
