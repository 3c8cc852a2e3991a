// Stand-in for com.core.adslib.sdk.openbeta.AppOpenConfig (the maker's ad SDK, not in the repo): the full-screen-ad state, kept in AppOpenManager's statics.
package com.core.adslib.sdk.openbeta;

public final class AppOpenConfig {
    private AppOpenConfig() {
    }

    public static void setIsIntertialAdsShowing(boolean showing) {
        AppOpenManager.setIsIntertialAdsShowing(showing);
    }

    public static void setLastTimeShowAds(long time) {
        AppOpenManager.setLastTimeShowAds(time);
    }

    public static long getLastTimeShowAds() {
        return AppOpenManager.getLastTimeShowAds();
    }
}
