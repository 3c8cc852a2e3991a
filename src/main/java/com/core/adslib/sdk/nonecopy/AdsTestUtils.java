/*
 * Central static helper for the app's ad layer. A global test flag, true by default, makes most
 * getters return fixed ad unit IDs, delays and counts; otherwise the values come from LoggerSync
 * or from the RemoteConfig cached by PrefsHelper, with DefaultAdUnits as the fallback for the
 * other_* lists. getDefaultAdRequest and getCollapseBannerAdRequest build AdMob requests carrying
 * a content-rating extra taken from getAdmob_fil. A click counter kept in preferences is capped
 * per time window: updateClickAds and updateClickOpenBeta debounce, call checkTimeResetIfNeed,
 * then increment or restart the window, and isCheckCountClickAvaiable reads the result. The class
 * also stores the install time, consent, rate-app and open-beta flags in PrefsHelper.
 */
package com.core.adslib.sdk.nonecopy;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.core.adslib.sdk.openbeta.AppContext;
import com.core.adslib.sdk.openbeta.AppOpenManager;
import com.core.adslib.sdk.openbeta.InterSplashManager;
import com.core.support.baselib.DefaultAdUnits;
import com.core.support.baselib.LoggerSync;
import com.core.support.baselib.PrefsHelper;
import com.core.support.baselib.RemoteConfig;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * All members are static, and all of them read the shared flags and the in-memory click timestamp
 * below, so no instance is needed.
 */
public class AdsTestUtils {

    /**
     * Starts true, so until setIsAdsTest(false) is called every getter guarded by it returns its
     * fixed value, and logs/logsi write to Logcat.
     */
    private static boolean isAdsTest = true;
    /**
     * Only read and written through isIsShowAdsInterOpen and setIsShowAdsInterOpen. No method in
     * this class branches on it.
     */
    private static boolean isShowAdsInterOpen = false;

    /**
     * Upper-case two-letter codes, matched by isNetworkCountryInEU after it upper-cases the
     * network country ISO.
     */
    private static final java.util.List<String> EU_COUNTRY_CODES = Arrays.asList(
            "AT", "BE", "BG", "CY", "CZ", "DE", "DK", "EE", "ES", "FI", "FR", "GR",
            "HR", "HU", "IE", "IT", "LT", "LU", "LV", "MT", "NL", "PL", "PT", "RO",
            "SE", "SI", "SK", "UK");

    /**
     * Each admob_* getter follows one pattern: a single-entry array with a fixed ID in test mode,
     * otherwise LoggerSync's array for that slot. The banner getters share one test ID, the native
     * getters another and the popup getters a third.
     */
    public static String[] admob_banner_exit2(Context context) {
        if (isAdsTest) {
            return new String[]{"ca-app-pub-3940256099942544/6300978111"};
        }
        return LoggerSync.getAdmob_banner_exit2(context);
    }

    public static String[] admob_banner_home0(Context context) {
        if (isAdsTest) {
            return new String[]{"ca-app-pub-3940256099942544/6300978111"};
        }
        return LoggerSync.getAdmob_banner_home0(context);
    }

    public static String[] admob_banner_other1(Context context) {
        if (isAdsTest) {
            return new String[]{"ca-app-pub-3940256099942544/6300978111"};
        }
        return LoggerSync.getadmob_banner_other1(context);
    }

    public static String[] admob_native_bottomhome4(Context context) {
        if (isAdsTest) {
            return new String[]{"ca-app-pub-3940256099942544/1044960115"};
        }
        return LoggerSync.getAdmob_native_bottomhome4(context);
    }

    public static String[] admob_native_new12(Context context) {
        if (isAdsTest) {
            return new String[]{"ca-app-pub-3940256099942544/1044960115"};
        }
        return LoggerSync.getAdmob_new12(context);
    }

    public static String[] admob_native_other6(Context context) {
        if (isAdsTest) {
            return new String[]{"ca-app-pub-3940256099942544/1044960115"};
        }
        return LoggerSync.getAdmob_native_other6(context);
    }

    public static String[] admob_native_page13(Context context) {
        if (isAdsTest) {
            return new String[]{"ca-app-pub-3940256099942544/1044960115"};
        }
        return LoggerSync.getAdmob_page13(context);
    }

    public static String[] admob_native_setting5(Context context) {
        if (isAdsTest) {
            return new String[]{"ca-app-pub-3940256099942544/1044960115"};
        }
        return LoggerSync.getAdmob_native_setting5(context);
    }

    public static String[] admob_native_tophome3(Context context) {
        if (isAdsTest) {
            return new String[]{"ca-app-pub-3940256099942544/1044960115"};
        }
        return LoggerSync.getAdmob_native_tophome3(context);
    }

    public static String[] admob_popup_detail11(Context context) {
        if (isAdsTest) {
            return new String[]{"ca-app-pub-3940256099942544/1033173712"};
        }
        return LoggerSync.getAdmob_popup_detail11(context);
    }

    public static String[] admob_popup_exit9(Context context) {
        if (isAdsTest) {
            return new String[]{"ca-app-pub-3940256099942544/1033173712"};
        }
        return LoggerSync.getAdmob_popup_exit9(context);
    }

    public static String[] admob_popup_inapp8(Context context) {
        if (isAdsTest) {
            return new String[]{"ca-app-pub-3940256099942544/1033173712"};
        }
        return LoggerSync.getAdmob_popup_inapp8(context);
    }

    public static String[] admob_popup_openapp7(Context context) {
        if (isAdsTest) {
            return new String[]{"ca-app-pub-3940256099942544/1033173712"};
        }
        return LoggerSync.getAdmob_popup_openapp7(context);
    }

    /**
     * Outside test mode this reads the remote list directly and uses it only when it is non-null
     * and non-empty; otherwise it falls back to DefaultAdUnits. getUapps is called up to four
     * times here rather than held in a local.
     */
    public static String[] admod_other_native_other6(Context context) {
        if (isAdsTest) {
            return new String[]{"ca-app-pub-3940256099942544/7342230711"};
        }
        if (PrefsHelper.getInstance(context).getUapps() != null && PrefsHelper.getInstance(context).getUapps().getOther_native_other6() != null && PrefsHelper.getInstance(context).getUapps().getOther_native_other6().length > 0) {
            return PrefsHelper.getInstance(context).getUapps().getOther_native_other6();
        }
        return DefaultAdUnits.other_native_other6;
    }

    /**
     * Returns the remote isservices value only when the config and its packId are present. It
     * returns 2 without them and 1 in test mode. isForceShowConsent reads the same field.
     */
    public static int checkCountShowLanguageNews(Context context) {
        if (isAdsTest) {
            return 1;
        }
        RemoteConfig data = PrefsHelper.getInstance(context).getUapps();
        if (data != null && data.getPackId() != null) {
            return data.getIsservices();
        }
        return 2;
    }

    /**
     * True as soon as either the app-open ad or the inter splash has been shown; both flags are
     * held by those managers, not here.
     */
    public static boolean checkIsShowAppOpenorInterSplash() {
        return AppOpenManager.isAppOpenFirstShowed
                || InterSplashManager.getInstance().getInterSplashShowed();
    }

    /**
     * Wall-clock milliseconds of the last checkTimeResetIfNeed call. The update methods ignore
     * clicks within 2500 ms of it. It is held only in memory, so it is 0 again after each process
     * start.
     */
    private static long timeClick = 0;

    /**
     * Restarts the click window when either its configured length has passed or the stored server
     * date string no longer matches the current one.
     */
    public static void checkTimeResetIfNeed(Context context) {
        timeClick = System.currentTimeMillis();
        // Remaining window in negative milliseconds. Example: reset length 10 minutes, last reset
        // at T, now T plus 11 minutes gives 660000 - 0 - 600000 = 60000 > 0, so the window has
        // expired.
        long time_now_ms = timeClick - getTimeResetClickLocal(context) - getTime_reset_click_ads(context) * 60 * 1000;
        // Plain string equality: any change in the server value, such as a new day string, forces
        // a reset even when the time window is still open.
        boolean checkTimeServer = getTime_server_current(context).contentEquals(getTimeLocalString(context));

        if (time_now_ms > 0 || !checkTimeServer) {
            // Both click counters are cleared together, and the current server string is stored,
            // so the next call compares against it.
            setTimeResetClickLocal(context, System.currentTimeMillis());
            setCountClickLocal(context, 0);
            setCountClickOpenBeta(context, 0);
            setTimeLocalString(context, getTime_server_current(context));
            logs("checkTimeResetIfNeed");
        }
    }

    /**
     * Stored as 1 or 0 by setUserConsent; the default 0 means not consented until it is written.
     */
    public static boolean checkUserConsent(Context context) {
        return PrefsHelper.getInstance(context).getIntData("CheckUserConsent", 0) == 1;
    }


    /**
     * In test mode this returns two entries, unlike the single-entry test arrays elsewhere.
     */
    public static String[] getAdmobAppOpenBeta(Context context) {
        if (isAdsTest) {
            return new String[]{"ca-app-pub-3940256099942544/925739592121", "ca-app-pub-3940256099942544/9257395921"};
        }
        return LoggerSync.getAdmobAppOpenBeta(context);
    }

    /**
     * Returns "T" when there is no config, the field is null, or reading it throws. The request
     * builders test the result for "MA".
     */
    public static String getAdmob_fil(Context context) {
        try {
            RemoteConfig data = PrefsHelper.getInstance(context).getUapps();
            if (data != null && data.getAdmob_fil() != null) {
                return data.getAdmob_fil();
            }
        } catch (Exception e) {
        }
        return "T";
    }

    /**
     * Fixed values in test mode (1000 here, 700 and 2 below); otherwise LoggerSync supplies them.
     */
    public static long getAdsshow_delay(Context context) {
        if (isAdsTest) {
            return 1000;
        }
        return LoggerSync.getAdsshow_delay(context);
    }

    public static long getAdssplash_delay(Context context) {
        if (isAdsTest) {
            return 700;
        }
        return LoggerSync.getAdssplash_delay(context);
    }

    public static int getAdstime_delay(Context context) {
        if (isAdsTest) {
            return 2;
        }
        return LoggerSync.getAdstime_delay(context);
    }

    /**
     * Mode 1 or 3 enables the inter splash and 2 or 3 enables open beta, so 3 means both. In test
     * mode getShowFullOpenType returns 3, which makes this and getAllCaseShowOpenBeta true and
     * getCaseShowOnlyOpenBeta false. Each call reads the mode twice.
     */
    public static boolean getAllCaseShowInterSplash() {
        return getShowFullOpenType(AppContext.get().getContext()) == 1 || getShowFullOpenType(AppContext.get().getContext()) == 3;
    }

    public static boolean getAllCaseShowOpenBeta() {
        return getShowFullOpenType(AppContext.get().getContext()) == 2 || getShowFullOpenType(AppContext.get().getContext()) == 3;
    }

    /**
     * Same source as admob_banner_exit2 in both modes.
     */
    public static String[] getBannerExitAds(Context context) {
        if (isAdsTest) {
            return new String[]{"ca-app-pub-3940256099942544/6300978111"};
        }
        return LoggerSync.getAdmob_banner_exit2(context);
    }

    public static boolean getCaseShowOnlyOpenBeta() {
        return getShowFullOpenType(AppContext.get().getContext()) == 2;
    }


    /**
     * Returns 0, 1 or 2. A popup case is only chosen when getTimePopShow is 0; then it compares
     * minutes since install with the remote threshold.
     */
    public static int getCheckCaseShowPopupCDO(Context context) {
        // Read only for the log line below; the comparison uses the derived minute values.
        long dateInstall = PrefsHelper.getInstance(context).getLongData("NewUserInstallApp", 0);
        long installApp = getNewUserInstallApp(context);
        long timeInstall = getTimeAfterInstall(context);
        logs("dateInstall: " + dateInstall + " installApp: " + installApp + " timeInstall: " + timeInstall);
        int result = 0;
        // getTimePopShow is 0 when the remote value is missing or not positive; any positive value
        // leaves the result at 0.
        if (getTimePopShow(context) == 0) {
            // Example: installed 5 minutes ago with the default threshold of 1 gives 5 > 1, so the
            // result is 2; at exactly 1 minute it is 1.
            if (installApp > timeInstall) {
                result = 2;
            } else {
                result = 1;
            }
        }
        return result;
    }

    public static int getCheck_appopen_resume(Context context) {
        if (isAdsTest) {
            return 1;
        }
        return LoggerSync.getCheck_appopen_resume(context);
    }

    /**
     * Builds an AdMob request for a collapsible banner anchored at the top or bottom, with the
     * same rating rule as getDefaultAdRequest but keeping the collapsible extras in every case.
     */
    public static AdRequest getCollapseBannerAdRequest(Context context, boolean isTop) {
        // In test mode this device's hashed ID is registered globally through MobileAds before
        // building, so the setting also applies to later requests.
        if (isAdsTest) {
            RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                    .setTestDeviceIds(getTestDevice(context))
                    .build();
            MobileAds.setRequestConfiguration(requestConfiguration);
        }
        Bundle extras = new Bundle();
        String adrate = AdsTestUtils.getAdmob_fil(context);
        if (isTop) {
            extras.putString("collapsible", "top");
        } else {
            extras.putString("collapsible", "bottom");
        }
        // A new random UUID per call gives each request its own collapsible_request_id.
        extras.putString("collapsible_request_id", UUID.randomUUID().toString());
        // When the filter contains "MA", no max_ad_content_rating is added, but the collapsible
        // extras are still sent.
        if (adrate.contains("MA")) {
            return new AdRequest.Builder().
                    addNetworkExtrasBundle(AdMobAdapter.class, extras).
                    build();
        }
        // Any other filter value, including the default "T", is sent as the maximum content
        // rating.
        extras.putString("max_ad_content_rating", adrate);
        return new AdRequest.Builder().
                addNetworkExtrasBundle(AdMobAdapter.class, extras).
                build();
    }

    /**
     * The two local click counters are private; only the reset and update methods below change
     * them.
     */
    private static int getCountClickLocal(Context context) {
        return PrefsHelper.getInstance(context).getIntData("count_click_local", 0);
    }
    private static int getCountClickOpenBeta(Context context) {
        return PrefsHelper.getInstance(context).getIntData("count_click_openbeta", 0);
    }

    /**
     * count_show_openbeta is separate from the click counters and is not cleared by
     * checkTimeResetIfNeed.
     */
    public static int getCountShowOpenBeta(Context context) {
        return PrefsHelper.getInstance(context).getIntData("count_show_openbeta", 0);
    }

    public static int getCount_click_ads(Context context) {
        if (isAdsTest) {
            return 5;
        }
        return LoggerSync.getCount_click_ads(context);
    }

    /**
     * Outside test mode this reads the same LoggerSync value as getCount_click_ads, so both
     * counters share one cap.
     */
    public static int getCount_click_openbeta(Context context) {
        if (isAdsTest) {
            return 5;
        }
        return LoggerSync.getCount_click_ads(context);
    }

    public static int getCount_discard(Context context) {
        if (isAdsTest) {
            return 1;
        }
        return LoggerSync.getCount_discard(context);
    }

    public static int getCount_editor(Context context) {
        if (isAdsTest) {
            return 2;
        }
        return LoggerSync.getCount_editor(context);
    }

    public static int getCount_preview_back(Context context) {
        if (isAdsTest) {
            return 2;
        }
        return LoggerSync.getCount_preview_back(context);
    }

    public static int getCount_preview_camera(Context context) {
        if (isAdsTest) {
            return 1;
        }
        return LoggerSync.getCount_preview_camera(context);
    }

    /**
     * Plain AdMob request whose only extra is the content rating from getAdmob_fil, with
     * test-device registration in test mode.
     */
    public static AdRequest getDefaultAdRequest(Context context) {
        if (isAdsTest) {
            RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                    .setTestDeviceIds(getTestDevice(context))
                    .build();
            MobileAds.setRequestConfiguration(requestConfiguration);
        }
        Bundle extras = new Bundle();
        String adrate = AdsTestUtils.getAdmob_fil(context);
        extras.putString("max_ad_content_rating", adrate);
        // For an "MA" filter a fresh empty Bundle is passed instead of extras, so the rating put
        // above is not sent.
        if (adrate.contains("MA")) {
            return new AdRequest.Builder().
                    addNetworkExtrasBundle(AdMobAdapter.class, new Bundle()).
                    build();
        }
        return new AdRequest.Builder().
                addNetworkExtrasBundle(AdMobAdapter.class, extras).
                build();
    }

    /**
     * Test mode returns 14 ones; the live array length is whatever LoggerSync returns.
     */
    public static int[] getFlagAds(Context context) {
        if (isAdsTest) {
            return new int[]{1,1,1,1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
        }
        return LoggerSync.getFlag_ads_10(context);
    }

    public static int getIsNormalPopinapp(Context context) {
        if (isAdsTest) {
            return 0;
        }
        return LoggerSync.getIsNormalPopinapp(context);
    }

    /**
     * Uses isIsAdsTest(), which reads the same flag as the direct checks elsewhere.
     */
    public static boolean getIs_show_exit_ads(Context context) {
        if (isIsAdsTest()) {
            return true;
        }
        return LoggerSync.getIs_show_exit_ads(context);
    }

    public static boolean getIs_show_exit_dlg(Context context) {
        if (isIsAdsTest()) {
            return true;
        }
        return LoggerSync.getIs_show_exit_dlg(context);
    }

    public static boolean getIs_show_ui_update(Context context) {
        if (isAdsTest) {
            return false;
        }
        return LoggerSync.getIs_show_ui_update(context);
    }

    public static int getIs_showfirst_openbeta(Context context) {
        if (isAdsTest) {
            return 0;
        }
        return LoggerSync.getIs_showfirst_openbeta(context);
    }

    public static boolean getIsforceupdate(Context context) {
        if (isAdsTest) {
            return false;
        }
        return LoggerSync.getIsforceupdate(context);
    }

    /**
     * Only a positive remote value passes through. A missing config, a zero or negative value, or
     * an exception all give 0.
     */
    public static int getIsmyads(Context context) {
        if (isAdsTest) {
            return 0;
        }
        try {
            RemoteConfig data = PrefsHelper.getInstance(context).getUapps();
            if (data != null && data.getIsmyads() > 0) {
                return data.getIsmyads();
            }
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Joins two localized strings with the fixed marker tags shown. The three rate messages differ
     * only in their strings and in the trailing period and closing marker.
     */
    public static String getMsgRateAppGood(Context context) {
        String lbl_des_good = "<n/>" + context.getString(R.string.lbl_des_good) + ". <n><n/>" + context.getString(R.string.lbl_des_good_2) + ".<n>";
        return lbl_des_good;
    }

    public static String getMsgRateAppNormal(Context context) {
        String lbl_des_normal = "<n/>" + context.getString(R.string.lbl_des_normal) + ". <n><n/>" + context.getString(R.string.lbl_des_normal_2) + "<n>";
        return lbl_des_normal;
    }

    public static String getMsgRateAppNotGood(Context context) {
        // Unlike the other two, this variant ends right after the second string, with no period
        // and no trailing marker.
        String lbl_des_not_good = "<n/>" + context.getString(R.string.lbl_des_not_good) + ". <n><n/>" + context.getString(R.string.lbl_des_not_good_2);
        return lbl_des_not_good;
    }


    public static String[] getNativeBottomHomeAds(Context context) {
        if (isAdsTest) {
            return new String[]{"ca-app-pub-3940256099942544/2247696110"};
        }
        return LoggerSync.getAdmob_native_bottomhome4(context);
    }

    public static String[] getNativeExitAds(Context context) {
        if (isAdsTest) {
            return new String[]{"ca-app-pub-3940256099942544/1044960115"};
        }
        return LoggerSync.getAdmob_native_setting5(context);
    }

    public static String[] getNativeOnboardingAds(Context context) {
        if (isAdsTest) {
            return new String[]{"ca-app-pub-3940256099942544/1044960115"};
        }
        return LoggerSync.getAdmob_new12(context);
    }

    public static String[] getNativeOtherAds(Context context) {
        if (isAdsTest) {
            return new String[]{"ca-app-pub-3940256099942544/1044960115"};
        }
        return LoggerSync.getAdmob_native_other6(context);
    }

    public static String[] getNativeTopHomeAds(Context context) {
        if (isAdsTest) {
            return new String[]{"ca-app-pub-3940256099942544/1044960115"};
        }
        return LoggerSync.getAdmob_native_tophome3(context);
    }

    /**
     * The install time is stored in seconds and the result is in whole minutes. Example: stored
     * 1000000 and now 1000600 s gives 600 / 60 = 10. If nothing was stored the base is 0, so the
     * result is the minutes since the epoch.
     */
    public static long getNewUserInstallApp(Context context) {
        long dateInstall = PrefsHelper.getInstance(context).getLongData("NewUserInstallApp", 0);
        long check_time = ((long) (System.currentTimeMillis() / 1000) - dateInstall) / 60;
        logs("CheckTime: " + check_time + " timeInstall: " + dateInstall);
        return check_time;
    }

    /**
     * Remote list when non-null and non-empty, otherwise DefaultAdUnits. This is used outside test
     * mode by getRewardInterstitialAdsId.
     */
    public static String[] getOther_reward10(Context context) {
        if (PrefsHelper.getInstance(context).getUapps() != null && PrefsHelper.getInstance(context).getUapps().getOther_reward10() != null && PrefsHelper.getInstance(context).getUapps().getOther_reward10().length > 0) {
            return PrefsHelper.getInstance(context).getUapps().getOther_reward10();
        }
        return DefaultAdUnits.other_reward10;
    }

    public static String[] getPopInAppAds(Context context) {
        if (isAdsTest) {
            return new String[]{"ca-app-pub-3940256099942544/1033173712"};
        }
        return LoggerSync.getAdmob_popup_inapp8(context);
    }

    public static String[] getPopInAppDetailAds(Context context) {
        if (isAdsTest) {
            return new String[]{"ca-app-pub-3940256099942544/1033173712"};
        }
        return LoggerSync.getAdmob_popup_detail11(context);
    }

    public static String[] getPopInAppExitAds(Context context) {
        if (isAdsTest) {
            return new String[]{"ca-app-pub-3940256099942544/8691691433"};
        }
        return LoggerSync.getAdmob_popup_exit9(context);
    }

    public static String[] getPopOpenAds(Context context) {
        if (isAdsTest) {
            return new String[]{"ca-app-pub-3940256099942544/1033173712"};
        }
        return LoggerSync.getAdmob_popup_openapp7(context);
    }

    /**
     * Takes the first entry of LoggerSync's reward list, so that array must have at least one
     * element or indexing throws.
     */
    public static String getRewardAdsId(Context context) {
        if (isAdsTest) {
            return "ca-app-pub-3940256099942544/5224354917";
        }
        return LoggerSync.getAdmob_reward10(context)[0];
    }

    /**
     * Test mode shares getRewardAdsId's fixed ID; otherwise it uses the first unit of
     * getOther_reward10.
     */
    public static String getRewardInterstitialAdsId(Context context) {
        if (isAdsTest) {
            return "ca-app-pub-3940256099942544/5224354917";
        }
        return getOther_reward10(context)[0];
    }

    /**
     * Mode read by the three getAllCase/getCase helpers; fixed at 3 in test mode.
     */
    public static int getShowFullOpenType(Context context) {
        if (isAdsTest) {
            return 3;
        }
        return LoggerSync.getShowFullOpenType(context);
    }

    public static int getSplash_delay(Context context) {
        if (isAdsTest) {
            return 15;
        }
        return LoggerSync.getSplash_delay(context);
    }

    /**
     * Hashes ANDROID_ID with md5 and upper-cases the hex, yielding a one-element list of the
     * 32-character form passed to setTestDeviceIds.
     */
    public static List<String> getTestDevice(Context context) {
        List<String> testDeviceIds = Collections.singletonList(md5(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)).toUpperCase());
        return testDeviceIds;
    }

    /**
     * Default of 1 minute when the config is missing, the value is not positive, or reading
     * throws.
     */
    public static int getTimeAfterInstall(Context context) {
        try {
            RemoteConfig data = PrefsHelper.getInstance(context).getUapps();
            if (data != null && data.getTimeafterintall() > 0) {
                return data.getTimeafterintall();
            }
        } catch (Exception e) {
        }
        return 1;
    }
    /**
     * Preference key holding the server string recorded at the last window reset. The getter's
     * fixed default differs from a real server value, so the first check resets.
     */
    private static String KEY_LOCAL_TIME_SERVER = "time_server_local";
    private static String getTimeLocalString(Context context) {
        return PrefsHelper.getInstance(context).getStringData(KEY_LOCAL_TIME_SERVER,"20200101");
    }

    public static int getTimePopShow(Context context) {
        try {
            RemoteConfig data = PrefsHelper.getInstance(context).getUapps();
            if (data != null && data.getTimepopshow() > 0) {
                return data.getTimepopshow();
            }
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Preference key for the wall-clock millisecond time of the last reset. The default 0 makes
     * the first check find the window expired.
     */
    private static String KEY_LOCAL_TIME_RESET = "time_reset_click_local";
    private static long getTimeResetClickLocal(Context context) {
        return PrefsHelper.getInstance(context).getLongData(KEY_LOCAL_TIME_RESET,0);
    }

    public static long getTime_reload_api(Context context) {
        if (isAdsTest) {
            return 10;
        }
        return LoggerSync.getTime_reload_api(context);
    }

    /**
     * Length of the click window in minutes; checkTimeResetIfNeed multiplies it by 60 * 1000.
     */
    public static long getTime_reset_click_ads(Context context) {
        if (isAdsTest) {
            return 10;
        }
        return LoggerSync.getTime_reset_click_ads(context);
    }

    /**
     * Compared as a string with the stored value in checkTimeResetIfNeed; the test mode value is
     * fixed, so the date check never changes after the first reset.
     */
    public static String getTime_server_current(Context context) {
        if (isAdsTest) {
            return "20210225";
        }
        return LoggerSync.getTime_server_current(context);
    }

    public static long getTimedelay_app_open_ads(Context context) {
        if (isAdsTest) {
            return 240;
        }
        return LoggerSync.getTimedelay_app_open_ads(context);
    }

    public static int getTimedelay_appopen_resume(Context context) {
        if (isAdsTest) {
            return 2;
        }
        return LoggerSync.getTimedelay_appopen_resume(context);
    }

    public static long getTimedelay_firebase(Context context) {
        if (isAdsTest) {
            return 3000;
        }
        return LoggerSync.getTimedelay_firebase(context);
    }

    public static long getTimedelay_myserver(Context context) {
        if (isAdsTest) {
            return 2000;
        }
        return LoggerSync.getTimedelay_myserver(context);
    }

    public static long getTimedelay_openbeta(Context context) {
        if (isAdsTest) {
            return 2000;
        }
        return LoggerSync.getTimedelay_openbeta(context);
    }

    /**
     * Writes the current time in seconds only when nothing positive is stored, so the first-run
     * timestamp is kept across launches.
     */
    public static void initNewUserInstallApp(Context context) {
        if (PrefsHelper.getInstance(context).getLongData("NewUserInstallApp", 0) <= 0) {
            setNewUserInstallApp(context, (long) (System.currentTimeMillis() / 1000));
        }
    }

    /**
     * False for a null context; otherwise true while the local click count is below the cap.
     * Example: with a cap of 5, counts 0 through 4 allow clicks and 5 blocks them until the window
     * resets.
     */
    public static boolean isCheckCountClickAvaiable(Context context){
        if(context == null){
            return false;
        }
        return getCountClickLocal(context) < getCount_click_ads(context);
    }

    /**
     * Checks four fixed package names one by one, logging each hit, and returns true if any is
     * installed. Every name is checked even after a hit, and any exception gives false.
     */
    public static boolean isFacebookAppInstalled(PackageManager pm) {
        try {
            boolean isFb = false;

            if (isPackageInstalled("com.facebook.katana", pm)) {
                logs("isFacebookApp", "com.facebook.katana");
                isFb = true;
            }
            if (isPackageInstalled("com.facebook.mlite", pm)) {
                logs("isFacebookApp", "com.facebook.mlite");
                isFb = true;
            }
            if (isPackageInstalled("com.facebook.orca", pm)) {
                logs("isFacebookApp", "com.facebook.orca");
                isFb = true;
            }
            if (isPackageInstalled("com.facebook.lite", pm)) {
                logs("isFacebookApp", "com.facebook.lite");
                isFb = true;
            }
            return isFb;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Defaults to 1, so this is true until setFoceShowOpenBetaByApp(false) stores 0.
     */
    public static boolean isFoceShowOpenBetaByApp(Context context) {
        return PrefsHelper.getInstance(context).getIntData("FoceShowOpenBetaByApp", 1) == 1;
    }


    /**
     * Always true in test mode; otherwise true only when the remote isservices equals 1 and a
     * packId is present.
     */
    public static boolean isForceShowConsent(Context context) {
        if(isAdsTest){
            return true;
        }
        RemoteConfig data = PrefsHelper.getInstance(context).getUapps();
        if (data != null && data.getPackId() != null) {
            return data.getIsservices() == 1;
        }
        return false;
    }


    public static boolean isInAppPurchase(Context context) {
        return LoggerSync.getInAppPurchase(context);
    }

    public static boolean isIsAdsTest() {
        return isAdsTest;
    }

    public static boolean isIsShowAdsInterOpen() {
        return isShowAdsInterOpen;
    }

    /**
     * getNetworkCountryIso gives the registered network's lower-case ISO code. It is upper-cased
     * before the lookup, and an empty code gives false.
     */
    public static boolean isNetworkCountryInEU(Context context) {
        final TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);

        String code = tm.getNetworkCountryIso();
        return EU_COUNTRY_CODES.contains(code.toUpperCase());
    }

    /**
     * True in test mode; otherwise true only for a positive remote debug value, and false when
     * reading the config throws.
     */
    public static boolean isOnApplovinOpenSplash(Context context) {
        if(isAdsTest){
            return true;
        }
        try {
            RemoteConfig rc = PrefsHelper.getInstance(context).getUapps();
            if (rc != null && rc.getDebug() > 0) {
                return true;
            }
            return false;
        }catch (Exception e){
            return false;
        }

    }

    /**
     * getPackageGids throws NameNotFoundException for an unknown package, which is mapped to
     * false; other exceptions propagate.
     */
    public static boolean isPackageInstalled(String packagename, PackageManager pm) {
        try {
            pm.getPackageGids(packagename);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isRateAppDisable(Context context) {
        return PrefsHelper.getInstance(context).getIntData("RateAppDisable", 0) == 1;
    }

    /**
     * This and the next three getters return a LoggerSync value only when the config has a packId.
     * Their fallbacks differ: 0 here, 1 with a test value of 9, 0 with no test override, and 0
     * with a test value of 4.
     */
    public static int isShowBtnBackinLanguage(Context context) {
        RemoteConfig data = PrefsHelper.getInstance(context).getUapps();
        if (data != null && data.getPackId() != null) {
            return LoggerSync.getRm_type_data_source(context);
        }
        return 0;
    }

    public static int isShowChooseLanguage(Context context) {

        if (isAdsTest) {
            return 9;
        }
        RemoteConfig data = PrefsHelper.getInstance(context).getUapps();
        if (data != null && data.getPackId() != null) {
            return LoggerSync.getRm_count_show_popup_search(context);
        }
        return 1;
    }

    public static int isShowInterLanguage(Context context) {
        RemoteConfig data = PrefsHelper.getInstance(context).getUapps();
        if (data != null && data.getPackId() != null) {
            return LoggerSync.getRm_count_show_popup_radar(context);
        }
        return 0;
    }

    public static int isShowOnBoarding(Context context) {
        if (isAdsTest) {
            return 4;
        }
        RemoteConfig data = PrefsHelper.getInstance(context).getUapps();
        if (data != null && data.getPackId() != null) {
            return LoggerSync.getRm_count_show_popup_detail(context);
        }
        return 0;
    }

    /**
     * No test-mode override: true only when a config exists and its shortcut value is positive.
     */
    public static boolean isUsingApplovinNetwork(Context context) {
        RemoteConfig data = PrefsHelper.getInstance(context).getUapps();
        return data != null && data.getShortcut() > 0;
    }

    /**
     * Logs at error level under the tag "AdsUtils", only while in test mode.
     */
    public static void logs(String msg) {
        if (isAdsTest)
            Log.e("AdsUtils", msg);
    }

    public static void logs(String TAG, String msg) {
        if (isAdsTest)
            Log.e(TAG, msg);
    }

    /**
     * Same gating as logs, but at info level.
     */
    public static void logsi(String TAG, String msg) {
        if (isAdsTest) Log.i(TAG, msg);
    }

    /**
     * Hex MD5 of the string's bytes in the platform default charset, lower-case, 32 characters.
     * Returns "" if MD5 is unavailable.
     */
    public static String md5(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF stops sign extension: byte -1 becomes 255, which is "ff", not
                // "ffffffff".
                StringBuilder h = new StringBuilder(Integer.toHexString(0xFF & aMessageDigest));
                // Pads single-digit values so every byte takes two characters, e.g. 10 gives "a"
                // and then "0a".
                while (h.length() < 2)
                    h.insert(0, "0");
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            logs("NoSuchAlgorithmException", e.getMessage());
        }
        return "";
    }

    /**
     * The other_* native getters use the same rule as admod_other_native_other6: a fixed test ID,
     * else the non-empty remote list, else DefaultAdUnits.
     */
    public static String[] other_native_bottomhome4(Context context) {
        if (isAdsTest) {
            return new String[]{"ca-app-pub-3940256099942544/7342230711"};
        }
        if (PrefsHelper.getInstance(context).getUapps() != null && PrefsHelper.getInstance(context).getUapps().getOther_native_bottomhome4() != null && PrefsHelper.getInstance(context).getUapps().getOther_native_bottomhome4().length > 0) {
            return PrefsHelper.getInstance(context).getUapps().getOther_native_bottomhome4();
        }
        return DefaultAdUnits.other_native_bottomhome4;
    }

    public static String[] other_native_news12(Context context) {
        if (isAdsTest) {
            return new String[]{"ca-app-pub-3940256099942544/2247696110"};
        }
        if (PrefsHelper.getInstance(context).getUapps() != null && PrefsHelper.getInstance(context).getUapps().getOther_native_news12() != null && PrefsHelper.getInstance(context).getUapps().getOther_native_news12().length > 0) {
            return PrefsHelper.getInstance(context).getUapps().getOther_native_news12();
        }
        return DefaultAdUnits.other_native_new12;
    }

    public static String[] other_native_other6(Context context) {
        if (isAdsTest) {
            return new String[]{"ca-app-pub-3940256099942544/1044960115"};
        }
        if (PrefsHelper.getInstance(context).getUapps() != null && PrefsHelper.getInstance(context).getUapps().getOther_native_other6() != null && PrefsHelper.getInstance(context).getUapps().getOther_native_other6().length > 0) {
            return PrefsHelper.getInstance(context).getUapps().getOther_native_other6();
        }
        return DefaultAdUnits.other_native_other6;
    }

    public static String[] other_native_setting5(Context context) {
        if (isAdsTest) {
            return new String[]{"ca-app-pub-3940256099942544/1044960115"};
        }
        if (PrefsHelper.getInstance(context).getUapps() != null && PrefsHelper.getInstance(context).getUapps().getOther_native_setting5() != null && PrefsHelper.getInstance(context).getUapps().getOther_native_setting5().length > 0) {
            return PrefsHelper.getInstance(context).getUapps().getOther_native_setting5();
        }
        return DefaultAdUnits.other_native_setting5;
    }

    public static String[] other_native_tophome3(Context context) {
        if (isAdsTest) {
            return new String[]{"ca-app-pub-3940256099942544/1044960115"};
        }
        if (PrefsHelper.getInstance(context).getUapps() != null && PrefsHelper.getInstance(context).getUapps().getOther_native_tophome3() != null && PrefsHelper.getInstance(context).getUapps().getOther_native_tophome3().length > 0) {
            return PrefsHelper.getInstance(context).getUapps().getOther_native_tophome3();
        }
        return DefaultAdUnits.other_native_tophome3;
    }

    /**
     * True when the calling thread is the main Looper's thread.
     */
    public static boolean runningOnMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }


    private static void setCountClickLocal(Context context, int count) {
        PrefsHelper.getInstance(context).storeInt("count_click_local", count);
    }
    private static void setCountClickOpenBeta(Context context, int count) {
        PrefsHelper.getInstance(context).storeInt("count_click_openbeta", count);
    }

    public static void setCountShowOpenBeta(Context context, int count) {
        PrefsHelper.getInstance(context).storeInt("count_show_openbeta", count);
    }

    public static void setFoceShowOpenBetaByApp(Context context, boolean stt) {
        PrefsHelper.getInstance(context).storeInt("FoceShowOpenBetaByApp", stt ? 1 : 0);
    }


    public static void setInAppPurchase(Context context, boolean isPurchase) {
        LoggerSync.setInAppPurchase(context, isPurchase);
    }

    /**
     * Takes effect at once for every guarded getter and for logging, since the flag is read on
     * each call.
     */
    public static void setIsAdsTest(boolean isAdsTest) {
        AdsTestUtils.isAdsTest = isAdsTest;
    }

    public static void setIsShowAdsInterOpen(boolean isShowAdsInterOpen) {
        AdsTestUtils.isShowAdsInterOpen = isShowAdsInterOpen;
    }

    public static void setNewUserInstallApp(Context context, long time) {
        PrefsHelper.getInstance(context).storeLong("NewUserInstallApp", time);
    }

    public static void setRateAppDisable(Context context, boolean stt) {
        PrefsHelper.getInstance(context).storeInt("RateAppDisable", stt ? 1 : 0);
    }

    private static void setTimeLocalString(Context context, String serverTime) {
        PrefsHelper.getInstance(context).storeString(KEY_LOCAL_TIME_SERVER,serverTime);
    }

    private static void setTimeResetClickLocal(Context context, long serverTime) {
        PrefsHelper.getInstance(context).storeLong(KEY_LOCAL_TIME_RESET,serverTime);
    }

    public static void setUserConsent(Context context, boolean stt) {
        PrefsHelper.getInstance(context).storeInt("CheckUserConsent", stt ? 1 : 0);
    }

    /**
     * Counts an ad click toward the window cap, ignoring clicks that arrive within 2500 ms of the
     * last checkTimeResetIfNeed call.
     */
    public static void updateClickAds(Context context){
        long timeClickAdsNew = System.currentTimeMillis();

        // Debounce: timeClick is also refreshed by checkTimeResetIfNeed, so repeated clicks that
        // each land within 2.5 s of the previous check are never counted.
        if(timeClickAdsNew - timeClick <= 2500){
            // do nothing
        }
        else if(context != null){

            // This call also sets timeClick to now, which starts the next debounce interval.
            checkTimeResetIfNeed(context);//Kiểm tra lại thời gian trước khi tăng count
            int countLocal = getCountClickLocal(context);
            AdsTestUtils.logs("onAdClicked", " >> " + countLocal);
            // At or over the cap, the count stays and the window start is moved to now, so
            // blocking lasts a full window from this click. Example: cap 5 and count 5 restarts
            // the timer.
            if(countLocal >= AdsTestUtils.getCount_click_ads(context)){
                AdsTestUtils.setTimeResetClickLocal(context, System.currentTimeMillis());
                AdsTestUtils.setTimeLocalString(context, AdsTestUtils.getTime_server_current(context));
            }else {
                countLocal += 1;
                setCountClickLocal(context, countLocal);
            }
        }
    }
    /**
     * Same flow as updateClickAds, applied to the open-beta counter, with the debounce timestamp
     * shared between the two.
     */
    public static void updateClickOpenBeta(Context context){
        long timeClickAdsNew = System.currentTimeMillis();

        if(timeClickAdsNew - timeClick <= 2500){
            // do nothing
        }
        else if(context != null){

            checkTimeResetIfNeed(context);//Kiểm tra lại thời gian trước khi tăng count
            int countOpenBetaLocal = getCountClickOpenBeta(context);
            AdsTestUtils.logs("onAdOpenClicked", " >> " + countOpenBetaLocal);
            if(countOpenBetaLocal >= AdsTestUtils.getCount_click_openbeta(context)){
                AdsTestUtils.setTimeResetClickLocal(context, System.currentTimeMillis());
                AdsTestUtils.setTimeLocalString(context, AdsTestUtils.getTime_server_current(context));
            }else {
                countOpenBetaLocal += 1;
                setCountClickOpenBeta(context, countOpenBetaLocal);
            }
        }
    }
}
