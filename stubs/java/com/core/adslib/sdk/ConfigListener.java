// Stand-in for com.core.adslib.sdk.ConfigListener (the maker's ad SDK, not in the repo): result of the ad-config sync.
package com.core.adslib.sdk;

public interface ConfigListener {
    void onLoadSuccess();

    void onLoadError();
}
