// Stand-in for com.core.adslib.sdk.OnAdsPopupListener (the maker's ad SDK, not in the repo): interstitial (popup) events.
package com.core.adslib.sdk;

public interface OnAdsPopupListener {
    void onAdsClose();

    void onAdOpened();

    void onReloadPopupAds();
}
