/*
 * Loads and shows an AppLovin MAX rewarded ad tied to one AppCompatActivity. initAd checks
 * purchase status and network, observes the activity's lifecycle and creates the ad. showAd then
 * refuses when ads are purchased away, no ad exists, the ad is not ready or the activity is
 * paused, and calls onAdsClose on each refusal. The listener hears only onAdsClose: on a refusal,
 * on hide and on a failed display. Display and hide times go into AppOpenConfig, load failures
 * retry with growing delays, and hiding reloads the next ad.
 */
package com.core.adslib.sdk.applovin

import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.core.adslib.sdk.NetworkUtil
import com.core.adslib.sdk.OnAdsPopupListener
import com.core.adslib.sdk.nonecopy.AdsTestUtils
import com.core.adslib.sdk.openbeta.AppContext
import com.core.adslib.sdk.openbeta.AppOpenConfig
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

class MaxRewardAd : BaseApplovinAds(), DefaultLifecycleObserver, MaxAdRevenueListener {

    private lateinit var mActivity: AppCompatActivity
    private var mAdListener: OnAdsPopupListener? = null
    private var maxRewardedAd: MaxRewardedAd? = null
    /**
     * Consecutive load failures, reset to 0 on a successful load and used as the backoff exponent.
     */
    private var retryAttempt = 0
    /**
     * Set by onPause and onDestroy and cleared by onCreate and onResume of the activity passed to
     * initAd.
     */
    private var isAppInBackground = false

    companion object {
        private const val REWARD_ID = "442584042786414d"
    }

    private fun createRewardAd() {
        // A ready ad is kept. Otherwise an instance comes from MaxRewardedAd.getInstance and gets
        // a new listener and revenue listener before it loads.
        maxRewardedAd?.let {
            if (it.isReady)
                return
        }
        AdsTestUtils.logs("Applovin-------------load")
        maxRewardedAd = MaxRewardedAd.getInstance(REWARD_ID, mActivity)
        maxRewardedAd!!.setListener(object : MaxRewardedAdListener {
            override fun onUserRewarded(ad: MaxAd?, reward: MaxReward?) {}

            override fun onAdLoaded(ad: MaxAd?) {
                // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'

                // Reset retry attempt
                retryAttempt = 0
            }

            override fun onAdDisplayed(ad: MaxAd?) {
                // These are the same AppOpenConfig flag and timestamp the interstitial writes, so
                // cooldown checks that read them also count rewarded ads.
                AppOpenConfig.setIsIntertialAdsShowing(true)
                AppOpenConfig.setLastTimeShowAds(System.currentTimeMillis())
            }

            override fun onAdHidden(ad: MaxAd?) {
                AppOpenConfig.setIsIntertialAdsShowing(false)
                AppOpenConfig.setLastTimeShowAds(System.currentTimeMillis())

                // Rewarded ad is hidden. Pre-load the next ad
                maxRewardedAd?.loadAd()
                mAdListener?.onAdsClose()
            }

            override fun onAdClicked(ad: MaxAd?) {}



            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                // Rewarded ad failed to load
                // Retry with exponentially higher delays, at most twice

                retryAttempt++
                AdsTestUtils.logs("Applovin-------------onAdLoadFailed :: reload")
                // Example: the first failure waits 2 s and the second waits 4 s; the third returns
                // below without scheduling, which ends retries until onAdHidden or createRewardAd
                // loads again.
                val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(min(4, retryAttempt)).toLong())

                if (retryAttempt >= 3) return

                Handler().postDelayed({ maxRewardedAd?.loadAd() }, delayMillis)
            }

            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                // Releases the caller without starting a reload.
                mAdListener?.onAdsClose()
            }
        })

        maxRewardedAd!!.setRevenueListener(this)
        maxRewardedAd!!.loadAd()
    }

    private fun isAllowShowAdsInapp(): Boolean {
        return System.currentTimeMillis() - AppOpenConfig.getLastTimeShowAds() > AdsTestUtils.getAdstime_delay(AppContext.get().context)*1000
    }

    /**
     * Exits before setting mActivity when ads are purchased away or there is no network, so no ad
     * exists and showAd ends in onAdsClose.
     */
    fun initAd(mActivity: AppCompatActivity)
    {
        if (AdsTestUtils.isInAppPurchase(mActivity)) return

        // check Internet
        if(!NetworkUtil.isNetworkConnect(mActivity)) return
        // init ads
        this.mActivity = mActivity
        mActivity.lifecycle.addObserver(this)

        // create ads
        createRewardAd()
    }

    override fun onCreate(owner: LifecycleOwner) {
        isAppInBackground = false
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {
        isAppInBackground = false
    }

    override fun onPause(owner: LifecycleOwner) {
        isAppInBackground = true
    }

    override fun onStop(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {
        onAdDestroy()
    }

    private fun onAdDestroy() {
        isAppInBackground = true

        if (maxRewardedAd != null)
            maxRewardedAd!!.destroy()
    }

    /**
     * Replaces the stored activity and listener, then checks in order: purchase, missing ad, not
     * ready, background. The first check that fails calls onAdsClose. The ad shows on the activity
     * passed here, while the background flag follows the activity given to initAd.
     */
    fun showAd(mAdListener: OnAdsPopupListener, activity: AppCompatActivity) {
        this.mActivity = activity
        this.mAdListener = mAdListener

        // Check Buy Ads Remove
        if(AdsTestUtils.isInAppPurchase(activity)) {
            mAdListener.onAdsClose()
            return
        }

        // Check Ads Fail To Loading
        if (maxRewardedAd == null) {
            mAdListener.onAdsClose()
            return
        }

        // Check Is Ready Ads
        if (!maxRewardedAd!!.isReady) {
            mAdListener.onAdsClose()
            return
        }

        // Check is App In Background
        if (isAppInBackground) {
            mAdListener.onAdsClose()
            return
        }

        if (maxRewardedAd!!.isReady) {
            maxRewardedAd!!.showAd(mActivity)
        } else {
            this.mAdListener!!.onAdsClose()
        }
    }

    /**
     * Revenue is tracked against the activity last passed to initAd or showAd.
     */
    override fun onAdRevenuePaid(ad: MaxAd?) {
        trackAdRevenueMaxAppsFlyer(ad, mActivity)
        trackAdRevenueFirebase(ad, mActivity)
    }
}
