/*
 * Loads and shows an AppLovin MAX interstitial for one host activity, deciding first whether it
 * may show at all. An init method registers the object as a lifecycle observer and creates the ad
 * for one of two ad units; showInterstitialAd then checks purchase status, the cooldown since the
 * last full-screen ad and readiness, and calls onAdsClose whenever it declines. An accepted
 * request shows a loading overlay, waits a configured delay on an Rx interval, then shows the ad
 * unless the app went to the background. Display and hide times are written to AppOpenConfig,
 * which the cooldown reads, and hiding reloads the next ad.
 */
package com.core.adslib.sdk.applovin

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.core.adslib.sdk.BaseAppAdsActivity
import com.core.adslib.sdk.NetworkUtil
import com.core.adslib.sdk.OnAdsPopupListener
import com.core.adslib.sdk.nonecopy.AdsTestUtils
import com.core.adslib.sdk.openbeta.AppContext
import com.core.adslib.sdk.openbeta.AppOpenConfig
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

class MaxAppInterstitialAd : BaseApplovinAds(), DefaultLifecycleObserver, MaxAdRevenueListener {
    private var mAdListener: OnAdsPopupListener? = null
    private lateinit var mActivity: Activity

    private var interstitialAd: MaxInterstitialAd? = null
    /**
     * Counts consecutive load failures; it is reset to 0 on a successful load and used as the
     * backoff exponent.
     */
    private var retryAttempt = 0
    /**
     * True from onPause or onDestroy of the observed lifecycle until the next onCreate or
     * onResume; the show paths return early while it is set.
     */
    private var isAppInBackground = false
    private var networkName = ""

    companion object {
        private const val POPUP_ID = "ddc97dccfe315578"
        private const val POPUP_ID_LANGUAGE = "800c990b804e94e8"
    }

    private fun createInterstitialAd(adsId: String){
        // Do not create a new instance of MAX Interstitial Ad if one was already loaded.
        if (interstitialAd != null && interstitialAd!!.isReady) return
        AdsTestUtils.logs("Applovin-------------load")
        // Create new MAX Interstitial Ad.
        interstitialAd = MaxInterstitialAd(adsId, mActivity)
        interstitialAd!!.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd?) {
                // Reset the retry count after a successful load.
                retryAttempt = 0
                AdsTestUtils.logs("Applovin-------------onAdLoaded :: onAdLoaded")
            }

            override fun onAdDisplayed(ad: MaxAd?) {
                // The showing flag and timestamp live in AppOpenConfig, and isAllowShowAdsInapp
                // measures the cooldown from this timestamp.
                AppOpenConfig.setIsIntertialAdsShowing(true)
                AppOpenConfig.setLastTimeShowAds(System.currentTimeMillis())
            }

            override fun onAdHidden(ad: MaxAd?) {
                AppOpenConfig.setIsIntertialAdsShowing(false)
                // Stamping again on hide means the cooldown runs from when the user closed the ad,
                // not from when it appeared.
                AppOpenConfig.setLastTimeShowAds(System.currentTimeMillis())

                // Interstitial ad is hidden. Pre-load the next ad.
                interstitialAd?.loadAd()
                mAdListener?.onAdsClose()
                AdsTestUtils.logs("Applovin-------------reload")
            }

            override fun onAdClicked(ad: MaxAd?) {}

            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                // Interstitial ad failed to load.
                // Retry with exponentially higher delays, at most twice.
                retryAttempt += 1
                AdsTestUtils.logs("Applovin-------------onAdLoadFailed :: reload")
                // Example: the first failure gives 2^1 = 2 s (2000 ms) and the second 2^2 = 4 s;
                // on the third failure the return below schedules nothing, which ends retries
                // until something else calls loadAd.
                val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(min(4, retryAttempt)).toLong())

                if (retryAttempt >= 3) return

                // Reloads the same instance instead of creating a new one, so its listener and
                // revenue listener stay attached.
                Handler().postDelayed({
                    interstitialAd?.loadAd()
                }, delayMillis)
            }

            // A failed display reloads and releases the caller just as a hidden ad does, but
            // leaves the AppOpenConfig flag and timestamp untouched.
            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                interstitialAd?.loadAd()
                mAdListener?.onAdsClose()
            }
        })
        interstitialAd!!.setRevenueListener(this)
        interstitialAd!!.loadAd()
    }

    /**
     * Returns true only when the name matches "Google AdMob" ignoring case; a null name gives
     * false.
     */
    fun checkNetworkAdmob(network: String?): Boolean
    {
        return "Google AdMob".equals(network, ignoreCase = true)
    }

    private fun isAllowShowAdsInapp(): Boolean {
        // The delay setting is in seconds: with a value of 30, more than 30000 ms must have passed
        // since the last AppOpenConfig timestamp, so an ad shown 20 s ago blocks this one.
        return System.currentTimeMillis() - AppOpenConfig.getLastTimeShowAds() > AdsTestUtils.getAdstime_delay(AppContext.get().context)*1000
    }

    /**
     * Runs when the delay stream is disposed. The overlay is hidden first so it disappears even if
     * the app is in the background; in that case nothing is shown and the listener is not called.
     */
    private fun runShowApplovinFullAds(context: Activity)
    {
        // Hide the loading overlay
        if (context is BaseAppAdsActivity)
            context.hideLoadingAds()

        // Check if app is background
        if(isAppInBackground) return

        // Readiness is checked again because it can change during the loading delay; this needs an
        // ad created by an init method and a listener set by showInterstitialAd.
        if (interstitialAd!!.isReady) {
            interstitialAd!!.showAd(context)
        } else {
            mAdListener!!.onAdsClose()
        }
    }

    /**
     * Ticks come every 1000 ms, starting 1000 ms after subscribing, with the values 0, 1, 2 and so
     * on. Once value*1000 reaches the show delay, read from mActivity in milliseconds, the
     * observer disposes its own subscription and doOnDispose shows the ad. With a delay of 2000,
     * the tick valued 2, at about 3 s, triggers it; a delay of 0 triggers on the first tick.
     */
    @SuppressLint("CheckResult")
    fun showApplovinFullAdsWithLoading(context: Activity) {
        if (context is BaseAppAdsActivity)
            context.showLoadingAds()

        // The ad is shown once the ticking stream is disposed after the configured delay
        Observable.interval(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose {
                runShowApplovinFullAds(context)
            }.subscribe(object : Observer<Long> {
                private lateinit var openAppDisposable: Disposable

                override fun onSubscribe(openAppDisposable: Disposable) {
                    // Keeps the handle so onNext can end the stream from inside the observer.
                    this.openAppDisposable = openAppDisposable
                }

                override fun onNext(t: Long) {
                    if (t.toInt() * 1000 >= AdsTestUtils.getAdsshow_delay(mActivity)){
                        openAppDisposable.dispose()
                    }
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Shows without the purchase check, the cooldown or the loading delay; it needs
     * createInterstitialAd to have run and a listener from an earlier showInterstitialAd,
     * otherwise the !! calls throw.
     */
    fun showFullAdsAppOpen(activity: AppCompatActivity) {
        if (isAppInBackground) {
            return
        }

        if (interstitialAd!!.isReady) {
            interstitialAd!!.showAd(activity)
        } else {
            mAdListener!!.onAdsClose()
        }
    }

    /**
     * Each call replaces the stored activity and listener, and every refusal path calls onAdsClose
     * at once so the caller can carry on.
     */
    fun showInterstitialAd(mAdListener: OnAdsPopupListener, activity: Activity) {
        this.mActivity = activity
        this.mAdListener = mAdListener

        if(AdsTestUtils.isInAppPurchase(activity)) {
            this.mAdListener!!.onAdsClose()
            return
        }

        if(!isAllowShowAdsInapp()) {
            this.mAdListener!!.onAdsClose()
            return
        }

        // Check if an ad instance exists
        if (interstitialAd == null) {
            // A null instance means no init method created one, for example because ads were
            // purchased away or there was no network at init time.
            this.mAdListener!!.onAdsClose()
            return
        }

        // Check if ads loaded
        if (!interstitialAd!!.isReady) {
            this.mAdListener!!.onAdsClose()
            return
        }

        // Show ads
        showApplovinFullAdsWithLoading(activity)
    }

    /**
     * The lifecycle callbacks only toggle isAppInBackground, and onDestroy also destroys the ad.
     */
    override fun onCreate(owner: LifecycleOwner) {
        onAdCreate()
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        onAdResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        onAdPause()
    }

    override fun onStop(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {
        onAdDestroy()
    }

    private fun onAdDestroy() {
        isAppInBackground = true

        if (interstitialAd != null)
            interstitialAd!!.destroy()
    }

    private fun onAdCreate() {
        isAppInBackground = false
    }

    private fun onAdResume() {
        isAppInBackground = false
    }

    private fun onAdPause() {
        isAppInBackground = true
    }

    /**
     * Does nothing when ads are purchased away or there is no network, which leaves no ad and
     * mActivity unset; the two init methods differ only in the ad unit they load.
     */
    fun initApplovin(activity: Activity, lifecycle: Lifecycle) {
        if(AdsTestUtils.isInAppPurchase(activity)) return
        if(!NetworkUtil.isNetworkConnect(activity)) return
        this.mActivity = activity

        lifecycle.addObserver(this)
        createInterstitialAd(POPUP_ID)
    }

    fun initApplovinLanguage(activity: Activity, lifecycle: Lifecycle) {
        if(AdsTestUtils.isInAppPurchase(activity)) return
        if(!NetworkUtil.isNetworkConnect(activity)) return
        this.mActivity = activity

        lifecycle.addObserver(this)
        createInterstitialAd(POPUP_ID_LANGUAGE)
    }

    /**
     * Forwards paid revenue to the base class trackers, using the stored activity.
     */
    override fun onAdRevenuePaid(ad: MaxAd?) {
        trackAdRevenueMaxAppsFlyer(ad, mActivity)
        trackAdRevenueFirebase(ad, mActivity)
    }
}
