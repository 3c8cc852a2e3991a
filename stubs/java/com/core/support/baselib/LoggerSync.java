// Stand-in for com.core.support.baselib.LoggerSync (the maker's config-sync library, not in the repo): there is no config server here, so syncConfig answers onErrorMessage and every getter gives its built-in default (the values AdsTestUtils uses in its test mode, Google's sample ad units); the flag list is the one kept under flag_ads_10 (comma-separated, as a sync stores it) when there is one, and rm_count_show_popup_detail the one kept under that name.
package com.core.support.baselib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class LoggerSync {
    private static final String KEY_IN_APP_PURCHASE = "in_app_purchase";

    private LoggerSync() {
    }

    public static void syncConfig(Context context, ConfigSyncListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onErrorMessage);
    }

    public static boolean getInAppPurchase(Context context) {
        return PrefsHelper.getInstance(context).getIntData(KEY_IN_APP_PURCHASE, 0) == 1;
    }

    public static void setInAppPurchase(Context context, boolean purchased) {
        PrefsHelper.getInstance(context).storeInt(KEY_IN_APP_PURCHASE, purchased ? 1 : 0);
    }

    // ad units
    public static String[] getAdmob_banner_exit2(Context context) {
        return new String[]{DefaultAdUnits.SAMPLE_BANNER};
    }

    public static String[] getAdmob_banner_home0(Context context) {
        return new String[]{DefaultAdUnits.SAMPLE_BANNER};
    }

    public static String[] getadmob_banner_other1(Context context) {
        return new String[]{DefaultAdUnits.SAMPLE_BANNER};
    }

    public static String[] getAdmob_native_bottomhome4(Context context) {
        return new String[]{DefaultAdUnits.SAMPLE_NATIVE};
    }

    public static String[] getAdmob_new12(Context context) {
        return new String[]{DefaultAdUnits.SAMPLE_NATIVE};
    }

    public static String[] getAdmob_native_other6(Context context) {
        return new String[]{DefaultAdUnits.SAMPLE_NATIVE};
    }

    public static String[] getAdmob_page13(Context context) {
        return new String[]{DefaultAdUnits.SAMPLE_NATIVE};
    }

    public static String[] getAdmob_native_setting5(Context context) {
        return new String[]{DefaultAdUnits.SAMPLE_NATIVE};
    }

    public static String[] getAdmob_native_tophome3(Context context) {
        return new String[]{DefaultAdUnits.SAMPLE_NATIVE};
    }

    public static String[] getAdmob_popup_detail11(Context context) {
        return new String[]{DefaultAdUnits.SAMPLE_INTERSTITIAL};
    }

    public static String[] getAdmob_popup_exit9(Context context) {
        return new String[]{DefaultAdUnits.SAMPLE_INTERSTITIAL};
    }

    public static String[] getAdmob_popup_inapp8(Context context) {
        return new String[]{DefaultAdUnits.SAMPLE_INTERSTITIAL};
    }

    public static String[] getAdmob_popup_openapp7(Context context) {
        return new String[]{DefaultAdUnits.SAMPLE_INTERSTITIAL};
    }

    public static String[] getAdmobAppOpenBeta(Context context) {
        return new String[]{DefaultAdUnits.SAMPLE_APP_OPEN};
    }

    public static String[] getAdmob_reward10(Context context) {
        return new String[]{DefaultAdUnits.SAMPLE_REWARDED};
    }

    // flags and counts
    public static int[] getFlag_ads_10(Context context) {
        String kept = PrefsHelper.getInstance(context).getStringData("flag_ads_10", "");
        if (kept.isEmpty()) {
            return new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
        }
        String[] parts = kept.split(",");
        int[] flags = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            flags[i] = Integer.parseInt(parts[i].trim());
        }
        return flags;
    }

    public static int getShowFullOpenType(Context context) {
        return 3;
    }

    public static int getCheck_appopen_resume(Context context) {
        return 1;
    }

    public static int getIs_showfirst_openbeta(Context context) {
        return 0;
    }

    public static int getIsNormalPopinapp(Context context) {
        return 0;
    }

    public static boolean getIs_show_exit_ads(Context context) {
        return true;
    }

    public static boolean getIs_show_exit_dlg(Context context) {
        return true;
    }

    public static boolean getIs_show_ui_update(Context context) {
        return false;
    }

    public static boolean getIsforceupdate(Context context) {
        return false;
    }

    public static int getCount_click_ads(Context context) {
        return 5;
    }

    public static int getCount_discard(Context context) {
        return 1;
    }

    public static int getCount_editor(Context context) {
        return 2;
    }

    public static int getCount_preview_back(Context context) {
        return 2;
    }

    public static int getCount_preview_camera(Context context) {
        return 1;
    }

    public static int getRm_count_show_popup_detail(Context context) {
        return PrefsHelper.getInstance(context).getIntData("rm_count_show_popup_detail", 0);
    }

    public static int getRm_count_show_popup_radar(Context context) {
        return 0;
    }

    public static int getRm_count_show_popup_search(Context context) {
        return 1;
    }

    public static int getRm_type_data_source(Context context) {
        return 0;
    }

    // delays (units as AdsTestUtils reads them)
    public static long getAdsshow_delay(Context context) {
        return 1000;
    }

    public static long getAdssplash_delay(Context context) {
        return 700;
    }

    public static int getAdstime_delay(Context context) {
        return 2;
    }

    public static int getSplash_delay(Context context) {
        return 15;
    }

    public static long getTime_reload_api(Context context) {
        return 10;
    }

    public static long getTime_reset_click_ads(Context context) {
        return 10;
    }

    public static int getTimedelay_app_open_ads(Context context) {
        return 240;
    }

    public static int getTimedelay_appopen_resume(Context context) {
        return 2;
    }

    public static long getTimedelay_firebase(Context context) {
        return 3000;
    }

    public static long getTimedelay_myserver(Context context) {
        return 2000;
    }

    public static long getTimedelay_openbeta(Context context) {
        return 2000;
    }

    /** The server's date (yyyyMMdd); with no server here, the device's date. */
    public static String getTime_server_current(Context context) {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
