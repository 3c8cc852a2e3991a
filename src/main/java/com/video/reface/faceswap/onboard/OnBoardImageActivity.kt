/*
 * Runs an image-style onboarding. onCreate binds the activity into the layout and fills a pager
 * that onClickContinues steps through indices 0 to 3. It links two dot indicators to that pager
 * and loads native ads into two containers, the first visible and the second hidden. On page 3,
 * onClickContinues leaves for ActivityReward, a popup ad or MainActivity under the same rules as
 * OnBoardActivity, with callback code 10. showSecondPage swaps which ad container is visible, and
 * onDestroy releases the shared cache listener if it still belongs to this screen.
 */
package com.video.reface.faceswap.onboard

import app.encoding.AdUtils
import analytics.AnalyticsLogger
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.binding.OnBoardImageBinding
import app.ui.binding.OnBoardImageBindingBase
import com.core.adslib.sdk.AdManager
import com.core.adslib.sdk.ConstantAds
import com.core.adslib.sdk.nonecopy.AdsTestUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.messaging.BillingManager
import com.safedk.android.utils.Logger
import com.video.reface.faceswap.MainActivity
import com.video.reface.faceswap.base.BaseActivity
import com.video.reface.galberio.firebase.RemoteConfigManager
import com.video.reface.faceswap.more.ActivityReward
import app.delegate.AppContainer
import config.Preconditions2
import app.onboard.OnBoardImageAdListener
import app.onboard.OnBoardImagePagerAdapter
import app.onboard.OnboardImagePageListener
import app.ai.ui.BackPopupCallback
import utils.FormatUtils
import v89.galberio.facechanger.aiheadshot.R

class OnBoardImageActivity : BaseActivity<OnBoardImageBindingBase>() {
    @JvmField var adManager: AdManager? = null

    /**
     * Read from AdsTestUtils in onCreate. For returning users, any value other than 3 or 6 becomes
     * 3, and only 6 loads the second ad.
     */
    @JvmField var onBoardingType: Int = INITIAL_STATE

    /**
     * Set to true by showSecondPage.
     */
    @JvmField var imageShown = false

    /**
     * The listener placed in ConstantAds.nativeCacheListener, kept so onDestroy can compare by
     * identity.
     */
    private var cacheListener: OnBoardImageAdListener? = null

    private val binding: OnBoardImageBindingBase
        get() = dataBinding as OnBoardImageBindingBase



    override fun getLayout(): Int {
        return R.layout.activity_onboard_image
    }

    /**
     * Left empty, so onBack does nothing on this screen.
     */
    override fun onBack() {}
    /**
     * Pages 0 to 2 advance by one. Page 3 runs the exit logic, and any other index does nothing.
     */
    fun onClickContinues(view: View) {
        when (binding.viewPager.currentItem) {
            INITIAL_STATE -> binding.viewPager.currentItem = 1
            1 -> binding.viewPager.currentItem = 2
            2 -> binding.viewPager.currentItem = 3
            3 -> {
                if (AppContainer.getInstance(this).isFirstOpen()) {
                    val mListFlagsAds = AdsTestUtils.getFlagAds(this)
                    // The size check keeps index 22 in range; a shorter list skips the reward
                    // screen.
                    if (mListFlagsAds.size > 22 && mListFlagsAds[22] > 0 && !BillingManager.instance.isPurchased) {
                        startActivity(ActivityReward::class.java)
                        finish()
                        return
                    }
                }
                if (!BillingManager.instance.isPurchased && adManager != null && Preconditions2.isNetworkAvailable(this) && RemoteConfigManager.getInstance().isInterAdsEnabled) {
                    // This path does not finish the activity; BackPopupCallback, built with 10,
                    // handles what follows.
                    adManager?.showPopupAlways(BackPopupCallback(this, 10))
                } else {
                    val intent = Intent(this, MainActivity::class.java)
                    safeStartActivity(this, intent)
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageBinding = dataBinding as OnBoardImageBinding
        // Exposes this activity to the layout's activity variable; the two calls after the lock
        // apply it immediately.
        imageBinding.activity = this
        // Mark the activity variable as changed before rebinding
        synchronized(imageBinding) {
            // Bit 1 marks the activity variable as changed. The lock keeps this from racing a
            // binding pass, so the rebind picks it up.
            imageBinding.dirtyFlags = imageBinding.dirtyFlags or 1L
        }
        imageBinding.notifyChange()
        imageBinding.executePendingBindings()
        // Created before the adManager!! uses below.
        adManager = AdManager(this, lifecycle, "OnBoardImageActivity")
        val pagerAdapter = OnBoardImagePagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter

        // Link ViewPager2 with DotsIndicator
        val dotsIndicator = binding.dotsIndicator
        val viewPager2 = binding.viewPager
        dotsIndicator.attachTo(viewPager2)

        // Link ViewPager2 with DotsIndicatorBottom
        val dotsIndicatorBottom = binding.dotsIndicatorBottom
        val viewPager2Bottom = binding.viewPager
        // Both indicators follow the same viewPager, so they always show the same page.
        dotsIndicatorBottom.attachTo(viewPager2Bottom)

        binding.viewPager.registerOnPageChangeCallback(OnboardImagePageListener(this))
        AdUtils.setupSkipView(binding.skipText)
        if (AppContainer.getInstance(this).isFirstOpen()) {
            AnalyticsLogger.logEventWithBundle(this, "FIRST_OPEN_ONBOARD", Bundle())
            AnalyticsLogger.logEventWithBundle(this, "FIRST_OPEN_ONBOARD_IMAGE", Bundle())
        }




        onBoardingType = AdsTestUtils.isShowOnBoarding(this)
        if (!FormatUtils.isNewUser(this)) {
            // For example, a returning user with 6 keeps 6, while one with 7 becomes 3 and gets no
            // second ad.
            if (onBoardingType != 3 && onBoardingType != 6) onBoardingType = 3
        }
        // Preloads the popup under the same conditions onClickContinues checks before showing it.
        // popIds must be non-empty.
        if (!BillingManager.instance.isPurchased && Preconditions2.isNetworkAvailable(this) && RemoteConfigManager.getInstance().isInterAdsEnabled) {
            val popIds = AdsTestUtils.getPopInAppDetailAds(this)
            adManager?.initPopupAlways(popIds[0])
        }

        // The second container stays hidden until showSecondPage swaps them.
        binding.firstAdContainer.visibility = View.VISIBLE
        binding.secondAdContainer.visibility = View.GONE

        // Try to load first ad on first page
        val listener = OnBoardImageAdListener(this, 0)
        // Registered in the shared slot before the cache check, so it is set even when a fresh ad
        // is loaded instead.
        cacheListener = listener
        ConstantAds.nativeCacheListener = listener
        val unifiedNativeAd2: NativeAd? = ConstantAds.unifiedNativeAd2
        if (unifiedNativeAd2 != null) {
            AdManager.showNativeAdCache(
                this@OnBoardImageActivity, unifiedNativeAd2,
                binding.firstAdContainer, R.layout.layout_adsnative_google_high_style_1
            )
        } else {
            // Without a cached ad, a fresh one loads into the first container. Its listener is
            // built with 1, against 0 for the registered listener and 2 for the second ad.
            AdUtils.loadNativeAd(
                this,
                adManager!!,
                binding.firstAdContainer,
                false,
                OnBoardImageAdListener(this, 1)
            )
        }

        // Try to load second ad on second page
        if (onBoardingType == 6) {
            // Only variant 6 loads an ad into the hidden second container.
            AdUtils.loadNativeAd(
                this,
                adManager!!,
                binding.secondAdContainer,
                true,
                OnBoardImageAdListener(this, 2)
            )
        }
    }

    override fun onDestroy() {
        // Clears the shared slot only if it still holds this activity's listener.
        if (ConstantAds.nativeCacheListener === cacheListener) {
            ConstantAds.nativeCacheListener = null
        }
        cacheListener = null
        super.onDestroy()
    }

    fun showSecondPage() {
        // Reverses the container state set in onCreate and records that it ran.
        imageShown = true
        binding.firstAdContainer.visibility = View.GONE
        binding.secondAdContainer.visibility = View.VISIBLE
    }

    companion object {
        const val INITIAL_STATE = 0

        @JvmStatic
        fun getActivityBinding(activity: OnBoardImageActivity) = activity.dataBinding

        @JvmStatic
        fun getBottomBinding(activity: OnBoardImageActivity) = activity.dataBinding

        @JvmStatic
        fun getLastNextBinding(activity: OnBoardImageActivity) = activity.dataBinding

        @JvmStatic
        fun getLastSkipBinding(activity: OnBoardImageActivity) = activity.dataBinding

        @JvmStatic
        fun getNextTextBinding(activity: OnBoardImageActivity) = activity.dataBinding

        // Logs the call, then starts the activity when an intent is given
        @JvmStatic
        fun safeStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
