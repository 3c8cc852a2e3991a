// Stand-in for Google datatransport's com.google.android.datatransport.cct.CCTDestination (com.google.android.datatransport:transport-runtime / transport-backend-cct are not served; Play Billing's logger merged into billing/RewardCallback.java sends through it).
package com.google.android.datatransport.cct;

import com.google.android.datatransport.runtime.Destination;

public final class CCTDestination implements Destination {
    public static final CCTDestination INSTANCE = new CCTDestination();

    private CCTDestination() {
    }

    @Override
    public String getName() {
        return "cct";
    }
}
