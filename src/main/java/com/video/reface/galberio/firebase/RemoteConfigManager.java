package com.video.reface.galberio.firebase;

import android.text.TextUtils;

import appcore.FirebaseApp;

import callables.SettingsCallable;

import com.applovin.impl.FetchContinuation;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.video.reface.galberio.MyApplication;

import configfetch.ConfigMetadata;
import configfetch.ConfigUpdateListener;
import configfetch.FetchHandler;
import configfetch.RealtimeConnection;

import continuations.FetchResponseContinuation;

import dispatch.TaskExecutor;

import executors.SameThreadExecutor;

import java.util.HashMap;
import java.util.Set;

import realtime.FetchCompleteListener;
import realtime.RealtimeHandler;

import remoteconfig.ActivateContinuation;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigComponent;

import settings.ConfigSettings;

/**
 * Singleton around the default Remote Config. The constructor sets the fetch interval, subscribes
 * to realtime updates, and starts a fetch followed by activation.
 */
public final class RemoteConfigManager {
    public static RemoteConfigManager instance;
    /**
     * Runs before the constructor body, so FirebaseApp must already be initialized.
     */
    public RemoteConfig remoteConfig = ((RemoteConfigComponent) FirebaseApp.getInstance().get(RemoteConfigComponent.class)).getDefault();

    public RemoteConfigManager() {
        ConfigSettings settingsBuilder = new ConfigSettings();
        // At most one network fetch per 3600 s, which is one hour.
        settingsBuilder.minimumFetchIntervalSeconds = 3600L;
        ConfigSettings remoteConfigSettings = new ConfigSettings(settingsBuilder);
        RemoteConfig config = this.remoteConfig;
        SettingsCallable settingsCallable = new SettingsCallable(5, config, remoteConfigSettings);
        // Applied on the config executor, so it may not be stored yet when the interval is read
        // below.
        Tasks.call(config.executor, settingsCallable);
        RemoteConfig updateConfig = this.remoteConfig;
        ConfigUpdateListener updateListener = new ConfigUpdateListener(this, 1);
        RealtimeHandler realtimeHandler = updateConfig.realtimeHandler;
        // Registers the update listener and opens the realtime connection
        synchronized (realtimeHandler) {
            ((Set) realtimeHandler.listeners).add(updateListener);
            // The listener was just added, so the set is non-empty and the connection opens. The
            // nested lock on the same object is reentrant.
            synchronized (realtimeHandler) {
                if (!((Set) realtimeHandler.listeners).isEmpty()) {
                    ((RealtimeConnection) realtimeHandler.httpClient).connect(0L);
                }
            }
        }
        RemoteConfig fetchConfig = this.remoteConfig;
        FetchHandler fetchHandler = fetchConfig.fetchHandler;
        ConfigMetadata metadata = fetchHandler.metadata;
        long defaultInterval = FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL;
        // A stored interval takes precedence over the library default.
        long minimumInterval = metadata.prefs.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
        HashMap map = new HashMap<>(fetchHandler.customHeaders);
        map.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        Task cachedTask = fetchHandler.fetchedCache.get();
        FetchContinuation fetchContinuation = new FetchContinuation(fetchHandler, minimumInterval, map);
        // Fetches, then activates the fetched values
        Task fetchTask = cachedTask.continueWithTask(fetchHandler.executor, fetchContinuation)
                .onSuccessTask(SameThreadExecutor.INSTANCE, new FetchResponseContinuation(23));
        ActivateContinuation activateContinuation = new ActivateContinuation(fetchConfig);
        // Activation runs only after the fetch succeeds.
        fetchTask.onSuccessTask(fetchConfig.executor, activateContinuation)
                .addOnCompleteListener(new FetchCompleteListener(this, 1),
                        new TaskExecutor(0));
    }

    public static RemoteConfigManager getInstance() {
        if (instance == null) instance = new RemoteConfigManager();
        return instance;
    }

    public final boolean isInterAdsEnabled() {
        return getBooleanConfig("config_ads_inter", true);
    }

    public final int getLoadingAdsCount() {
        // The fallback comes from index 19 of the flag array, or 0 when the array is shorter.
        int[] data = AdsTestUtils.getFlagAds(MyApplication.instance);
        return getIntConfig("config_loading_ads", data.length > 19 ? data[19] : 0);
    }

    public final Integer getFreeSwapImageLimit() {
        int[] data = AdsTestUtils.getFlagAds(MyApplication.instance);
        // Indices 16, 17 and 18 supply the fallbacks for the three limits, each 1 when the array
        // is too short.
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
     * An empty value returns defValue. parseBoolean does not throw, so any text other than "true"
     * in any case, such as "yes", returns false rather than defValue.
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
     * Non-integer text such as "3.5" returns defValue.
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
}
