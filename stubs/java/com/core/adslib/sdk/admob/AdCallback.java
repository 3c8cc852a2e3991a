// Stand-in for com.core.adslib.sdk.admob.AdCallback (the maker's ad SDK, not in the repo): what the splash does after its interstitial step.
package com.core.adslib.sdk.admob;

public class AdCallback {
    /** No ad (or the ad closed): the caller goes on. */
    public void onNextAction() {
    }

    public void onAdClosed() {
    }
}
