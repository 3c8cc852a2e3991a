// Stand-in for com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager (the maker's wrapper of Google's UMP consent SDK, not served here): no consent form here; ads may be requested and no privacy options are required unless set.
package com.core.adslib.sdk.openbeta;

import android.app.Activity;
import android.content.Context;

public final class GoogleMobileAdsConsentManager {
    private static GoogleMobileAdsConsentManager instance;

    private boolean privacyOptionsRequired;

    private GoogleMobileAdsConsentManager() {
    }

    public static synchronized GoogleMobileAdsConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleMobileAdsConsentManager();
        }
        return instance;
    }

    /**
     * Always true in this stub; UMP's canRequestAds stays false until consent is gathered or found
     * not needed.
     */
    public boolean canRequestAds() {
        return true;
    }

    public boolean isPrivacyOptionsRequired() {
        return privacyOptionsRequired;
    }

    public void setPrivacyOptionsRequired(boolean required) {
        this.privacyOptionsRequired = required;
    }

    /** The UMP privacy options form; UMP is not served, so there is no form to show here. */
    public void showPrivacyOptionsForm(Activity activity) {
    }
}
