// Stand-in for com.core.adslib.sdk.MyInterListener (the maker's ad SDK, not in the repo): OnAdsPopupListener whose callbacks all default to nothing.
package com.core.adslib.sdk;

public abstract class MyInterListener implements OnAdsPopupListener {
    @Override
    public void onAdsClose() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onReloadPopupAds() {
    }
}
