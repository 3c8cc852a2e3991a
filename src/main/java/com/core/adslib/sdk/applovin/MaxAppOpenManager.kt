/*
 * Keeps one AppLovin MAX app open ad for the process and shows it when the app comes to the
 * foreground. Construction registers for activity callbacks, which record the last started
 * activity, and for the process lifecycle, whose onStart calls showAdIfReady. loadAd checks
 * purchase status and network before creating an ad. An isLoadingAd flag stops another instance
 * from being created until the current one is hidden or fails to display, and either event clears
 * the flag and starts a new load.
 */
package com.core.adslib.sdk.applovin

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.sdk.AppLovinSdk
import com.core.adslib.sdk.NetworkUtil
import com.core.adslib.sdk.nonecopy.AdsTestUtils

/** Loads and shows AppLovin MAX app open ads. */
class MaxAppOpenManager(private var context: Application) : BaseApplovinAds(), DefaultLifecycleObserver,
    Application.ActivityLifecycleCallbacks, MaxAdRevenueListener {
    private var maxAppOpenAd: MaxAppOpenAd? = null
    private var currentActivity: Activity? = null
    private var isLoadingAd = false


    /**
     * Both registrations are made on process-wide objects, and nothing in this class removes them.
     */
    init {
        context.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    companion object {
        /**
         * Companion state is shared by every instance of the manager.
         */
        private  var APP_OPEN_ID =""
        private var hasAdShowedFullScreenContent = false
        private var lastTimeToShowAd = 0L

        @JvmStatic
        fun setAdShowedFullScreenContent(hasAdShowedFullScreenContent: Boolean) {
            MaxAppOpenManager.hasAdShowedFullScreenContent = hasAdShowedFullScreenContent
        }

        @JvmStatic
        fun setSpaceTimeToShowAd(timeLong: Long) {
            MaxAppOpenManager.lastTimeToShowAd = timeLong
        }
    }

    /**
     * Load an ad.
     */
    fun loadAd() {

        if (AdsTestUtils.isInAppPurchase(context)) {
            return
        }

        if(!NetworkUtil.isNetworkConnect(context)) {
            return
        }

        createMaxAppOpen()
    }

    private fun createMaxAppOpen() {
        // The flag is cleared only by the hidden and display-failed callbacks. After a load
        // failure it stays set, so later loadAd calls stop here, and only showAdIfReady's direct
        // loadAd asks the existing instance to load again.
        if(isLoadingAd) return
        isLoadingAd = true

        maxAppOpenAd = MaxAppOpenAd(APP_OPEN_ID, context)
        maxAppOpenAd!!.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd?) {
            }

            override fun onAdDisplayed(ad: MaxAd?) {
            }

            override fun onAdHidden(ad: MaxAd?) {
                // Clearing first lets the loadAd below pass the guard and build a fresh instance.
                clearLoadingFlag()
                // Appopen ad is hidden. Pre-load the next ad
                loadAd()
            }

            override fun onAdClicked(ad: MaxAd?) {
            }

            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
            }

            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                // Appopen ad failed to display. Load the next ad.
                clearLoadingFlag()
                loadAd()
            }
        })
        maxAppOpenAd!!.setRevenueListener(this)
        maxAppOpenAd!!.loadAd()
    }


    fun clearLoadingFlag(){
        isLoadingAd = false
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    override fun onStart(owner: LifecycleOwner) {
        // Show the ad (if available) when the app moves to foreground.
        showAdIfReady()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        // Records the latest started activity for revenue tracking; this class never clears it.
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {

    }
    override fun onActivityPaused(activity: Activity) {
    }

    /**
     * Returns when loadAd never created an instance or the SDK is not initialized. A ready ad is
     * shown under a placement name; otherwise the existing instance is asked to load again.
     */
    fun showAdIfReady() {
        if (maxAppOpenAd == null) {
            return
        }

        if (!AppLovinSdk.getInstance(context).isInitialized) {
            return
        }

        if (maxAppOpenAd!!.isReady ) {
            maxAppOpenAd!!.showAd("«test-placement»")
        } else {
            maxAppOpenAd!!.loadAd()
        }

    }

    /**
     * An activity must have started before revenue arrives, since currentActivity!! throws on
     * null.
     */
    override fun onAdRevenuePaid(ad: MaxAd?) {
        trackAdRevenueMaxAppsFlyer(ad, currentActivity!!)
        trackAdRevenueFirebase(ad, currentActivity!!)
    }
}
