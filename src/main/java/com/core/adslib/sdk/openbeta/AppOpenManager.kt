/*
 * Loads, caches and shows AdMob app open ads for the whole app, and drives the splash-screen
 * timing that decides when the first ad may appear. One instance registers for activity callbacks,
 * to track the current activity, and for process lifecycle events, which set the background flag
 * and trigger resume ads on onStart. A successful load stores the ad with a timestamp and attaches
 * full-screen callbacks; these reload after dismiss or show failure and can move the splash screen
 * on to the main activity. On splash, the setProgressBarView countdown and the config sync both
 * feed handlerLoadOpenApp, a one-shot gate that tries the first show, while
 * initCountdownAppOpenLoading can fall back to the splash interstitial. Flags, counts and
 * timestamps live in the companion so they are shared across instances, and
 * clearDataBeforeInitSplash resets part of them.
 */
package com.core.adslib.sdk.openbeta

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.core.adslib.sdk.AllAdsRevenueTracking
import com.core.adslib.sdk.AppOpenListener
import com.core.adslib.sdk.ConfigListener
import com.core.adslib.sdk.ConstantAds
import com.core.adslib.sdk.FirebaseTracking
import com.core.adslib.sdk.admob.AdCallback
import com.core.adslib.sdk.nonecopy.AdsTestUtils
import com.core.support.baselib.ConfigSyncListener
import com.core.support.baselib.LoggerSync
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.appopen.AppOpenAd
import com.safedk.android.utils.Logger

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions

import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Constructing an instance has side effects: init registers it for activity lifecycle callbacks
 * and as an observer of the process lifecycle. It therefore needs the Application rather than an
 * Activity. The lifecycle methods below are the entry points that trigger resume ads.
 */
open class AppOpenManager(private val myApplication: Application) : DefaultLifecycleObserver,
    Application.ActivityLifecycleCallbacks {
    /**
     * The splash screen class, compared by simple name against currentActivity in
     * isSplashActivityName. It stays null until setSplashActivityName is called, and while null no
     * splash-only branch runs.
     */
    private var splashActivityStart: Class<*>? = null

    /**
     * The Intent target launched after the splash ad is dismissed. isMainActivityCurrentToShowAds
     * also uses it for the "main only" resume mode.
     */
    private var mainActivitySkip: Class<*>? = null

    /**
     * Simple-name blacklist checked in onStart before any resume ad. It only grows, through
     * setListActivityNotShowAds.
     */
    private var listActivityNotShowAds: MutableList<Class<*>> = ArrayList()
    /**
     * Host for show() and for navigation. The lifecycle callbacks stop updating it while an app
     * open ad is showing, so it keeps pointing at the app's own activity.
     */
    private var currentActivity: Activity? = null

    private var configListener: ConfigListener? = null

    private var appOpenListener: AppOpenListener? = null

    /**
     * Subscription of the setProgressBarView countdown, disposed by stopCountDown on tick 99, on
     * error or in onDestroy.
     */
    private var disposableCountDown: Disposable? = null
    /**
     * Container for the initCountdownAppOpenLoading subscription. Each call to that method assigns
     * a new container.
     */
    private var disposableCountAppOpen: CompositeDisposable? = null
    private var disposableCountInterSlash: CompositeDisposable? = null

    /**
     * These three values are copied into the Intent extras when the splash flow launches
     * mainActivitySkip.
     */
    private var pdfPath: String? = null
    private var pdfPathOnGoingNotification: String? = null
    private var requestCodeOnGoingNotification = 0

    private var splashAdAll: AppOpenAd? = null
    private var statusHigh = -1
    private var statusAll = -1

    /**
     * The single cached app open ad. It is assigned on load and nulled on dismiss or show failure.
     * An ad that is still referenced here but older than the configured window counts as
     * unavailable.
     */
    private var splashAdOpen: AppOpenAd? = null
    /**
     * Holds one of the Type_ codes below. Both load methods set it to Type_Loading before their
     * early-return guard, so a skipped load still reports Loading.
     */
    private var statusOpen = -1
    private var statusInter = -1

    /**
     * Status codes 0 to 4 stored in statusOpen. They are instance fields, which is why the
     * companion getters for them take a manager.
     */
    private var Type_Loading = 0
    private var Type_Load_Success = 1
    private var Type_Load_Fail = 2
    private var Type_Show_Success = 3
    private var Type_Show_Fail = 4

    /**
     * Epoch millis of the last successful load. isAdCacheAvailable measures the cached ad's age
     * from this value.
     */
    private var loadTime: Long = 0

    /**
     * Blocks overlapping loads. Each load callback clears it, on success and on failure.
     */
    private var isLoadingAd = false

    /**
     * Start time of the current config sync. The success callback logs the elapsed time since this
     * value.
     */
    private var timeLoadMyServerConfig: Long = 0

    private var testDevice
            = false

    private var iap
            = false

    @JvmField
    var checkShowInterWhenAppOpenFail =
        false // Set when the app open ad fails, so the splash interstitial may be shown instead

    /**
     * handlerLoadOpenApp only records its type and returns while this is false. A config result
     * that arrives before the first countdown tick is therefore acted on at that tick.
     */
    private var isCanShowOpenBeta =
        false // Turned on once the splash countdown starts ticking

    private var mPathOther = ""

    /**
     * Ad unit id of the ad now in splashAdOpen, either the primary or the medium one. It is passed
     * to revenue tracking when the ad pays.
     */
    private var mAppOpenIdLoadedCurrent = ""

    /**
     * The fields are reset first, then the hook runs, and only then is the instance registered.
     * Observing ProcessLifecycleOwner makes onStart and onStop fire when the whole app enters or
     * leaves the foreground, not per activity.
     */
    init {
        listActivityNotShowAds = ArrayList()
        splashActivityStart = null
        mainActivitySkip = null
        initMaxAppOpen()
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Empty hook that init calls during construction. It runs before any subclass property
     * initializers, so an override cannot rely on subclass fields being set yet.
     */
    open fun initMaxAppOpen() {}

    /**
     * Called only from handlerLoadOpenApp. When the config allows open-beta ads, it runs the
     * splash show path on the current activity. It returns false in every branch, so its result
     * does not say whether an ad was shown.
     */
    private fun checkAndShowOpenBeta(): Boolean {
        if (AdsTestUtils.isInAppPurchase(AppContext.get().getContext())) {
            return false
        }
        if (AdsTestUtils.getAllCaseShowOpenBeta()) {
            currentActivity?.let { showAdIfSplash_AppOpenandInterOpen(it) }
        }

        return false
    }

    /**
     * Used from onStart on the splash screen so that an ad cached earlier can show at once. It
     * attempts a show only if no ad is showing and a fresh ad is cached. It returns true in that
     * case even when currentActivity is null and nothing was shown.
     */
    private fun checkCacheToShowOpenBeta(): Boolean {
        if (AdsTestUtils.isInAppPurchase(AppContext.get().getContext())) {
            return false
        }
        if (AdsTestUtils.getAllCaseShowOpenBeta() && !isAppOpenShowed && isAdCacheAvailable()) {
            currentActivity?.let {
                showAdIfSplash_AppOpenandInterOpen(it)
            }
            return true
        }
        return false
    }

    /**
     * Utility method to check if ad was loaded less than n minutes ago.
     */
    private fun wasLoadTimeLessThanNMinutesAgo(timedelay_app_open_ads: Long): Boolean {
        // Example: with a delay of 4 minutes the window is 240000 ms. An ad loaded 3 minutes ago
        // gives 180000 < 240000, so it is still fresh. A delay of 0 makes every cached ad count as
        // expired.
        val dateDifference = Date().time - loadTime
        return dateDifference < 60000L * timedelay_app_open_ads
    }

    /**
     * Utility method that checks if ad exists and can be shown.
     */
    fun isAdCacheAvailable(): Boolean {
        // The delay is read from config on every call, so a config change takes effect on the next
        // check. When no ad is cached, it returns false without computing the age.
        val timedelay_app_open_ads = AdsTestUtils.getTimedelay_app_open_ads(AppContext.get().getContext())
        if (splashAdOpen != null) {
            val wasLoadTimeLessThanNMinutesAgo = wasLoadTimeLessThanNMinutesAgo(timedelay_app_open_ads)
            AdsTestUtils.logs(LOG_TAG, "isAdAvailable $wasLoadTimeLessThanNMinutesAgo")
            return wasLoadTimeLessThanNMinutesAgo
        }
        return false
    }

    /**
     * Load an ad.
     *
     * @param context the context of the activity that loads the ad
     */
    fun loadAd(context: Context) {
        statusOpen = Type_Loading
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoadingAd || isAdCacheAvailable()) {
            return
        }
        isLoadingAd = true
        // Index 0 is the primary ("H") unit. The configured list must hold at least one id, or
        // this index throws.
        val openid = AdsTestUtils.getAdmobAppOpenBeta(AppContext.get().getContext())[0]
        AdsTestUtils.logs(LOG_TAG, "loadAd: $openid")

        AppOpenAd.load(
            context,
            openid,
            AdsTestUtils.getDefaultAdRequest(context),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                // The ad is stored and timestamped before the full-screen callbacks are attached.
                // The persisted splash counter is updated afterwards. On splash, the ad is shown
                // only once that counter has reached the first-open threshold.
                override fun onAdLoaded(ad: AppOpenAd) {
                    // Called when an app open ad has loaded.
                    if (appOpenListener != null) {
                        appOpenListener!!.onAdLoaded()
                    }
                    splashAdOpen = ad
                    isAppOpenLoaded = true
                    isLoadingAd = false
                    mAppOpenIdLoadedCurrent = openid
                    statusOpen = Type_Load_Success
                    loadTime = Date().time
                    FirebaseTracking.logEventFirebase(myApplication, "APPOPEN_AdLoaded_H")
                    AdsTestUtils.logs(LOG_TAG, "onAppOpenAdLoaded_H")
                    AdsTestUtils.setUserConsent(myApplication, true)
                    if (AdsTestUtils.isIsAdsTest()) {
                        Toast.makeText(context, "AppOpenH onAdLoaded", Toast.LENGTH_SHORT).show()
                    }
                    // This must come after splashAdOpen is assigned, because
                    // checkSplashAdOpenShowFullScreen dereferences it with !!.
                    checkSplashAdOpenShowFullScreen(context)

                    // đọc phần đếm số lần ta đã xem bao lần.
                    var countSplash = AdsTestUtils.getCountShowOpenBeta(
                        AppContext.get()
                            .getContext()
                    )
                    // Example with firstOpen = 2: stored counts 0 and 1 skip the show, and the
                    // third splash load, with count 2, shows the ad. The counter is incremented
                    // after the check in both branches.
                    if (isSplashActivityName) {
                        val firstOpen = AdsTestUtils.getIs_showfirst_openbeta(
                            AppContext.get().getContext()
                        )
                        AdsTestUtils.logs(
                            LOG_TAG,
                            "onAppOpenAdLoaded_H: countSplash = $countSplash, firstOpen: $firstOpen"
                        )
                        if (countSplash >= firstOpen && currentActivity != null && isFixAppOpenDuplicate()) {
                            showAdIfSplash_AppOpenandInterOpen(currentActivity!!)
                        }
                        countSplash++
                        AdsTestUtils.setCountShowOpenBeta(
                            AppContext.get().getContext(),
                            countSplash
                        )
                    } else {
                        AdsTestUtils.setCountShowOpenBeta(
                            AppContext.get().getContext(),
                            countSplash + 1
                        )
                        AdsTestUtils.logs(LOG_TAG, "onAppOpenAdLoaded_H: !SplashScreen")
                    }
                }

                // A failed primary load sets the interstitial fallback flag and then tries the
                // medium id once. The medium failure handler does not chain any further.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    statusOpen = Type_Load_Fail
                    isLoadingAd = false
                    isAppOpenLoaded = false
                    FirebaseTracking.logEventFirebase(myApplication, "APPOPEN_AdFailedToLoad_H")
                    AdsTestUtils.logs(LOG_TAG, "onAppOpenAdFailedToLoad_H")
                    if (AdsTestUtils.isIsAdsTest()) {
                        Toast.makeText(context, "AppOpenH FailToLoad", Toast.LENGTH_SHORT).show()
                    }
                    checkShowInterWhenAppOpenFail = true
                    // isLoadingAd was cleared a few lines above. Without that, the medium load's
                    // own guard would return immediately.
                    loadAppOpenWithMediumID(myApplication) // vẫn phải loadcache Appopen nếu fail
                }
            })
    }

    /**
     * Loads the app open ad with the second (medium) id, if one is configured.
     */
    private fun loadAppOpenWithMediumID(context: Context) {
        // With fewer than two configured ids there is no medium unit, so it returns. The log line
        // itself reads index 0, so an empty list throws here.
        if (AdsTestUtils.getAdmobAppOpenBeta(AppContext.get().getContext()).size <= 1) {
            AdsTestUtils.logs(
                LOG_TAG,
                "loadAppOpenWithMediumID: return 1 " + AdsTestUtils.getAdmobAppOpenBeta(AppContext.get().getContext())[0]
            )
            return
        }
        statusOpen = Type_Loading
        // The same guard as loadAd. A fresh cached ad or a load in progress stops this request.
        if (isLoadingAd || isAdCacheAvailable()) {
            return
        }
        isLoadingAd = true
        val openIdM = AdsTestUtils.getAdmobAppOpenBeta(AppContext.get().getContext())[1]
        AdsTestUtils.logs(LOG_TAG, "loadAppOpenWithMediumID: $openIdM")

        AppOpenAd.load(
            context,
            openIdM,
            AdsTestUtils.getDefaultAdRequest(context),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                // Mirrors the primary success handler, using the id at index 1. On splash it shows
                // through showAdIfAvailable(Activity) rather than the splash path. Off splash it
                // does not increment the stored count.
                override fun onAdLoaded(ad: AppOpenAd) {
                    if (appOpenListener != null) {
                        appOpenListener!!.onAdLoaded()
                    }
                    splashAdOpen = ad
                    isAppOpenLoaded = true
                    isLoadingAd = false
                    mAppOpenIdLoadedCurrent = openIdM
                    loadTime = Date().time
                    statusOpen = Type_Load_Success
                    FirebaseTracking.logEventFirebase(myApplication, "APPOPEN_AdLoaded_M")
                    AdsTestUtils.logs(LOG_TAG, "onAppOpenAdLoaded_M")
                    AdsTestUtils.setUserConsent(myApplication, true)
                    if (AdsTestUtils.isIsAdsTest()) {
                        Toast.makeText(context, "onAppOpenAdLoaded_M onAdLoaded", Toast.LENGTH_SHORT).show()
                    }
                    checkSplashAdOpenShowFullScreen(context)

                    var countSplash = AdsTestUtils.getCountShowOpenBeta(
                        AppContext.get()
                            .getContext()
                    )
                    if (isSplashActivityName) {
                        val firstOpen = AdsTestUtils.getIs_showfirst_openbeta(
                            AppContext.get().getContext()
                        )
                        AdsTestUtils.logs(
                            LOG_TAG,
                            "onAppOpenAdLoaded_M: countSplash = $countSplash, firstOpen: $firstOpen"
                        )
                        if (countSplash >= firstOpen && currentActivity != null && isFixAppOpenDuplicate()) {
                            showAdIfAvailable(currentActivity!!)
                        }
                        countSplash++
                        AdsTestUtils.setCountShowOpenBeta(
                            AppContext.get().getContext(),
                            countSplash
                        )
                    } else {
                        AdsTestUtils.logs(LOG_TAG, "onAppOpenAdLoaded_M: !SplashScreen")
                    }
                }

                // Only resets state and logs. checkShowInterWhenAppOpenFail keeps the value set by
                // the primary failure.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingAd = false
                    isAppOpenLoaded = false
                    statusOpen = Type_Load_Fail
                    FirebaseTracking.logEventFirebase(myApplication, "APPOPEN_AdFailedToLoad_M")
                    AdsTestUtils.logs(LOG_TAG, "onAppOpenAdFailedToLoad_M")
                    if (AdsTestUtils.isIsAdsTest()) {
                        Toast.makeText(context, "AppOpenM FailToLoad", Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    /**
     * Requires splashAdOpen to be non-null. The callbacks capture the context passed at load time
     * and reuse it for the reload after a dismiss or a failure.
     */
    private fun checkSplashAdOpenShowFullScreen(context: Context) {
        splashAdOpen!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
            // Dismissal nulls the ad and clears the shown flag. It also stamps
            // lastTimeShowPopOpenBeta, so the resume cooldown counts from when the ad closed. It
            // then reloads if consent allows and may move the splash screen on to the main
            // activity.
            override fun onAdDismissedFullScreenContent() {
                splashAdOpen = null
                println("====>check: false 1")
                resetIsAppOpenShowed()
                statusOpen = Type_Show_Success
                AdsTestUtils.logs(LOG_TAG, "onAdDismissedFullScreenContent.")
                lastTimeShowPopOpenBeta = System.currentTimeMillis()
                // A new request is made when the device's network country is outside the EU, or
                // when the consent manager reports that ads may be requested.
                if (!AdsTestUtils.isNetworkCountryInEU(myApplication) || GoogleMobileAdsConsentManager.getInstance(
                        myApplication
                    ).canRequestAds()
                ) {
                    AdsTestUtils.logs(LOG_TAG, "canRequestAds 2 ")
                    loadAd(context)
                }
                showCallbackDissmissAppOpen()
            }

            // Applies the same reset and reload as a dismissal, but never navigates. Instead it
            // raises the flag that lets the splash interstitial replace the ad.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                splashAdOpen = null
                println("====>check: false 2")
                resetIsAppOpenShowed()
                statusOpen = Type_Show_Fail
                FirebaseTracking.logEventFirebase(myApplication, "APPOPEN_AdFailedToShow")
                AdsTestUtils.logs(LOG_TAG, "onAdFailedToShowFullScreenContent: " + adError.message)
                if (!AdsTestUtils.isNetworkCountryInEU(myApplication) || GoogleMobileAdsConsentManager.getInstance(
                        myApplication
                    ).canRequestAds()
                ) {
                    AdsTestUtils.logs(LOG_TAG, "canRequestAds 3 ")
                    loadAd(context)
                }
                checkShowInterWhenAppOpenFail = true
            }

            // Increments the shared show count. Once that count is above 0,
            // checkTimeShowAppOpenAvaiable starts enforcing the resume cooldown.
            override fun onAdShowedFullScreenContent() {
                if (appOpenListener != null) {
                    appOpenListener!!.onAdShowed()
                }
                setCountAppOpenShowedAuto()
                // The > 0 test prevents a modulo by zero. Example: with count_editor 3 and
                // countEditor 6, 6 % 3 == 0, so the counter moves to 7.
                if (AdsTestUtils.getCount_editor(context) > 0
                    && ConstantAds.countEditor % AdsTestUtils.getCount_editor(context) == 0
                ) {
                    ConstantAds.countEditor++
                }
                AdsTestUtils.logs(LOG_TAG, "APPOPEN_AdShowed: onAdShowedFullScreenContent.")
                // The event name gets the suffix "_SPL" when shown on the splash screen and "_RES"
                // otherwise.
                FirebaseTracking.logEventFirebase(myApplication, "APPOPEN_AdShowed" + nameTagShowAppOpen)
            }
        })
    }

    /**
     * Runs only when the ad was dismissed on the splash screen, and only once per splash session.
     * The isOpenMainActity guard is reset by clearDataBeforeInitSplash.
     */
    private fun showCallbackDissmissAppOpen() {
        if (currentActivity != null && mainActivitySkip != null && isSplashActivityName && !isOpenMainActity) {
            isOpenMainActity = true
            val intent = Intent(currentActivity!!, mainActivitySkip!!)
            intent.putExtra("pdfPathFromAnotherApp", pdfPath)
            intent.putExtra("REQUEST_CODE_EXTRA", requestCodeOnGoingNotification)
            intent.putExtra("PDF_PATH_ON_GOING_NOTI", pdfPathOnGoingNotification)
            startActivityWithLog(currentActivity!!, intent)
        }
    }

    /**
     * The same navigation as showCallbackDissmissAppOpen, except that it does not require the
     * splash screen to be the current activity.
     */
    private fun showCallbackDissmissInterSplash() {
        if (currentActivity != null && mainActivitySkip != null && !isOpenMainActity) {
            isOpenMainActity = true
            val intent = Intent(currentActivity!!, mainActivitySkip!!)
            intent.putExtra("pdfPathFromAnotherApp", pdfPath)
            intent.putExtra("REQUEST_CODE_EXTRA", requestCodeOnGoingNotification)
            intent.putExtra("PDF_PATH_ON_GOING_NOTI", pdfPathOnGoingNotification)
            startActivityWithLog(currentActivity!!, intent)
        }
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    open fun showAdIfAvailable(
        activity: Activity
    ) {
        if (!AdsTestUtils.isOnApplovinOpenSplash(activity)) {
            isSplashActivityName
        }
        // Checks the cooldown early. The two-argument overload checks it again after confirming
        // that an ad is cached.
        if (!checkTimeShowAppOpenAvaiable(lastTimeShowPopOpenBeta)) {
            AdsTestUtils.logs(LOG_TAG, "TimeShowAppOpen MAX NotAvaiable.")
            return
        }

        // The completion listener only logs, because after the ad closes the user returns to the
        // activity that was already showing.
        showAdIfAvailable(
            activity,
            object : OnShowAdCompleteListener {
                override fun onShowAdComplete() {
                    AdsTestUtils.logs("Empty because the user will go back to the activity that shows the ad")
                }
            })
    }

    /**
     * Shows the ad if one isn't already showing.
     *
     * @param activity                 the activity that shows the app open ad
     * @param onShowAdCompleteListener the listener to be notified when an app open ad is complete
     */
    fun showAdIfAvailable(
        activity: Activity,
        onShowAdCompleteListener: OnShowAdCompleteListener
    ) {
        // If the app open ad is already showing, do not show the ad again.
        if (isAppOpenShowed) {
            AdsTestUtils.logs(LOG_TAG, "The app open ad is already showing.")
            return
        }

        // If the app open ad is not available yet, invoke the callback then load the ad.
        if (!isAdCacheAvailable()) {
            // When nothing fresh is cached, the listener completes at once and a load begins. The
            // caller does not wait, and the new ad serves a later trigger.
            AdsTestUtils.logs(LOG_TAG, "The app open ad is not ready yet.")
            onShowAdCompleteListener.onShowAdComplete()
            if (!AdsTestUtils.isNetworkCountryInEU(myApplication) || GoogleMobileAdsConsentManager.getInstance(
                    myApplication
                ).canRequestAds()
            ) {
                AdsTestUtils.logs(LOG_TAG, "canRequestAds 1 ")
                loadAd(activity)
            }
            return
        }
        AdsTestUtils.logs(LOG_TAG, "Will show ad.")
        // The remaining checks run in order: cooldown, purchase, a repeat of the shown flag, host
        // activity, config switch, then the background and force flags.
        if (!checkTimeShowAppOpenAvaiable(lastTimeShowPopOpenBeta)) {
            AdsTestUtils.logs(LOG_TAG, "TimeShowAppOpen NotAvaiable.")
            return
        }
        if (AdsTestUtils.isInAppPurchase(AppContext.get().getContext())) {
            return
        }
        if (isAppOpenShowed) {
            return
        }
        if (currentActivity == null) {
            return
        }

        if (AdsTestUtils.getAllCaseShowOpenBeta()) {
            // Refuses while the process is marked as backgrounded, or when the app-level force
            // flag is off.
            if (isAppHasBeenTakenToBackground || !AdsTestUtils.isFoceShowOpenBetaByApp(AppContext.get().getContext())) {
                AdsTestUtils.logs(LOG_TAG, "Will not show ad By App have MoveToBackground")
                return
            }
            // The shown flags are set before show(). Other triggers therefore see an ad as
            // showing, and the activity callbacks stop replacing currentActivity with the ad's own
            // activity.
            if (currentActivity != null && isFixAppOpenDuplicate()) {
                lastTimeShowPopOpenBeta = System.currentTimeMillis()
                isAppOpenShowed = true
                isAppOpenFirstShowed = true
                splashAdOpen?.show(currentActivity!!)
                // The paid listener reports each revenue event under "APP_OPEN", using the ad unit
                // id that produced the cached ad.
                splashAdOpen?.setOnPaidEventListener(OnPaidEventListener { adValue ->
                    AllAdsRevenueTracking.setRevenueAdmobEvent(
                        currentActivity,
                        splashAdOpen!!.responseInfo.loadedAdapterResponseInfo,
                        adValue,
                        "APP_OPEN",
                        mAppOpenIdLoadedCurrent
                    )
                })
            }
        }

    }

    /**
     * The splash-side twin of showAdIfAvailable: it has no completion listener and checks the
     * cooldown first. When the cache is empty it loads with currentActivity, which must be
     * non-null at that point or the !! throws.
     */
    fun showAdIfSplash_AppOpenandInterOpen(activity: Activity) {
        if (!checkTimeShowAppOpenAvaiable(lastTimeShowPopOpenBeta)) {
            AdsTestUtils.logs(LOG_TAG, "TimeShowAppOpen MAX NotAvaiable.")
            return
        }
        // If the app open ad is already showing, do not show the ad again.
        if (isAppOpenShowed) {
            AdsTestUtils.logs(LOG_TAG, "The app open ad is already showing.")
            return
        }
        // If the app open ad is not available yet, load the ad.
        if (!isAdCacheAvailable()) {
            AdsTestUtils.logs(LOG_TAG, "The app open ad is not ready yet.")
            if (!AdsTestUtils.isNetworkCountryInEU(myApplication) || GoogleMobileAdsConsentManager.getInstance(
                    myApplication
                ).canRequestAds()
            ) {
                AdsTestUtils.logs(LOG_TAG, "canRequestAds 1 ")
                loadAd(currentActivity!!)
            }
            return
        }
        AdsTestUtils.logs(LOG_TAG, "Will show ad.")
        if (!checkTimeShowAppOpenAvaiable(lastTimeShowPopOpenBeta)) {
            AdsTestUtils.logs(LOG_TAG, "TimeShowAppOpen NotAvaiable.")
            return
        }
        if (AdsTestUtils.isInAppPurchase(AppContext.get().getContext())) {
            return
        }
        if (isAppOpenShowed) {
            return
        }
        if (currentActivity == null) {
            return
        }

        if (AdsTestUtils.getAllCaseShowOpenBeta()) {
            if (isAppHasBeenTakenToBackground || !AdsTestUtils.isFoceShowOpenBetaByApp(AppContext.get().getContext())) {
                AdsTestUtils.logs(LOG_TAG, "Will not show ad By App have MoveToBackground")
                return
            }
            if (currentActivity != null && isFixAppOpenDuplicate()) {
                lastTimeShowPopOpenBeta = System.currentTimeMillis()
                isAppOpenShowed = true
                isAppOpenFirstShowed = true
                splashAdOpen?.show(currentActivity!!)
                splashAdOpen?.setOnPaidEventListener(OnPaidEventListener { adValue ->
                    AllAdsRevenueTracking.setRevenueAdmobEvent(
                        currentActivity,
                        splashAdOpen!!.responseInfo.loadedAdapterResponseInfo,
                        adValue,
                        "APP_OPEN",
                        mAppOpenIdLoadedCurrent
                    )
                })
            }
        }
    }

    /**
     * Overridable gate checked before every show and before the on-load splash show. The default
     * always allows.
     */
    open fun isFixAppOpenDuplicate(): Boolean = true

    override fun onCreate(owner: LifecycleOwner) {}

    /**
     * Resets the shared splash state, stops both countdowns and clears the interstitial-showing
     * flag.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        println("onDestroy App")
        clearDataBeforeInitSplash()
        stopCountDown()
        stopCountDownAppOpen()
        clearAllAds()
    }

    open fun isIap(): Boolean {
        return iap
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        AdsTestUtils.logs(LOG_TAG, "onActivityCreated " + activity.localClassName)
    }

    override fun onActivityStarted(activity: Activity) {
        AdsTestUtils.logs(">> onActivityStarted: $activity")
        // An ad activity is started when an ad is showing, which could be AdMob ad,
        // MAX ad or different app's ad while the callback wasn't emitted.
        // We should only update the current activity reference when no ads ,means !isShowingAd
        if (!isIsShowingAds) currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        // Updating the current activity reference when an ad is showing will lead to the activity
        // not being resumed properly when an ad is dismissed, which cases the activity to be blocked.
        // Ads activities will be resumed on dismissed callback.
        // We should only update the current activity reference when no ads ,means !isShowingAd
        if (!isIsShowingAds) currentActivity = activity
        AdsTestUtils.logs(LOG_TAG, "onActivityResumed " + activity.localClassName)
    }

    override fun onActivityStopped(activity: Activity) {
        AdsTestUtils.logs(LOG_TAG, "onActivityStopped " + activity.localClassName)
    }

    override fun onActivityPaused(activity: Activity) {
        AdsTestUtils.logs(LOG_TAG, "onActivityPaused " + activity.localClassName)
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        AdsTestUtils.logs(LOG_TAG, "onActivitySaveInstanceState " + activity.localClassName)
    }

    override fun onActivityDestroyed(activity: Activity) {}

    fun setAppOpenListener(appOpenListener: AppOpenListener?) {
        this.appOpenListener = appOpenListener
    }

    fun setConfigListener(configListener: ConfigListener?) {
        this.configListener = configListener
    }

    /**
     * Returns this so calls can be chained. Duplicates are kept, which does no harm because lookup
     * is by simple name.
     */
    fun setListActivityNotShowAds(vararg cs: Class<*>): AppOpenManager {
        if (cs.isNotEmpty()) {
            listActivityNotShowAds.addAll(cs.toList())
        }
        return this
    }

    fun setTestDevice(testDevice: Boolean): AppOpenManager {
        this.testDevice = testDevice
        return this
    }

    fun setIap(iap: Boolean): AppOpenManager {
        this.iap = iap
        return this
    }

    /**
     * A null argument leaves the earlier value in place. It returns this for chaining.
     */
    fun setSplashActivityName(splashActivityName: Class<*>?): AppOpenManager {
        if (splashActivityName == null) return this

        splashActivityStart = splashActivityName
        return this
    }

    fun setMainActivityName(mainActivityName: Class<*>?): AppOpenManager {
        if (mainActivityName == null) return this

        mainActivitySkip = mainActivityName
        return this
    }

    fun getMainActivitySkip(): Class<*>? {
        return mainActivitySkip
    }

    /**
     * Comparison uses simple names only, so classes with the same simple name in different
     * packages count as the splash screen.
     */
    private val isSplashActivityName: Boolean
        get() = currentActivity != null && splashActivityStart != null && TextUtils.equals(
            currentActivity?.javaClass?.simpleName,
            splashActivityStart?.simpleName
        )

    /**
     * False when currentActivity or mainActivitySkip is null. Otherwise it applies the same
     * simple-name comparison as the splash check.
     */
    private val isMainActivityCurrentToShowAds: Boolean
        get() {
            var isMainActivity = false
            if (currentActivity == null) return false
            val name = currentActivity?.javaClass?.simpleName
            if (mainActivitySkip != null) {
                isMainActivity = TextUtils.equals(name, mainActivitySkip?.simpleName)
            }
            return isMainActivity
        }

    open val nameTagShowAppOpen: String
        get() = if (isSplashActivityName) {
            "_SPL"
        } else {
            "_RES"
        }

    /**
     * Example: with a resume delay of 30 s and a last stamp 20 s ago, 20000 >= 30000 is false, so
     * the show is blocked. While no ad has shown this session (count 0), there is no cooldown at
     * all.
     */
    private fun checkTimeShowAppOpenAvaiable(lastTimeShowPopOpenBeta: Long): Boolean {
        if (getCountAppOpenShowed() <= 0) {
            return true
        }
        val resume =
            AdsTestUtils.getTimedelay_appopen_resume(AppContext.get().getContext())
        return (System.currentTimeMillis()
                - lastTimeShowPopOpenBeta >= resume * 1000L)
    }

    /**
     * Shows the splash interstitial only on the splash screen, when the config allows it, for an
     * AppCompatActivity, and only after InterSplashManager reports the interstitial as loaded or
     * failed.
     */
    private fun checkToShowInterSplash(activity: Activity, callback: AdCallback?) {
        if (!isSplashActivityName) return
        if (!AdsTestUtils.getAllCaseShowInterSplash()) return

        if (activity is AppCompatActivity) {
            if (isSplashActivityName) {
                if (InterSplashManager.getInstance().interstitialSplashLoadedOrFail()) {
                    InterSplashManager.getInstance().onShowSplash(activity, callback)
                }
            }
        }
    }

    /**
     * A linear scan of the blacklist by simple name. A null currentActivity matches no entry.
     */
    private val isActivityNotShowAds: Boolean
        get() {
            val name = currentActivity?.javaClass?.simpleName
            for (activity in listActivityNotShowAds) {
                if (TextUtils.equals(name, activity.simpleName)) {
                    AdsTestUtils.logs("AppOpenAds", "isActivityNotShowAds: true")
                    return true
                }
            }
            return false
        }

    /**
     * Fires when the app as a whole enters the foreground. On splash it prepares the first show
     * and syncs config once per session. Elsewhere it clears the background flag, refreshes config
     * when due, and may show a resume ad.
     */
    override fun onStart(owner: LifecycleOwner) {
        AdsTestUtils.logs(LOG_TAG, "onMoveToBackground false: onStart")

        if (isSplashActivityName) {
            AdsTestUtils.logs(LOG_TAG, "onStart from Splash")
            // Zeroing the stamp makes now − 0 exceed any configured resume delay, so a background
            // stamp from an earlier session cannot block the splash ad.
            lastTimeShowPopOpenBeta = 0
            AdsTestUtils.logs(LOG_TAG, "isCacheOpenBeta " + checkCacheToShowOpenBeta())
            if (isFirstOpenSplash) {
                scheduleLoadConfig()
                isFirstOpenSplash = false
            }
        } else {
            // The process lifecycle dispatches ON_START before ON_RESUME. Without clearing the
            // flag here, the show paths below would still see the app as backgrounded and refuse.
            isAppHasBeenTakenToBackground = false
            if (isAllowRefeshConfig()) {
                scheduleLoadConfig()

            }

            if (AdsTestUtils.isInAppPurchase(AppContext.get().getContext())) {
                return
            }
            if (isActivityNotShowAds) {
                AdsTestUtils.logs(LOG_TAG, "onStart != Splash, beta not show")
                return
            }

            /*
                @checkShow: 1: appopen resm ---  2:  main only resm
             */
            if (AdsTestUtils.getAllCaseShowOpenBeta()) { // open beta
                // Mode 1 shows on any activity and mode 2 only on the main activity. Any other
                // value shows nothing. Both modes skip while an interstitial is showing.
                val check = AdsTestUtils.getCheck_appopen_resume(AppContext.get().getContext())
                if (check == 1 && !isIsIntertialAdsShowing) {
                    if (currentActivity != null) {
                        showAdIfAvailable(currentActivity!!)
                    }
                } else if (check == 2 && !isIsIntertialAdsShowing && isMainActivityCurrentToShowAds) {
                    if (currentActivity != null) {
                        showAdIfAvailable(currentActivity!!)
                    }
                }
            }

            AdsTestUtils.logs(
                LOG_TAG,
                "onStart != Splash, beta controlled, Ads showing= " + isIsIntertialAdsShowing
            )
        }
    }

    /**
     * Stamping the time here starts the resume cooldown when the app leaves. Coming back sooner
     * than the configured delay shows no ad, provided one has already shown this session.
     */
    override fun onStop(owner: LifecycleOwner) {
        AdsTestUtils.logs(LOG_TAG, "onMoveToBackground Stop true")
        isAppHasBeenTakenToBackground = true // is app in background -> true
        lastTimeShowPopOpenBeta = System.currentTimeMillis()
    }

    /**
     * Pause comes before stop, so show attempts made during a partial transition out of the app
     * are refused early.
     */
    override fun onPause(owner: LifecycleOwner) {
        AdsTestUtils.logs(LOG_TAG, "onMoveToBackground: Pause true")
        isAppHasBeenTakenToBackground = true // is app in background -> true
    }

    override fun onResume(owner: LifecycleOwner) {
        AdsTestUtils.logs(LOG_TAG, "onMoveToBackground: Resume false")
        isAppHasBeenTakenToBackground = false // is app in background -> false
    }

    /**
     * The refresh time is stamped even when currentActivity is null, so isAllowRefeshConfig still
     * throttles the next attempt.
     */
    private fun scheduleLoadConfig() {
        lastTimeRefreshAPI = System.currentTimeMillis()
        if (currentActivity == null) return
        timeLoadMyServerConfig = System.currentTimeMillis()
        LoggerSync.syncConfig(
            currentActivity,
            object : ConfigSyncListener {
                // Marks the config as loaded and offers type 1 to the one-shot gate before
                // notifying the listener.
                override fun onSuccessMessage() {
                    AdsTestUtils.logs("LoadConfig", "onSuccessMessage")
                    MyTracking.logEventFirebase(
                        "TIME_LOAD_SERVER_CONFIG",
                        (System.currentTimeMillis() - this@AppOpenManager.timeLoadMyServerConfig).toString()
                    )
                    setIsLoadConfigSuccess(true)
                    handlerLoadOpenApp(1)
                    if (configListener != null) {
                        configListener?.onLoadSuccess()
                    }
                }

                // Does not call handlerLoadOpenApp. The splash countdown covers that case at its
                // configured tick, using type 2.
                override fun onErrorMessage() {
                    AdsTestUtils.logs("LoadConfig", "onErrorMessage")
                    setIsLoadConfigSuccess(false)
                    if (configListener != null) {
                        configListener?.onLoadError()
                    }
                }
            })
    }

    /**
     * One-shot gate per splash session. The type is stored even when the method returns early, and
     * each countdown tick calls it again with the stored value. So the first tick opens the gate
     * with type 1 if the config already succeeded, and otherwise with whatever type is stored (0
     * in a new process).
     */
    private fun handlerLoadOpenApp(typeLoadApi: Int) {
        if (isHandlerAdsOpen) return // nếu true rồi thì ko chạy nữa
        AppOpenManager.typeLoadApi = typeLoadApi
        if (!isCanShowOpenBeta) return

        // Set before tracking and the show attempt, so later ticks and config callbacks return at
        // the first line.
        isHandlerAdsOpen = true

        val str = "LOAD_CONFIG_SUCCESS_WITH_TYPE$typeLoadApi"
        MyTracking.logEventFirebase(str)
        if (typeLoadApi == 0) {
            MyTracking.logEventFirebase(
                "CASE_LOAD_CONFIG_DEFAULT_0_CHECK_" + AdsTestUtils.getIsmyads(
                    AppContext.get().getContext()
                )
            )
        }

        AdsTestUtils.logs("LoadConfig", str)

        checkAndShowOpenBeta()
    }

    private fun setTestDevice() {
        val builder = RequestConfiguration.Builder()
            .setTestDeviceIds(AdsTestUtils.getTestDevice(myApplication))
        MobileAds.setRequestConfiguration(builder.build())
    }

    fun setRequestCodeOnGoingNotification(requestCodeOnGoingNotification: Int) {
        this.requestCodeOnGoingNotification = requestCodeOnGoingNotification
    }

    fun setPdfPath(pdfPath: String?) {
        this.pdfPath = pdfPath
    }

    fun setPdfPathOnGoingNotification(pdfPathOnGoingNotification: String?) {
        this.pdfPathOnGoingNotification = pdfPathOnGoingNotification
    }

    fun setProgressBarView(progressListenner: MySplashProgressListenner?) {
        // Example of the clamp: splash_delay 2 becomes 3, 20 becomes 15, and 8 stays 8.
        var time_out = AdsTestUtils.getSplash_delay(AppContext.get().getContext())

        // chỉ được chờ tối đa 15giay
        time_out = if (time_out > 3) {
            if (time_out >= 15) {
                15
            } else {
                time_out
            }
        } else {
            3
        }

        // MIN 3s - MAX 15s
        val countTime = time_out * 1000 / 100
        // countTime is the tick period in ms: time_out × 1000 / 100, so 8 s gives 80 ms.
        progressListenner?.onStartProgess(countTime)

        // This is a tick index, not a time: the configured value divided by 100. For example, 2000
        // gives tick 20, which with an 80 ms period arrives at about 100 + 20 × 80 = 1700 ms.
        val timedelay =
            AdsTestUtils.getTimedelay_myserver(AppContext.get().getContext()) / 100L
        // The first tick comes after 100 ms and the rest every countTime ms. Ticks 0 through 99
        // therefore take about 100 + 99 × countTime ms, which is roughly the clamped delay.
        val createWorker = Observable.interval(
            100L,
            countTime.toLong(),
            TimeUnit.MILLISECONDS
        ).observeOn(
            AndroidSchedulers.mainThread()
        )
        disposableCountDown = createWorker.subscribe(
            object : Consumer<Long> {
                override fun accept(aLong: Long) {
                    progressListenner?.onUpdateProgress(aLong.toInt())
                    AdsTestUtils.logs("SplashActivity", "CountDown " + aLong.toInt())

                    // at this tick, check whether the server config was loaded
                    if (aLong == timedelay) {
                        AdsTestUtils.logs("SplashActivity", "start " + aLong.toInt() + " ,times: " + countTime)
                        if (isLoadConfigSuccess) {
                            MyTracking.logEventFirebase("CASE_LOAD_CONFIG_TRUE")
                        } else {
                            MyTracking.logEventFirebase("CASE_LOAD_CONFIG_FALSE")
                            val start_firebase = System.currentTimeMillis()
                            MyTracking.logEventFirebase(
                                "TIME_LOAD_FIREBASE_CONFIG",
                                (System.currentTimeMillis() - start_firebase).toString()
                            )

                            handlerLoadOpenApp(2)
                        }
                    }
                    // Set on every tick. The first tick is therefore the earliest point at which
                    // handlerLoadOpenApp can open its gate.
                    isCanShowOpenBeta = true // enable open beta ad

                    // check beta when success config
                    handlerLoadOpenApp(typeLoadApi)

                    // Tick 99 is the hundredth emission. onUpdateProgress therefore receives 0
                    // through 99 before the countdown stops and finishes.
                    if (aLong.toInt() >= 99) {
                        AdsTestUtils.logs("SplashActivity", "finish  ALL")
                        stopCountDown()
                        progressListenner?.onFinishProgress()
                    }
                }
            },
            object : Consumer<Throwable> {
                // On error the countdown stops without calling onFinishProgress.
                override fun accept(throwable: Throwable) {
                    stopCountDown()
                    AdsTestUtils.logs(LOG_TAG, "Throwable")
                }
            }, Functions.EMPTY_ACTION
        )
    }

    /**
     * A null subscription, or one already disposed, is skipped, so calling this more than once
     * does nothing extra.
     */
    fun stopCountDown() {
        if (disposableCountDown != null && !disposableCountDown!!.isDisposed) {
            disposableCountDown!!.dispose()
        }
    }

    fun stopCountDownAppOpen() {
        if (disposableCountAppOpen != null && !disposableCountAppOpen!!.isDisposed) {
            disposableCountAppOpen!!.dispose()
        }
    }

    fun initCountdownAppOpenLoading(
        activity: Activity, progressBar: ProgressBar?, callback: AdCallback?,
        onCountdownAppOpenListener: OnCountdownAppOpenListener
    ) {
        // Example: a configured 6000 gives a duration of 10000 ms and a period of 1000 ms. The
        // first tick comes at 10 ms, and ticks 0 through 10 drive progress 0 through 100.
        val duration =
            AdsTestUtils.getTimedelay_firebase(AppContext.get().getContext()) + 4000L

        disposableCountAppOpen = CompositeDisposable()
        // This branch is only reached when the configured delay is negative. The listener then
        // completes at once and no timer starts.
        if (duration < 4000L) {
            AdsTestUtils.logs("countdownOpenBeta <0")
            onCountdownAppOpenListener.onCountdownComplete()
        } else {
            onCountdownAppOpenListener.onCountdownStart(duration)

            val disposable = Observable.interval(10L, duration / 10L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { aLong: Long ->
                    progressBar?.progress = (aLong * 10L).toInt()
                    AdsTestUtils.logs("countdownOpenBeta Loading $aLong")
                    onCountdownAppOpenListener.updateProgress(aLong)
                    // At tick 10 the listener completes and the timer is disposed. The fallback
                    // call below still runs on that last tick.
                    if (aLong >= 10L) {
                        onCountdownAppOpenListener.onCountdownComplete()
                        stopCountDownAppOpen()
                    }
                    // Runs on every tick, so the fallback interstitial can appear as soon as both
                    // the failure flag and InterSplashManager allow it, not only when the
                    // countdown ends.
                    showInterSplashWhenFinishProcess(activity, callback)
                }, Consumer { throwable: Throwable ->
                    invokeCountdownError(this, onCountdownAppOpenListener, throwable)
                }, Action {
                    invokeCountdownFinish(this, onCountdownAppOpenListener)
                })
            disposableCountAppOpen!!.add(disposable)
        }
    }

    /**
     * Acts only after the app open ad failed to load or show, and only with a non-null activity.
     */
    fun showInterSplashWhenFinishProcess(activity: Activity?, callback: AdCallback?) {
        if (checkShowInterWhenAppOpenFail && activity != null) {
            checkToShowInterSplash(activity, callback)
        }
    }

    fun getPdfPath(): String? {
        return pdfPath
    }

    fun getPdfPathOnGoingNotification(): String? {
        return pdfPathOnGoingNotification
    }

    fun getRequestCodeOnGoingNotification(): Int {
        return requestCodeOnGoingNotification
    }

    fun getmPathOther(): String {
        return mPathOther
    }

    fun setmPathOther(mPathOther: String) {
        this.mPathOther = mPathOther
    }

    /**
     * The state below is process-wide. It survives across instances and splash sessions until the
     * relevant setters or clearDataBeforeInitSplash change it.
     */
    companion object {
        private val LOG_TAG = "AppOpenManager"
        /**
         * Number of app open ads shown. Any value above 0 enables the resume cooldown.
         */
        private var countAppOpenShowed = 0
        private var isAppOpenLoaded = true
        /**
         * Lets the first splash onStart of a session start the config sync exactly once.
         */
        private var isFirstOpenSplash = true
        @JvmField
        var isAppOpenFirstShowed = false
        /**
         * True from the show() call until dismissal or show failure. It is also exposed as
         * isIsShowingAds, which freezes currentActivity.
         */
        private var isAppOpenShowed = false

        private var isIntertialAdsShowing =
            false

        /**
         * Volatile, so a write from one thread is seen by reads on another.
         */
        @Volatile
        private var isLoadConfigSuccess = false
        private var isHandlerAdsOpen = false
        @JvmField
        var isAppHasBeenTakenToBackground = false
        @Volatile
        private var typeLoadApi = 0
        @JvmField
        var isCheckAppOpenOrInterSlashShowed = false

        private var lastTimeShowAds: Long = 0
        /**
         * Stamped on each show, on dismissal and on onStop, and zeroed on a splash onStart. Every
         * cooldown check measures from this value.
         */
        @JvmField
        var lastTimeShowPopOpenBeta: Long = 0
        /**
         * Set when the splash flow launches the main activity, so the launch happens only once per
         * splash session.
         */
        @JvmField
        var isOpenMainActity = false
        /**
         * Time of the last config sync attempt. isAllowRefeshConfig throttles against it.
         */
        private var lastTimeRefreshAPI: Long = 0

        @JvmStatic
        fun setIsAppOpenLoaded(isAppOpenLoaded: Boolean) {
            this.isAppOpenLoaded = isAppOpenLoaded
        }

        @JvmStatic
        fun resetIsAppOpenShowed() {
            isAppOpenShowed = false
        }

        @JvmStatic
        fun setIsLoadConfigSuccess(isLoadConfigSuccess: Boolean) {
            AppOpenManager.isLoadConfigSuccess = isLoadConfigSuccess
        }

        @JvmStatic
        fun getIsLoadConfigSuccess(): Boolean {
            return isLoadConfigSuccess
        }

        @JvmStatic
        fun startActivityWithLog(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }

        /**
         * Completing the listener on error keeps the splash screen from waiting forever. The timer
         * is then disposed.
         */
        private fun invokeCountdownError(
            manager: AppOpenManager,
            listener: OnCountdownAppOpenListener,
            throwable: Throwable?
        ) {
            AdsTestUtils.logs("countdownOpenBeta Error")
            listener.onCountdownComplete()
            manager.stopCountDownAppOpen()
        }

        /**
         * Completes the listener and disposes the countdown container. It is wired as the
         * completion action of the app open countdown.
         */
        private fun invokeCountdownFinish(manager: AppOpenManager, listener: OnCountdownAppOpenListener) {
            AdsTestUtils.logs("countdownOpenBeta Finish")
            listener.onCountdownComplete()
            manager.stopCountDownAppOpen()
        }

        @JvmStatic
        fun isAllowRefeshConfig(): Boolean {
            val duration = System.currentTimeMillis() - lastTimeRefreshAPI
            // Each unit of time_reload_api is 600000 ms (10 minutes). Example: 3 allows a refresh
            // only after more than 1800000 ms, and 0 allows one at any time.
            return duration > AdsTestUtils.getTime_reload_api(AppContext.get().getContext()) * 600000L
        }

        @JvmStatic
        fun clearAllAds() {
            setIsIntertialAdsShowing(false)
        }

        /**
         * Call this before starting a new splash so that navigation, the config gate, the
         * first-sync flag and the show count all start fresh. The last-show stamp, typeLoadApi and
         * the background flag are left as they are.
         */
        @JvmStatic
        fun clearDataBeforeInitSplash() {
            println("====>check: clear appopen")
            isOpenMainActity = false
            isFirstOpenSplash = true
            // config
            isLoadConfigSuccess = false
            setIsAppOpenShowed(false)
            isHandlerAdsOpen = false
            setCountAppOpenShowed(0)
            isAppOpenLoaded = true

        }

        /**
         * Type_ codes are instance fields, so these static accessors need a manager to read them.
         */
        @JvmStatic
        fun getTypeLoadSuccess(manager: AppOpenManager): Int {
            return manager.Type_Load_Success
        }

        @JvmStatic
        fun getTypeLoadFail(manager: AppOpenManager): Int {
            return manager.Type_Load_Fail
        }

        @JvmStatic
        fun getTypeLoadConfig(): Int {
            return typeLoadApi
        }

        @JvmStatic
        fun getTypeShowSuccess(manager: AppOpenManager): Int {
            return manager.Type_Show_Success
        }

        @JvmStatic
        fun getTypeShowFail(manager: AppOpenManager): Int {
            return manager.Type_Show_Fail
        }

        @JvmStatic
        val isIsAppOpenLoaded: Boolean
            get() = isAppOpenLoaded

        @JvmStatic
        fun getCountAppOpenShowed(): Int {
            return countAppOpenShowed
        }

        @JvmStatic
        fun getLastTimeShowAds(): Long {
            return lastTimeShowAds
        }

        @JvmStatic
        val isIsIntertialAdsShowing: Boolean
            get() = isIntertialAdsShowing

        @JvmStatic
        val isIsOpenMainActity: Boolean
            get() = isOpenMainActity

        /**
         * Reflects only the app open shown flag. The interstitial state is read separately through
         * isIsIntertialAdsShowing.
         */
        @JvmStatic
        val isIsShowingAds: Boolean
            get() = isAppOpenShowed

        @JvmStatic
        val isAppIsInBackground: Boolean
            get() = isAppHasBeenTakenToBackground

        @JvmStatic
        fun setCountAppOpenShowed(count: Int) {
            countAppOpenShowed = count
        }

        /**
         * Called from onAdShowedFullScreenContent. The first call moves the count from 0 to 1,
         * which switches the cooldown on.
         */
        @JvmStatic
        fun setCountAppOpenShowedAuto() {
            countAppOpenShowed = getCountAppOpenShowed() + 1
        }

        /**
         * Writes the interstitial flag that onStart reads to hold back resume ads while an
         * interstitial is up. clearAllAds sets it to false.
         */
        @JvmStatic
        fun setIsIntertialAdsShowing(isShowingSplash: Boolean) {
            isIntertialAdsShowing = isShowingSplash
        }

        @JvmStatic
        fun setIsAppHasBeenTakenToBackground(value: Boolean) {
            isAppHasBeenTakenToBackground = value
        }

        @JvmStatic
        fun setIsAppOpenShowed(value: Boolean) {
            isAppOpenShowed = value
        }

        @JvmStatic
        fun setLastTimeShowAds(lastTimeShowAds: Long) {
            AppOpenManager.Companion.lastTimeShowAds = lastTimeShowAds
        }

    }
}
