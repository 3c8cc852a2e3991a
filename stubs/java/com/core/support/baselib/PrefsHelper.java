// Stand-in for com.core.support.baselib.PrefsHelper (the maker's config-sync library, not in the repo): the ad lib's SharedPreferences store.
package com.core.support.baselib;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHelper {
    private static PrefsHelper instance;

    private final SharedPreferences prefs;

    private PrefsHelper(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("ads_lib_prefs", Context.MODE_PRIVATE);
    }

    public static synchronized PrefsHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsHelper(context);
        }
        return instance;
    }

    /** The synced remote ad config kept under uapps (JSON, as a sync stores it), or null when none is kept. */
    public RemoteConfig getUapps() {
        String kept = prefs.getString("uapps", null);
        return kept == null ? null : new com.google.gson.Gson().fromJson(kept, RemoteConfig.class);
    }

    public int getIntData(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLongData(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public String getStringData(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void storeInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void storeLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void storeString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
