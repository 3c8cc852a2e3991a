// Stand-in for com.core.adslib.sdk.AppOpenListener (the maker's ad SDK, not in the repo): app-open ad events.
package com.core.adslib.sdk;

public interface AppOpenListener {
    void onAdLoaded();

    void onAdShowed();
}
