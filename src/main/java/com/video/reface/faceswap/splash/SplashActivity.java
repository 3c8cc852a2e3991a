/*
 * Runs the launch screen: it applies the saved language, shows the splash progress view, asks the
 * Play in-app update service for update info, and wires listeners into the shared app-open
 * manager. On start it also clears stored target images and temporary files and fetches a service
 * token. When the stored day differs from today, it resets the daily free-use counts from remote
 * config. A banner ad is loaded for non-premium users, and showMainActivity moves on to the skip
 * activity, clearing the task.
 */
package com.video.reface.faceswap.splash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;


import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppOpenManager;
import com.core.adslib.sdk.openbeta.BaseOpenApplication;
import com.core.adslib.sdk.openbeta.SplashBaseActivity;
import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.messaging.BillingManager;
import com.safedk.android.utils.Logger;
import com.video.reface.faceswap.MyApplication;
import com.video.reface.faceswap.database.AppDatabase;
import com.video.reface.galberio.firebase.RemoteConfigManager;
import com.video.reface.faceswap.more.SplashResultActivity;
import com.video.reface.faceswap.sv.AIServiceTest;


import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.Locale;

import prefs.EnhanceResultViewModel;

import utils.FormatUtils;

import app.callbacks.PermissionCallback;

import v89.galberio.facechanger.aiheadshot.R;

import app.legacy.CropActivityHolder;

import category.CategoryNames;

import app.delegate.AppContainer;

import analytics.AnalyticsLogger;

public class SplashActivity extends SplashBaseActivity {

    public static final int DEFAULT_INT = 0;
    public AppUpdateManager updateManager;
    public AdManager adManager;
    public OneBannerContainer bannerContainer;
    public ViewGroup adLayout;

    /**
     * Logs the call, ignores a null intent, and otherwise starts the activity from the given
     * context.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Wraps the base context in one whose configuration uses the language code held by
     * MyApplication, and also sets it as the JVM default locale. Resource lookups and locale-aware
     * formatting in this activity then follow the chosen language; for a code of es, strings
     * resolve from Spanish resources where they exist.
     */
    @Override
    public final void attachBaseContext(Context base) {
        String lang = MyApplication.instance.languageCode;
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        Context context = base.createConfigurationContext(configuration);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        context.getResources().updateConfiguration(configuration, displayMetrics);
        super.attachBaseContext(context);
    }

    @Override
    public final void onCreate(Bundle saveInstancesState) {
        super.onCreate(saveInstancesState);
        AppOpenManager.isAppOpenFirstShowed = false;
        // Lets the window draw past the screen edges and hides the navigation bar for a
        // full-screen splash.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        adManager = new AdManager(this, getLifecycle(), "SplashActivity");
        setContentView(R.layout.activity_splash);
        adLayout = findViewById(R.id.layout_ads);
        bannerContainer = findViewById(R.id.ad_view_container);
        AppContainer appContainer = AppContainer.get(this);
        if (appContainer.isFirstOpen()) {
            AnalyticsLogger.logEvent(this, "FIRST_OPEN_SPLASH", new Bundle());
        }
        BaseOpenApplication.getAppOpenManager().setConfigListener(new CropActivityHolder(this, 26));

        initSplashView(findViewById(R.id.progressBar));

        // Request the app update info from Play's in-app update service. Without the Play Store
        // the task fails and only the success listener is attached, so the splash goes on.
        updateManager = AppUpdateManagerFactory.create(this);
        Task appUpdateInfoTask = updateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(new PermissionCallback(this, 10));
        BaseOpenApplication.getAppOpenManager().setMainActivityName(SplashResultActivity.class);

        AppDatabase.get(this).getBaseDao().deleteAllTargetImage();
        String directory = CategoryNames.getTempDirPath(this);
        File dir = new File(directory);
        // Only top-level entries are deleted; listFiles returns null on an I/O error, and
        // File.delete fails on non-empty subdirectories, so those stay.
        if (dir.isDirectory()) {
            File files[] = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
        }

        AIServiceTest.get().getToken(this);
        AppContainer container = AppContainer.get(this);
        EnhanceResultViewModel store = (EnhanceResultViewModel) container.store;
        // The stored day defaults to 0, so on first run any nonzero value from dayFormat triggers
        // the reset; Integer.parseInt throws if the formatted text is not a plain number.
        int currentDay = ((SharedPreferences) store.preferences).getInt("current_day", 0);
        Date date = new Date();
        int dayInCurrenTime = Integer.parseInt(FormatUtils.dayFormat.format(date));
        // Reset the daily free counts on a new day
        if (currentDay != dayInCurrenTime) {
            // putInt takes the value first and the key second; the new day is stored before the
            // counts, so the reset runs at most once per day value.
            store.putInt(Integer.parseInt(FormatUtils.dayFormat.format(new Date())), "current_day");
            container.putInt(RemoteConfigManager.getInstance().getFreeSwapVideo(), "free_swap_video");
            container.putInt(RemoteConfigManager.getInstance().getFreeSwapImage(), "free_swap_image");
            container.putInt(RemoteConfigManager.getInstance().getFreeAiArt(), "free_ai_art");
        }


        try {
            // Computes a SHA digest of each signing certificate and prints it in Base64 to
            // standard output; either checked exception is caught and ignored, so nothing is
            // printed on failure.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                System.out.println("======>KeyHash:" + Base64.encodeToString(md.digest(), Base64.DEFAULT));

            }

        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
        }
        BaseOpenApplication.getAppOpenManager().setAppOpenListener(new AppContainer(this, 23));
        if (BillingManager.instance.isPremium) {
            adLayout.setVisibility(View.GONE);
        } else {
            // A separate AdManager bound to this lifecycle loads the banner into the container's
            // frame, using the first id from the banner id array.
            AdManager bannerManager = new AdManager(this, getLifecycle(), "SplashActivity");
            adLayout.setVisibility(View.VISIBLE);
            bannerManager.initBanner(bannerContainer.getFrameContainer(), AdsTestUtils.admob_banner_other1(this)[0], false, false , null);
        }
    }

    @Override
    public final void showMainActivity() {
        // Navigation happens only when the app-open manager has a skip activity; otherwise this
        // returns and the splash stays. The new-task and clear-task flags drop the splash from the
        // back stack before finish closes it.
        if (BaseOpenApplication.getAppOpenManager().getMainActivitySkip() != null) {
            Intent intent = new Intent(this, BaseOpenApplication.getAppOpenManager().getMainActivitySkip());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            safedkStartActivity(this , intent);

            finish();
        }
    }
}
