/*
 * Wraps the shared Firebase Remote Config instance: it sets a one-hour minimum fetch interval,
 * activates realtime updates as they arrive, and fetches and activates once when constructed.
 * Every getter reads the value as a string and parses it, returning the caller's default when the
 * value is empty or unparsable. The defaults for the free-use limits and the loading-ads count
 * come from AdsTestUtils.getFlagAds when that array is long enough. Many public methods are plain
 * aliases of three limits and one boolean switch.
 */
package com.video.reface.galberio.firebase;

import android.text.TextUtils;

import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.video.reface.faceswap.MyApplication;

public final class RemoteConfigManager {
    /**
     * The first getInstance call runs the constructor, which starts the first fetch.
     */
    public static RemoteConfigManager instance;
    /**
     * Field initializers run before the constructor body, so this is set before the settings and
     * listener are applied.
     */
    public FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    public RemoteConfigManager() {
        FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L).build();
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings);
        // Realtime updates are activated as they arrive
        remoteConfig.addOnConfigUpdateListener(new ConfigUpdateListener() {
            @Override
            public void onUpdate(ConfigUpdate configUpdate) {
                remoteConfig.activate();
            }

            @Override
            public void onError(FirebaseRemoteConfigException error) {
                error.printStackTrace();
            }
        });
        // Fetches, then activates the fetched values
        remoteConfig.fetchAndActivate();
    }

    public static RemoteConfigManager getInstance() {
        if (instance == null) instance = new RemoteConfigManager();
        return instance;
    }

    public final boolean isInterAdsEnabled() {
        return getBooleanConfig("config_ads_inter", true);
    }

    public final int getLoadingAdsCount() {
        // data[19] is used only when the array has at least 20 entries; otherwise the default is
        // 0.
        int[] data = AdsTestUtils.getFlagAds(MyApplication.instance);
        return getIntConfig("config_loading_ads", data.length > 19 ? data[19] : 0);
    }

    public final Integer getFreeSwapImageLimit() {
        int[] data = AdsTestUtils.getFlagAds(MyApplication.instance);
        // The free-use defaults fall back to 1 when the array is shorter than the index needs,
        // here 17 entries for data[16].
        return getIntConfig("free_swap_image",
                data.length > 16 ? data[16] : 1);
    }

    public final Integer getFreeSwapVideoLimit() {
        int[] data = AdsTestUtils.getFlagAds(MyApplication.instance);
        return getIntConfig("free_swap_video",
                data.length > 17 ? data[17] : 1);
    }

    public final Integer getFreeAiartLimit() {
        int[] data = AdsTestUtils.getFlagAds(MyApplication.instance);
        return getIntConfig("free_aiart",
                data.length > 18 ? data[18] : 1);
    }

    /**
     * Only an empty value returns defValue; "true" in any case gives true, and every other text,
     * such as "1" or "yes", gives false.
     */
    public final boolean getBooleanConfig(String key, boolean defValue) {
        String value = remoteConfig.getString(key);
        if (TextUtils.isEmpty(value)) return defValue;
        try {
            return Boolean.parseBoolean(value);
        } catch (Exception e) {
            e.printStackTrace();
            return defValue;
        }
    }

    /**
     * "12" returns 12, while "1.5" or "abc" throws NumberFormatException and the catch returns
     * defValue.
     */
    public final int getIntConfig(String key, int defValue) {
        String value = remoteConfig.getString(key);
        if (TextUtils.isEmpty(value)) return defValue;
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            e.printStackTrace();
            return defValue;
        }
    }

    /**
     * Same as getIntConfig, with no extra handling.
     */
    public final int getInt(String key, int defValue) {
        return getIntConfig(key, defValue);
    }

    public final boolean getBoolean(String key, boolean defValue) {
        return getBooleanConfig(key, defValue);
    }

    /** Daily free uses, read by the splash's daily reset and the free-use counters. */
    public final int getFreeSwapImage() {
        return getFreeSwapImageLimit();
    }

    /**
     * Returns the same value as getFreeSwapVideoLimit, whose default comes from data[17].
     */
    public final int getFreeSwapVideo() {
        return getFreeSwapVideoLimit();
    }

    public final int getFreeAiArt() {
        return getFreeAiartLimit();
    }

    /**
     * Same value as getFreeSwapImage and getFreeSwapKey, so changing one changes all three.
     */
    public final int getFreeSwapImageCount() {
        return getFreeSwapImageLimit();
    }

    public final int getFreeAiArtCount() {
        return getFreeAiartLimit();
    }

    /** The default of the photo-swap free counter (the stored free_swap_image count wins). */
    public final int getFreeSwapKey() {
        return getFreeSwapImageLimit();
    }

    /** Interstitials shown while moving on (the only interstitial switch is config_ads_inter). */
    public final boolean isPopupEnabled() {
        return isInterAdsEnabled();
    }

    /**
     * Returns the same config_ads_inter value as isPopupEnabled.
     */
    public final boolean isPopupAlwaysEnabled() {
        return isInterAdsEnabled();
    }

    /** Interstitials shown on back, under the same switch. */
    public final boolean isShowInterBack() {
        return isInterAdsEnabled();
    }

    public final boolean isShowPopupBack() {
        return isInterAdsEnabled();
    }

    /**
     * Like the other back aliases, this returns isInterAdsEnabled, so all of them change together.
     */
    public final boolean isPopupBackEnabled() {
        return isInterAdsEnabled();
    }

    public final boolean isBackPopupEnabled() {
        return isInterAdsEnabled();
    }
}
