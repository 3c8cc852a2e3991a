/*
 * Loads and shows one interstitial ad for an activity, tracking its progress in an integer status
 * and forwarding show and dismiss events to a caller's listener. Construction registers the object
 * as a lifecycle observer, and `init` stores the ad unit id and starts the first load. The load
 * callback keeps the ad and attaches the shared full-screen callback and a revenue listener. The
 * three public show methods follow one path: close at once when `isInAppPurchase` is true, show
 * after a countdown when an ad is loaded, otherwise request a reload and close.
 */
package com.core.adslib.sdk

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.core.adslib.sdk.nonecopy.AdsTestUtils
import com.core.adslib.sdk.openbeta.AppContext
import com.core.adslib.sdk.openbeta.AppOpenManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import v89.galberio.facechanger.aiheadshot.R

class OnePublisherInterstitialAdUtils(
    val activity: AppCompatActivity,
    val lifecycle: Lifecycle = activity.lifecycle,
    val trackingName: String
) : DefaultLifecycleObserver {
    init {
        // The registry brings a new observer up to its current state at once, so `onCreate` can
        // run here, before the property initializers below.
        lifecycle.addObserver(this)
    }

    private val Type_Load_Success = 1
    private val Type_Load_Fail = 2
    private val Type_Show_Success = 3
    private val Type_Show_Fail = 4
    private val Type_Show_Dissmiss = 5
    private var Type_Loading = 0

    private var isAppInBackground = false

    private var popupId: String = ""
    private var onAdsListener: OnAdsPopupListener? = null
    private var publisherInterstitialAd: InterstitialAd? = null
    /**
     * -1 means no load has started; only `Type_Load_Success` lets an ad be shown.
     */
    private var statusInter = -1

    companion object {
        const val TAG = "OnePublisherInterstitialAdUtils"
    }


    /**
     * Shared by every loaded ad; both a failed show and a dismissal close the caller's flow and
     * ask it to reload, while a successful show only reports `onAdOpened`.
     */
    private val fullScreenContentCallback: FullScreenContentCallback =
        object : FullScreenContentCallback() {

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                // `Type_Show_Fail` is one of the states from which `reloadAds` will start a new
                // load.
                statusInter = Type_Show_Fail
                AdsTestUtils.logs(TAG, "AdFailedToShow")
                onAdsListener?.onAdsClose()
                onAdsListener?.onReloadPopupAds()
            }

            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                statusInter = Type_Show_Dissmiss
                AdsTestUtils.logs(TAG, "AdDismissed")
                AppOpenManager.setIsIntertialAdsShowing(false)
                AppOpenManager.setLastTimeShowAds(System.currentTimeMillis())
                onAdsListener?.onAdsClose()
                onAdsListener?.onReloadPopupAds()
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                statusInter = Type_Show_Success
                AdsTestUtils.logs(TAG, "AdShowed")
                AppOpenManager.setIsIntertialAdsShowing(true)
                AppOpenManager.setLastTimeShowAds(System.currentTimeMillis())
                onAdsListener?.onAdOpened()
            }

            override fun onAdClicked() {
                super.onAdClicked()
                LogEventAds.ad_clicked(activity, "inter", trackingName)
            }
        }

    /**
     * Must run before any show call, because the stored id is what `loadInterstitialAd` requests;
     * with `isInAppPurchase` true nothing is loaded and the status stays -1.
     */
    fun init(popInappId: String) {
        popupId = popInappId
        if (AdsTestUtils.isInAppPurchase(activity)) return

        loadInterstitialAd()
    }

    /**
     * The ad is read only after the countdown ends, so if `onDestroy` cleared it meanwhile, `?.`
     * skips the show.
     */
    private fun showAds() = CoroutineScope(Dispatchers.Main).launch {
        if (activity is BaseAppAdsActivity) {
            // Count down the configured delay, one second per step, before showing the ad
            val dlay = AdsTestUtils.getAdsshow_delay(activity)
            // Turns the delay into whole one-second steps: 2500 gives 2500 / 1000 + 1 = 3 steps,
            // labelled (3), (2), (1); any delay of 1000 or less gives one step.
            val dcount = if (dlay <= 1000) 1 else (dlay / 1000).toInt() + 1
            for (i in 0 until dcount) {
                activity.showLoadingAds(activity.getString(R.string.msg_loading_ad) + " ( " + (dcount - i) + " )")
                delay(1000)
            }
            activity.hideLoadingAds()
        }
        publisherInterstitialAd?.show(activity)
    }

    private fun loadInterstitialAd() {
        // Without a network the status is left unchanged, so a later `reloadAds` call can try
        // again.
        if (!NetworkUtil.isNetworkConnect(activity)) return

        AppOpenManager.setIsIntertialAdsShowing(false)
        statusInter = Type_Loading

        InterstitialAd.load(
            activity,
            popupId,
            AdsTestUtils.getDefaultAdRequest(AppContext.get().context),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    LogEventAds.ad_load_fail(activity, "inter", trackingName)
                    // Marks the failure so that `reloadAds` will retry; the caller is not notified
                    // here.
                    statusInter = Type_Load_Fail
                    AdsTestUtils.logs(TAG, "onAdFailedToLoad: ${loadAdError.code} msg: ${loadAdError.message}")
                }

                override fun onAdLoaded(adManagerInterstitialAd: InterstitialAd) {
                    super.onAdLoaded(adManagerInterstitialAd)
                    statusInter = Type_Load_Success
                    AdsTestUtils.logs(TAG, "onAdLoaded: ")
                    publisherInterstitialAd = adManagerInterstitialAd
                    // Without this callback, a dismissal or a failed show would never reach the
                    // listener or set the status that allows reloading.
                    publisherInterstitialAd!!.fullScreenContentCallback = fullScreenContentCallback
                    // Each paid event reports revenue with the adapter's response info and the ad
                    // unit id.
                    publisherInterstitialAd!!.setOnPaidEventListener { adValue ->
                        AllAdsRevenueTracking.setRevenueAdmobEvent(
                            activity,
                            adManagerInterstitialAd.responseInfo.loadedAdapterResponseInfo,
                            adValue,
                            "INTERSTITIAL",
                            popupId
                        )
                    }
                }
            })
    }

    /**
     * Set by the lifecycle callbacks and by `setAppInBackground`; nothing else in this class reads
     * it.
     */
    fun isAppInBackground(): Boolean {
        return isAppInBackground
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        AdsTestUtils.logs(TAG, "onAdCreate")
        isAppInBackground = false
        AppOpenManager.setIsIntertialAdsShowing(false)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        AdsTestUtils.logs(TAG, "onAdResume")
        isAppInBackground = false
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        AdsTestUtils.logs(TAG, "onAdPause")
        isAppInBackground = true
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        AdsTestUtils.logs(TAG, "onAdStart")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        AdsTestUtils.logs(TAG, "onAdStop")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        AdsTestUtils.logs(TAG, "onAdDestroy")
        isAppInBackground = true
        // Dropping the ad makes `canShowInterstitialAd` false from here on.
        publisherInterstitialAd = null
    }

    private fun canShowInterstitialAd(): Boolean {
        return publisherInterstitialAd != null && statusInter == Type_Load_Success
    }

    fun reloadAds() {
        // Loading (0), a loaded ad, an ad on screen and the initial -1 all do nothing, so a load
        // is never started twice and a ready ad is not replaced.
        if (statusInter == Type_Load_Fail || statusInter == Type_Show_Fail || statusInter == Type_Show_Dissmiss) {
            AdsTestUtils.logs(TAG, "reloadAds: ")
            loadInterstitialAd()
        }
    }

    fun setAppInBackground(background: Boolean) {
        isAppInBackground = background
    }

    /**
     * The listener is stored only on the show path, where it later gets `onAdsClose` from the
     * full-screen callback; on the other paths `onAdsClose` is called at once, so the caller
     * always continues.
     */
    fun showInterstitialAdsAlways(adsListener: OnAdsPopupListener) {
        if (AdsTestUtils.isInAppPurchase(activity)) {
            adsListener.onAdsClose()
            return
        }
        if (canShowInterstitialAd()) {
            // The three shared counters go up only when an ad is actually scheduled to show.
            ConstantAds.countDiscard++
            ConstantAds.countEditor++
            ConstantAds.countSaveCamera++
            onAdsListener = adsListener
            showAds()
        } else {
            // From a failed or finished state this starts a new load; while a load is in flight it
            // does nothing.
            reloadAds()
            adsListener.onAdsClose()
        }
    }

    /**
     * Same steps and outcomes as `showInterstitialAdsAlways`.
     */
    fun showInterstitialAdsforBackNoFan(adsListener: OnAdsPopupListener) {
        if (AdsTestUtils.isInAppPurchase(activity)) {
            adsListener.onAdsClose()
            return
        }
        if (canShowInterstitialAd()) {
            ConstantAds.countDiscard++
            ConstantAds.countEditor++
            ConstantAds.countSaveCamera++
            onAdsListener = adsListener
            showAds()
        } else {
            reloadAds()
            adsListener.onAdsClose()
        }
    }

    /**
     * Same steps and outcomes as `showInterstitialAdsAlways`.
     */
    fun showInterstitialAdsforHome(adsListener: OnAdsPopupListener) {
        if (AdsTestUtils.isInAppPurchase(activity)) {
            adsListener.onAdsClose()
            return
        }
        if (canShowInterstitialAd()) {
            ConstantAds.countDiscard++
            ConstantAds.countEditor++
            ConstantAds.countSaveCamera++
            onAdsListener = adsListener
            showAds()
        } else {
            reloadAds()
            adsListener.onAdsClose()
        }
    }
}
