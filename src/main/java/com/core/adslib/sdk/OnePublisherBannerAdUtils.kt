/*
 * Creates, loads and lifecycle-manages one AdMob banner per instance, placing it in a container
 * the caller supplies. The constructor registers the object as a lifecycle observer, so the host's
 * resume, pause and destroy events reach whichever AdView was last created. Each public init
 * method stores the container, checks the activity and purchase state, and picks a size: the fixed
 * BANNER or MEDIUM_RECTANGLE, or an adaptive width from getAdSize. It then delegates to loadBanner
 * or loadBannerCollapsible, which build a fresh AdView, wire load, click, failure and paid
 * listeners, and request an ad only when the network check passes. The view enters the container
 * only in onAdLoaded.
 */
package com.core.adslib.sdk

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.core.adslib.sdk.nonecopy.AdsTestUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener

import v89.galberio.facechanger.aiheadshot.R

class OnePublisherBannerAdUtils(activity: Activity, lifecycle: Lifecycle) : DefaultLifecycleObserver {
    /**
     * Every load call replaces this. Lifecycle callbacks pause, resume and destroy only the view
     * held here at that moment.
     */
    private var publisherAdView: AdView? =null
    /**
     * The init block suffixes this with the activity's simple class name. For example, a
     * MainActivity host gives "OnePublisherBanner MainActivity".
     */
    private var TAG: String = "OnePublisherBanner "
    private var activity:Activity?=null
    private var adsListener: AdsListener? = null

    /**
     * Every init method saves this before its early-return checks, so onResume can hide the
     * container once the purchase check reports true.
     */
    private var frameLayoutAds: ViewGroup? = null

    init {
        this.activity = activity
        TAG = TAG + activity.javaClass.simpleName
        lifecycle.addObserver(this)
    }

    /**
     * Computes an anchored adaptive size from the container width in dp. If the container is not
     * laid out yet (width 0), the full screen width is used instead. For example, 1080 px at
     * density 2.75 gives 392.7, truncated to 392 dp.
     */
    private fun getAdSize(activity: Activity, frameLayout: ViewGroup): AdSize {
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = frameLayout.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getPortraitAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    /**
     * Reports paid-event revenue under the "BANNER_COLLAPSIBLE" label. The !! throws if the
     * response info is null when the event fires.
     */
    private fun trackCollapsibleRevenue(activity: Activity, adView: AdView, idAds: String, adValue: AdValue) {
        AllAdsRevenueTracking.setRevenueAdmobEvent(
            activity,
            adView.getResponseInfo()!!.loadedAdapterResponseInfo,
            adValue,
            "BANNER_COLLAPSIBLE",
            idAds
        )
    }

    /**
     * Returns silently, with no listener callback, when any argument is null or the purchase check
     * is true. Otherwise it creates and configures a new AdView first and checks the network only
     * afterwards. When offline, it reports onAdLoadFalse, never calls loadAd, and leaves
     * publisherAdView holding an unloaded view.
     */
    private fun loadBanner(activity: Activity?, adContainerView: ViewGroup?, idAds: String?, adSizeCustom: AdSize) {
        if (activity == null || adContainerView == null || idAds == null) {
            return
        }
        if (AdsTestUtils.isInAppPurchase(activity)) return
        AdsTestUtils.logs("loadBanner")

        publisherAdView = AdView(activity)
        publisherAdView?.setAdUnitId(idAds)


        publisherAdView?.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                adsListener?.onAdLoaded()
                // Clearing first keeps the new banner as the container's only child, replacing any
                // placeholder or earlier banner.
                adContainerView.removeAllViews()
                adContainerView.addView(publisherAdView)
                AdsTestUtils.logs(TAG, "onAdLoaded $idAds")
            }

            override fun onAdClicked() {
                super.onAdClicked()
                LogEventAds.ad_clicked(activity, "banner", activity.javaClass.getSimpleName())
            }

            override fun onAdFailedToLoad(i: LoadAdError) {
                super.onAdFailedToLoad(i)
                adsListener?.onAdLoadFalse()
                // Starts empty so the failure event is still logged even if reading the class name
                // throws.
                var nameClass = ""
                try {

                    nameClass = activity.javaClass.getSimpleName()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                LogEventAds.ad_load_fail(activity, "banner", nameClass)
                AdsTestUtils.logs(TAG, "onAdFailedToLoad " + i.message)
            }
        })
        publisherAdView?.setBackgroundResource(R.drawable.bg_banner_ads)
        publisherAdView?.setAdSize(adSizeCustom)
        // The tracking call uses !! on the AdView that raised the event and its response info, so
        // it throws if either is null when the paid event arrives.
        val adView = publisherAdView
        publisherAdView?.setOnPaidEventListener { adValue ->
            AllAdsRevenueTracking.setRevenueAdmobEvent(
                activity,
                adView!!.getResponseInfo()!!.loadedAdapterResponseInfo,
                adValue,
                "BANNER",
                idAds
            )
        }
        if (!NetworkUtil.isNetworkConnect(activity)) {
            if (adsListener != null) {
                adsListener?.onAdLoadFalse()
            }
            return
        }
        publisherAdView?.loadAd(AdsTestUtils.getDefaultAdRequest(activity))
    }

    /**
     * Follows the same flow as loadBanner, with these differences: an adaptive size from the
     * caller, a test unit when AdsTestUtils.isIsAdsTest() is true, the request from
     * getCollapseBannerAdRequest, and open/close handlers that resize the container.
     */
    private fun loadBannerCollapsible(
        activity: Activity?,
        adContainerView: ViewGroup?,
        idAds: String?,
        adSizeCustom: AdSize,
        isCollapsible: Boolean
    ) {
        if (activity == null || adContainerView == null || idAds == null) {
            return
        }
        if (AdsTestUtils.isInAppPurchase(activity)) return
        AdsTestUtils.logs("loadBanner")

        publisherAdView = AdView(activity)
        if (AdsTestUtils.isIsAdsTest()) {
            // Google's sample collapsible banner unit for test builds
            publisherAdView?.setAdUnitId("ca-app-pub-3940256099942544/2014213617")
        } else {
            publisherAdView?.setAdUnitId(idAds)
        }


        publisherAdView?.setAdListener(object : AdListener() {
            // Opening and closing the collapsible overlay both reset the container height to the
            // adaptive height computed for its current width.
            override fun onAdOpened() {
                super.onAdOpened()
                updateHeightAdView(adContainerView)

            }

            override fun onAdClosed() {
                super.onAdClosed()
                updateHeightAdView(adContainerView)

            }

            override fun onAdLoaded() {
                super.onAdLoaded()

                adsListener?.onAdLoaded()
                try {
                    // Detaching from any previous parent first avoids the IllegalStateException
                    // that addView throws for a view that already has one. Failures here are only
                    // printed.
                    if (publisherAdView!!.getParent() != null) {
                        (publisherAdView!!.getParent() as ViewGroup).removeView(publisherAdView)
                    }
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
                adContainerView.removeAllViews()
                adContainerView.addView(publisherAdView)
                AdsTestUtils.logs(TAG, "onAdLoaded $idAds")
            }

            override fun onAdClicked() {
                super.onAdClicked()
                LogEventAds.ad_clicked(activity, "banner", activity.javaClass.getSimpleName())
            }

            override fun onAdFailedToLoad(i: LoadAdError) {
                super.onAdFailedToLoad(i)
                adsListener?.onAdLoadFalse()
                var nameClass = ""
                try {

                    nameClass = activity.javaClass.getSimpleName()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                LogEventAds.ad_load_fail(activity, "banner", nameClass)
                AdsTestUtils.logs(TAG, "onAdFailedToLoad " + i.message)
            }
        })
        publisherAdView?.setBackgroundResource(R.drawable.bg_banner_ads)
        publisherAdView?.setAdSize(adSizeCustom)
        val adView = publisherAdView
        // Routing through trackCollapsibleRevenue gives these paid events the collapsible label
        // rather than "BANNER".
        publisherAdView?.setOnPaidEventListener(OnPaidEventListener { adValue ->


            trackCollapsibleRevenue(activity, adView!!, idAds, adValue)

        })
        if (!NetworkUtil.isNetworkConnect(activity)) {
            if (adsListener != null) {
                adsListener?.onAdLoadFalse()
            }
            return
        }
        publisherAdView?.loadAd(AdsTestUtils.getCollapseBannerAdRequest(activity, isCollapsible))

    }

    /**
     * Replaces the container's layout params with FrameLayout params of full width and the
     * adaptive height, for example 50 dp at density 3 giving 150 px. This.activity must be
     * non-null here, or the !! throws.
     */
    private fun updateHeightAdView(adContainerView: ViewGroup) {
        val adSize = getAdSize(this.activity!!, adContainerView)
        val adHeightPixels = adSize.getHeightInPixels(this.activity!!)
        adContainerView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            adHeightPixels
        )

    }

    /**
     * Uses the fixed AdSize.BANNER, not getAdSize.
     */
    fun initBannerAdaptive(frameLayoutAds: ViewGroup?, idAds: String?) {
        this.frameLayoutAds=frameLayoutAds
        if (activity == null || frameLayoutAds == null) {
            return
        }
        if (AdsTestUtils.isInAppPurchase(activity)) return
        loadBanner(activity,frameLayoutAds, idAds, AdSize.BANNER)

    }

    /**
     * The listener is stored before delegating because the load callbacks read adsListener when
     * they fire. Passing null clears any earlier listener.
     */
    fun initBannerAdaptive(frameLayoutAds: ViewGroup?, idAds: String?, adsListener: AdsListener?) {
        this.adsListener = adsListener
        initBannerAdaptive(frameLayoutAds, idAds)
    }

    fun initBannerCollapsible(frameLayoutAds: ViewGroup?, idAds: String?, isCollapsible: Boolean) {
        this.frameLayoutAds=frameLayoutAds
        if (activity == null || frameLayoutAds == null) {
            return
        }
        if (AdsTestUtils.isInAppPurchase(activity)) return
        // The width is read at call time, so calling before the container is laid out makes
        // getAdSize fall back to the screen width.
        val adSize: AdSize = getAdSize(activity!!, frameLayoutAds)

        loadBannerCollapsible(activity,frameLayoutAds, idAds, adSize, isCollapsible)

    }

    fun initBannerCollapsible(
        frameLayoutAds: ViewGroup?,
        idAds: String?,
        isCollapsible: Boolean,
        adsListener: AdsListener?
    ) {
        this.adsListener = adsListener
        initBannerCollapsible(frameLayoutAds, idAds, isCollapsible)
    }


    /**
     * Loads the fixed MEDIUM_RECTANGLE size through loadBanner.
     */
    fun initBannerRect(frameLayoutAds: ViewGroup?, idAds: String?) {
        this.frameLayoutAds=frameLayoutAds
        if (activity == null || frameLayoutAds == null) {
            return
        }
        if (AdsTestUtils.isInAppPurchase(activity)) return
        loadBanner(activity,frameLayoutAds, idAds, AdSize.MEDIUM_RECTANGLE)
    }

    /**
     * Behaves the same as initBannerRect, except that the size is held in a local first.
     */
    fun initBannerExit(frameLayoutAds: ViewGroup?, idAds: String?) {
        this.frameLayoutAds=frameLayoutAds
        if (activity == null || frameLayoutAds == null) {
            return
        }
        if (AdsTestUtils.isInAppPurchase(activity)) return
        val adSizeCustom = AdSize.MEDIUM_RECTANGLE
        loadBanner(activity,frameLayoutAds, idAds, adSizeCustom)
    }

    override fun onCreate(owner: LifecycleOwner) {
        AdsTestUtils.logs(TAG, "onAdCreate")
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

    }

    override fun onResume(owner: LifecycleOwner) {
        AdsTestUtils.logs(TAG, "onAdResume")
        // Runs on every resume, so a purchase made while the screen was paused hides the
        // container. The existing AdView is still resumed below.
        if (frameLayoutAds != null && AdsTestUtils.isInAppPurchase(activity)) {
            frameLayoutAds?.setVisibility(View.GONE)
        }
        if (publisherAdView != null) publisherAdView?.resume()
    }

    override fun onPause(owner: LifecycleOwner) {
        AdsTestUtils.logs(TAG, "onAdPause")
        if (publisherAdView != null) publisherAdView?.pause()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * Destroys only the current AdView. The reference stays set, and the observer is not removed
     * from the lifecycle.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        AdsTestUtils.logs(TAG, "onAdDestroy")
        if (publisherAdView != null) publisherAdView?.destroy()
    }



}
