/*
 * Runs a pager-based onboarding flow. onCreate binds the activity into the layout, reads a variant
 * from AdsTestUtils.isShowOnBoarding, builds the pager, and sets up or hides the bottom ad area
 * for that variant. Continue taps go through onClickContinues, which steps the pager forward and,
 * on the variant's last page, calls finishOnboarding. finishOnboarding sends the user to
 * ActivityReward, to an always-shown popup ad, or straight to MainActivity. When shouldOpenMain is
 * set, the next onResume opens MainActivity, and cacheListener holds the shared native-ad cache
 * listener until onDestroy releases it.
 */
package com.video.reface.faceswap.onboard

import app.encoding.AdUtils
import analytics.AnalyticsLogger
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.OnBoardActivityBinding
import app.ui.binding.OnBoardBinding
import com.core.adslib.sdk.AdManager
import com.core.adslib.sdk.AdsListener
import com.core.adslib.sdk.ConstantAds
import com.core.adslib.sdk.nonecopy.AdsTestUtils
import com.google.firebase.messaging.BillingManager
import com.safedk.android.utils.Logger
import com.video.reface.faceswap.MainActivity
import com.video.reface.faceswap.base.BaseActivity
import com.video.reface.galberio.firebase.RemoteConfigManager
import com.video.reface.faceswap.more.ActivityReward
import app.delegate.AppContainer
import config.Preconditions2
import app.onboard.OnBoardFullPagerAdapter
import app.onboard.OnboardAdListener
import app.onboard.OnboardPageListener
import app.ai.ui.BackPopupCallback
import utils.FormatUtils
import v89.galberio.facechanger.aiheadshot.R

class OnBoardActivity : BaseActivity<OnBoardActivityBinding>() {

    /**
     * Created in onCreate before any ad call. finishOnboarding checks it for null before showing
     * the popup, while onCreate's adManager!! uses rely on it already existing.
     */
    @JvmField var adManager: AdManager? = null

    /**
     * 1 and 2 choose the banner or the native-ad bottom layout, while 4 and 5 hide the skip text,
     * dots and bottom area and let onClickContinues go on to page 3. Purchased users are reset to
     * START_PAGE.
     */
    var onBoardingType: Int = START_PAGE

    @JvmField var pageState = START_PAGE
    @JvmField var handler: Handler? = null
    @JvmField var dataHelper: Runnable? = null

    @JvmField var isReady: Boolean = false


    /**
     * Checked and cleared in onResume; when true, the activity opens MainActivity and finishes.
     */
    @JvmField var shouldOpenMain = false

    /**
     * The listener this activity placed in ConstantAds.nativeCacheListener, kept so onDestroy can
     * compare by identity.
     */
    private var cacheListener: OnboardAdListener? = null

    /**
     * Casts the base dataBinding on every access, so it is only valid while the layout inflates to
     * OnBoardBinding.
     */
    private val binding: OnBoardBinding
        get() = dataBinding as OnBoardBinding


    override fun getLayout(): Int {
        return R.layout.activity_onboard
    }

    /**
     * Moves one page forward. On index 4 or any index outside 0 to 3, the page is left as it is.
     */
    fun goToNextPage() {
        when (binding.pager.currentItem) {
            0 -> binding.pager.currentItem = 1
            1 -> binding.pager.currentItem = 2
            2 -> binding.pager.currentItem = 3
            3 -> binding.pager.currentItem = 4
        }
    }

    /**
     * Moves one page back. Index 0 and any index above 4 are left unchanged.
     */
    fun goToPreviousPage() {
        when (binding.pager.currentItem) {
            1 -> binding.pager.currentItem = 0
            2 -> binding.pager.currentItem = 1
            3 -> binding.pager.currentItem = 2
            4 -> binding.pager.currentItem = 3
        }
    }

    /**
     * Pages 0 and 1 log an intro event and advance. On page 2, variants 4 and 5 advance to page 3
     * without logging, and other variants log "intro 3" and finish; page 3 logs "intro 4" and
     * finishes. For example, variant 2 ends after page 2, while variant 4 continues to page 3.
     */
    fun onClickContinues(view: View?) {
        when (binding.pager.currentItem) {
            START_PAGE -> {
                AnalyticsLogger.logEvent(this, "intro 1")
                binding.pager.currentItem = 1
            }
            1 -> {
                AnalyticsLogger.logEvent(this, "intro 2")
                binding.pager.currentItem = 2
            }
            2 -> {
                if (onBoardingType == 4 || onBoardingType == 5) {
                    binding.pager.currentItem = 3
                } else {
                    AnalyticsLogger.logEvent(this, "intro 3")
                    finishOnboarding()
                }
            }
            3 -> {
                AnalyticsLogger.logEvent(this, "intro 4")
                finishOnboarding()
            }
        }
    }

    /**
     * On first open, an unpurchased user with a positive flag at index 22 goes to ActivityReward.
     * Otherwise, unpurchased users with a network, an adManager and inter ads enabled in remote
     * config get the popup ad. Everyone else opens MainActivity and this activity finishes.
     */
    fun finishOnboarding() {
        if (AppContainer.getInstance(this).isFirstOpen()) {
            val flag = AdsTestUtils.getFlagAds(this)
            // The size check guards the index: a flag list of 22 or fewer entries skips the reward
            // screen instead of throwing.
            if (flag.size > 22 && flag[22] > 0 && !BillingManager.instance.isPurchased) {
                startActivity(ActivityReward::class.java)
                finish()
                return
            }
        }
        if (!BillingManager.instance.isPurchased && adManager != null && Preconditions2.isNetworkAvailable(
                this
            ) && RemoteConfigManager.getInstance().isInterAdsEnabled
        ) {
            // This path does not finish the activity; what follows is left to BackPopupCallback,
            // built here with 9.
            adManager?.showPopupAlways(BackPopupCallback(this, 9))
        } else {
            safeStartActivity(this, Intent(this@OnBoardActivity, MainActivity::class.java))
            finish()
        }
    }

    /**
     * Left empty, so whatever BaseActivity routes to onBack does nothing on this screen.
     */
    override fun onBack() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the window extend beyond the screen limits so the content can draw edge to edge.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        val activityBinding = dataBinding as OnBoardBinding
        // Exposes this activity to the layout's onBoardActivity variable.
        activityBinding.onBoardActivity = this
        // Mark the activity variable as changed before rebinding
        synchronized(activityBinding) {
            // The lock keeps this update from racing a concurrent binding pass. Setting bit 1
            // makes the rebind refresh the activity variable.
            activityBinding.dirtyFlags = activityBinding.dirtyFlags or 1L
        }
        // notifyChange and executePendingBindings apply the new variable right away, before the
        // pager and ads are set up.
        activityBinding.notifyChange()
        activityBinding.executePendingBindings()

        adManager = AdManager(this, lifecycle, "OnBoardActivity")

        onBoardingType = AdsTestUtils.isShowOnBoarding(this)
        // The same 4-or-5 test that onClickContinues and the hide branch below use; it is taken
        // before purchased users are reset to START_PAGE.
        val isShowOnboardType6: Boolean = onBoardingType == 4 || onBoardingType == 5
        val pagerAdapter = OnBoardFullPagerAdapter(this, isShowOnboardType6)
        binding.pager.adapter = pagerAdapter

        // Link ViewPager2 with DotsIndicator
        val dotsIndicator = binding.dotsIndicator
        val viewPager2 = binding.pager
        dotsIndicator.attachTo(viewPager2)

        binding.pager.registerOnPageChangeCallback(OnboardPageListener(this@OnBoardActivity))

        AdUtils.setupSkipView(binding.skipText)

        if (AppContainer.getInstance(this).isFirstOpen()) {
            AnalyticsLogger.logEventWithBundle(this@OnBoardActivity, "FIRST_OPEN_ONBOARD", Bundle())
        }

        // Preloads the popup under the same purchase, network and remote-config conditions that
        // finishOnboarding checks before showing it. popIds must be non-empty, or [0] throws.
        if (!BillingManager.instance.isPurchased && Preconditions2.isNetworkAvailable(this) && RemoteConfigManager.getInstance().isInterAdsEnabled) {
            val popIds = AdsTestUtils.getPopInAppDetailAds(this@OnBoardActivity)
            adManager?.initPopupAlways(popIds[0])
        }

        //intro theo phien ban
        if (BillingManager.instance.isPurchased) {
            // Purchased users skip every ad layout below, and onClickContinues then finishes on
            // page 2 for them.
            onBoardingType = START_PAGE
        } else if (onBoardingType == 1) {
            if (BillingManager.instance.isPurchased) {
                binding.bottomLayout.visibility = View.GONE
            } else {
                // Variant 1 shows the bottom area with a banner and hides the action layout.
                binding.bottomLayout.visibility = View.VISIBLE
                binding.actionLayout.visibility = View.GONE

                // The banner uses the first exit2 banner id, and OnboardAdListener built with 0
                // receives its callbacks.
                adManager!!.initBanner(
                    binding.bannerContainer.frameContainer,
                    AdsTestUtils.admob_banner_exit2(this@OnBoardActivity)[0], false, false,
                    OnboardAdListener(this, 0)
                )
            }
        } else if (onBoardingType == 2) {
            if (BillingManager.instance.isPurchased) {
                binding.bottomLayout.visibility = View.GONE
            } else {
                // Variant 2 shows the action layout and shifts the skip text and dot margins,
                // converting dp to pixels. The params are reassigned so the new margins take
                // effect.
                binding.actionLayout.visibility = View.VISIBLE
                val lpContinues = binding.skipText.layoutParams as ConstraintLayout.LayoutParams
                lpContinues.topMargin = 0
                lpContinues.bottomMargin = FormatUtils.dpToPx(this, 34f)
                lpContinues.leftMargin = FormatUtils.dpToPx(this, 16f)
                lpContinues.rightMargin = FormatUtils.dpToPx(this, 16f)
                binding.skipText.layoutParams = lpContinues

                val lpIndicator =
                    binding.dotsIndicator.layoutParams as ConstraintLayout.LayoutParams
                lpIndicator.topMargin = FormatUtils.dpToPx(this, 13f)
                lpIndicator.bottomMargin = FormatUtils.dpToPx(this, 13f)
                lpIndicator.leftMargin = FormatUtils.dpToPx(this, 16f)
                lpIndicator.rightMargin = FormatUtils.dpToPx(this, 16f)
                binding.dotsIndicator.layoutParams = lpIndicator

                binding.bottomLayout.visibility = View.VISIBLE
                binding.bannerContainer.visibility = View.GONE

                //khoi tao quang cao
                if (ConstantAds.unifiedNativeAd2 != null) {
                    val listener = OnboardAdListener(this, 1)
                    cacheListener = listener
                    ConstantAds.nativeCacheListener = listener


                    AdManager.showNativeAdCache(
                        this, ConstantAds.unifiedNativeAd2,
                        binding.nativeContainer, R.layout.layout_adsnative_google_small_2
                    )

                } else {
                    // With no cached ad, a fresh native ad is requested with the first bottomhome4
                    // id into the same container and layout.
                    adManager!!.initNative(
                        binding.nativeContainer as FrameLayout,
                        R.layout.layout_adsnative_google_small_2,
                        AdsTestUtils.admob_native_bottomhome4(this@OnBoardActivity)[0],
                        OnboardAdListener(this, 2) as AdsListener
                    )

                }

            }
        } else if (onBoardingType == 4 || onBoardingType == 5) {
            // Variants 4 and 5 hide the skip text, dots and bottom area, so the continue control
            // is the only way through.
            binding.skipText.visibility = View.GONE
            binding.dotsIndicator.visibility = View.GONE
            binding.bottomLayout.visibility = View.GONE
        }


    }

    override fun onResume() {
        super.onResume()
        if (shouldOpenMain) {
            // Cleared before MainActivity starts, so a later resume cannot launch it again.
            shouldOpenMain = false
            safeStartActivity(this, Intent(this, MainActivity::class.java))
            finish()
        }
    }

    override fun onDestroy() {
        // Clears the shared slot only while it still holds this activity's listener, leaving a
        // listener set by another screen alone.
        if (ConstantAds.nativeCacheListener === cacheListener) {
            ConstantAds.nativeCacheListener = null
        }
        cacheListener = null
        super.onDestroy()
    }

    companion object {
        const val START_PAGE = 0

        @JvmStatic
        fun getActivityBinding(activity: OnBoardActivity) = activity.dataBinding

        @JvmStatic
        fun getLastPageBinding(activity: OnBoardActivity) = activity.dataBinding

        @JvmStatic
        fun getAdBinding(activity: OnBoardActivity) = activity.dataBinding

        @JvmStatic
        fun getAdLayoutBinding(activity: OnBoardActivity) = activity.dataBinding

        @JvmStatic
        fun getClickAdBinding(activity: OnBoardActivity) = activity.dataBinding

        @JvmStatic
        fun getClickAdLayoutBinding(activity: OnBoardActivity) = activity.dataBinding

        /**
         * Purchased users always get OnBoardActivity. Otherwise, variant 7 opens
         * OnBoardImageFullActivity, 3 and 6 open OnBoardImageActivity, new users open
         * OnBoardActivity, and the rest open OnBoardImageActivity. For example, an unpurchased
         * returning user with variant 1 lands on OnBoardImageActivity.
         */
        @JvmStatic
        fun startOnBoarding(context: Context) {
            val onBoardingType = AdsTestUtils.isShowOnBoarding(context)
            if (BillingManager.instance.isPurchased) {
                val intent = Intent(context, OnBoardActivity::class.java)
                safeStartActivity(context, intent)
            } else if (onBoardingType == 7) {
                val intent = Intent(context, OnBoardImageFullActivity::class.java)
                safeStartActivity(context, intent)
            } else if (onBoardingType == 3 || onBoardingType == 6) {
                val intent = Intent(context, OnBoardImageActivity::class.java)
                safeStartActivity(context, intent)
            } else if (FormatUtils.isNewUser(context)) {
                val intent = Intent(context, OnBoardActivity::class.java)
                safeStartActivity(context, intent)
            } else {
                val intent = Intent(context, OnBoardImageActivity::class.java)
                safeStartActivity(context, intent)
            }
        }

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
