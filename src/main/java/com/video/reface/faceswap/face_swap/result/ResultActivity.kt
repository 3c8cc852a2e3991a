/*
 * Displays a finished edit result. onCreate reads the intent extras into the fields, loads the
 * image at mediaPath into the result view, builds the list of other tools, sets up the optional
 * template grid and the ad area, and updates the rate-prompt counter. Buttons bound through the
 * layout call the onClick methods. Home, Re-generate and template taps go through
 * showAdThenNavigate, which either shows the always-on popup ad with a PopupCallback carrying the
 * action or calls navigateByAction directly. The template grid pages through viewModel, and the
 * companion's static helpers start the screen, play a looping video preview and cap the bottom
 * panel height.
 */
package com.video.reface.faceswap.face_swap.result

import analytics.AnalyticsLogger
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.core.adslib.sdk.AdManager
import com.core.adslib.sdk.nonecopy.AdsTestUtils
import com.core.adslib.sdk.viewcustom.OneBannerContainer
import com.video.reface.faceswap.MainActivity
import com.video.reface.faceswap.MyApplication
import com.video.reface.faceswap.base.BaseActivity
import com.video.reface.faceswap.choose_photo.ChoosePhotoActivity
import com.video.reface.faceswap.face_swap.detail.FaceDetailActivity
import com.video.reface.faceswap.face_swap.model.FaceSwapContent
import com.video.reface.galberio.firebase.RemoteConfigManager
import app.ui.binding.ResultBinding
import databinding.ToolbarClickListener
import app.dialogs.RateAppDialog as RateDialog
import app.dialogs.ReportDialog
import app.dialogs.ShareDialog
import config.Preconditions2 as FeatureUtils
import app.ai.ui.CropHost
import listeners.TemplateClickListener
import nativeads.NativeAdLoader
import app.galberio.ui2.LiveDataObserver
import app.delegate.AppContainer as AppPreferences
import app.enums.setLinearLayout
import resultui.AdLoadCallback
import app.ui.InterstitialCloseListener as PopupCallback
import app.ui.TemplateViewModel as ResultViewModel
import resultui.SpanSizeLookup
import app.ui.FunctionAdapter as ToolAdapter
import resultui.VideoPrepareListener
import app.galberio.ui.LoadMoreCallback
import app.galberio.ui.SeeAllAdapter
import prefs.EnhanceResultViewModel as PreferenceStore
import tasks.DelayedAction
import app.photo.FunctionItem as ToolItem
import v89.galberio.facechanger.aiheadshot.R
import video.ScaleMode as ScalableType
import video.LoopingVideoView as VideoPlayerView
import java.io.File

/**
 * Acts as the LoadMoreCallback for its own SeeAllAdapter, so scrolling the template grid ends up
 * in loadDataTemplate.
 */
class ResultActivity : BaseActivity<ResultBinding>(), LoadMoreCallback {

    /**
     * File path from the "str_path" extra. It is the image loaded into the result view and the
     * file that the share and report dialogs receive.
     */
    @JvmField
    var mediaPath: String? = null
    /**
     * Comes from "url_default". The Report button is shown only when this is non-empty, and the
     * value is passed to ReportDialog as contentId.
     */
    @JvmField
    var defaultUrl: String? = null
    /**
     * Function number from "int_main_function", 0 if absent. It removes the matching tool from the
     * tool list and chooses the analytics event in reportShare.
     */
    @JvmField
    var mainFunction = 0
    @JvmField
    var isVideo = false
    @JvmField
    var toolAdapter: ToolAdapter? = null
    @JvmField
    var viewModel: ResultViewModel? = null
    @JvmField
    var resultAdapter: SeeAllAdapter? = null
    /**
     * -1 means no template section: the grid stays hidden, resultAdapter stays null and
     * loadDataTemplate returns at once.
     */
    @JvmField
    var cateId = -1
    @JvmField
    var placeholderRes = 0
    @JvmField
    var shareBitmap: Bitmap? = null
    /**
     * Template page from "int_page", 2 if absent. Only larger values are written into
     * viewModel.pageNumber.
     */
    @JvmField
    var page = 0
    @JvmField
    var adManager: AdManager? = null

    override fun getLayout(): Int {
        return R.layout.activity_result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = dataBinding as ResultBinding
        binding.setActivity(this)
        viewModel = ViewModelProvider(this).get(ResultViewModel::class.java)
        adManager = AdManager(this, lifecycle, "ResultActivity")
        val intent = intent
        mediaPath = intent.getStringExtra("str_path")
        defaultUrl = intent.getStringExtra("url_default")
        mainFunction = intent.getIntExtra("int_main_function", 0)
        isVideo = intent.getBooleanExtra("boo_is_video", false)
        cateId = intent.getIntExtra("int_cate_id", -1)
        placeholderRes = intent.getIntExtra("int_res_placeholder", R.drawable.placeholder_3_4)
        page = intent.getIntExtra("int_page", 2)
        // For video results the tool list is hidden, though it is still filled further down.
        if (isVideo) {
            binding.toolsTitle.visibility = View.GONE
            binding.rvTools.visibility = View.GONE
        }
        // Example: a page of 2 or 1 leaves the view model's own page number untouched, while page
        // 5 sets it to 5 so the next load continues from there.
        if (page > 2) {
            viewModel!!.pageNumber = page
        }
        if (cateId >= 0) {
            // The native ad is preloaded only while the flag g.a is false; the same check guards
            // every ad call in this class.
            if (!com.google.firebase.messaging.x_2.g.a) {
                NativeAdLoader.preload(this, adManager)
            }
            binding.tvMoreTemplates.visibility = View.VISIBLE
            binding.layoutMoreTemplates.visibility = View.VISIBLE
            binding.rvTemplates.visibility = View.VISIBLE
            binding.layoutPremium.visibility = View.GONE
            resultAdapter = SeeAllAdapter(this, placeholderRes, this)
            // Two columns; SpanSizeLookup(this) decides how many columns each item takes.
            val manager = GridLayoutManager(this, 2)
            binding.rvTemplates.layoutManager = manager
            manager.spanSizeLookup = SpanSizeLookup(this)
            binding.rvTemplates.adapter = resultAdapter
            resultAdapter!!.clickListener = TemplateClickListener(this, 20)
            viewModel!!.contentLiveData.observe(this, LiveDataObserver(this, 5))
            // The grid starts with whatever list that LiveData holds right now, which may be null,
            // before the observer above delivers further pages.
            val list = (com.bumptech.glide.c_2.f().c as MutableLiveData<*>).value as List<Nothing>?
            resultAdapter?.addData(list)
        }

        // 0 hides the banner, 3 shows a native ad, 1 and 2 pick the banner style
        val bannerConfig = RemoteConfigManager.getInstance().getInt("config_banner_result", 1)
        // Any value other than 0 and 3 takes the banner branch. Only 1 passes true as the third
        // initBanner argument, so 2 and unknown values such as 5 pass false.
        if (!com.google.firebase.messaging.x_2.g.a && bannerConfig != 0) {
            binding.bannerLayout.visibility = View.VISIBLE
            if (bannerConfig == 3) {
                binding.oneBannerContainer.visibility = View.GONE
                binding.nativeAdView.visibility = View.VISIBLE
                NativeAdLoader.loadInto(this, adManager, binding.nativeAdView, AdLoadCallback(this, 0))
            } else {
                val bannerContainer: OneBannerContainer = binding.oneBannerContainer
                adManager!!.initBanner(
                    bannerContainer.frameContainer,
                    AdsTestUtils.admob_banner_other1(this)[0],
                    bannerConfig == 1,
                    false,
                    AdLoadCallback(this, 1)
                )
            }
        } else {
            binding.bannerLayout.visibility = View.GONE
        }
        binding.btnReport.visibility = if (!TextUtils.isEmpty(defaultUrl)) View.VISIBLE else View.GONE
        // Disk caching is turned off for this request, so the file at mediaPath is decoded afresh
        // rather than served from Glide's disk cache; CropHost receives the load callbacks.
        com.bumptech.glide.Glide.with(this).asBitmap().load(mediaPath).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
            .listener(CropHost(this, 5) as com.bumptech.glide.request.RequestListener<Bitmap>)
            .into(binding.ivResult)

        toolAdapter = ToolAdapter(this)
        toolAdapter!!.listener = com.bumptech.glide.c_2(this, 21)
        setLinearLayout(0, binding.rvTools)
        binding.rvTools.adapter = toolAdapter
        val adapter = toolAdapter!!
        val function = mainFunction
        // The tools are added in this order: smile, hair, AI art, enhance, face changer, remove,
        // beard, glasses. Each item's first argument equals the function number that excludes it,
        // so with mainFunction 7 the smile item is left out and the rest follow their own checks.
        val list = ArrayList<ToolItem>()
        val removeItem = ToolItem(2, R.drawable.ic_remove, R.string.remove_obj_text, 0, 0)
        val enhanceItem = ToolItem(3, R.drawable.ic_enhancer, R.string.enhance_text, 0, 0)
        val aiArtItem = ToolItem(4, R.drawable.ic_aiarrt, R.string.ai_art_text, R.drawable.bg_gradient_new, R.string.main_new)
        val faceChangerItem = ToolItem(5, R.drawable.ic_oldyoung, R.string.face_changer_text, 0, 0)
        val glassesItem = ToolItem(6, R.drawable.ic_glasses, R.string.glasses_text, 0, 0)
        val smileItem = ToolItem(7, R.drawable.ic_smile, R.string.smile_text, R.drawable.bg_gradient_hot, R.string.main_hot)
        val beardItem = ToolItem(8, R.drawable.ic_changebeard, R.string.beard_text, 0, 0)
        val hairItem = ToolItem(9, R.drawable.ic_changehair, R.string.hairs_text, R.drawable.bg_gradient_new, R.string.main_new)
        // Smile, hair, beard and glasses all need this check in addition to their own.
        val faceToolsEnabled = FeatureUtils.isFaceEditEnabled(MyApplication.instance)
        if (function != 7 && faceToolsEnabled && FeatureUtils.isSmileEnabled(MyApplication.instance)) {
            list.add(smileItem)
        }
        if (function != 9 && faceToolsEnabled && FeatureUtils.isHairEnabled(MyApplication.instance)) {
            list.add(hairItem)
        }
        if (function != 4) {
            list.add(aiArtItem)
        }
        if (function != 3 && FeatureUtils.isEnhanceEnabled(MyApplication.instance)) {
            list.add(enhanceItem)
        }
        if (function != 5) {
            val flagAds = AdsTestUtils.getFlagAds(MyApplication.instance)
            // Face changer is added unless the flag array has an entry at index 36 that is
            // non-zero, so a shorter array keeps the item.
            if (!(flagAds.size > 36 && flagAds[36] != 0)) {
                list.add(faceChangerItem)
            }
        }
        if (function != 2) {
            val flagAds = AdsTestUtils.getFlagAds(MyApplication.instance)
            if (!(flagAds.size > 37 && flagAds[37] != 0)) {
                list.add(removeItem)
            }
        }
        if (function != 8 && faceToolsEnabled) {
            val flagAds = AdsTestUtils.getFlagAds(MyApplication.instance)
            // Beard works the other way round: it needs index 31 to exist and be zero, so an array
            // of 31 or fewer entries drops it.
            if (flagAds.size > 31 && flagAds[31] == 0) {
                list.add(beardItem)
            }
        }
        if (function != 6 && faceToolsEnabled && FeatureUtils.isGlassesEnabled(MyApplication.instance)) {
            list.add(glassesItem)
        }
        // The adapter's own list is replaced in place, and then a full refresh is requested.
        val items = adapter.items
        items.clear()
        items.addAll(list)
        adapter.notifyDataSetChanged()

        // Runs DelayedAction(this, 14) on the main thread two seconds after creation.
        Handler(Looper.getMainLooper()).postDelayed(DelayedAction(this, 14), 2000L)

        // Rate prompt: first after one visit, then every sixth visit once feedback was asked
        val prefs = AppPreferences.getInstance(this)
        val store = prefs.store as PreferenceStore
        // Once "is_rate_app" is true, the counter is no longer read or changed.
        if (!store.getBoolean("is_rate_app", false)) {
            // A missing counter, stored as the default -1, counts as 0.
            val countShown = if ((store.preferences as SharedPreferences).getInt("count_show_rate_app", -1) == -1) {
                0
            } else {
                (store.preferences as SharedPreferences).getInt("count_show_rate_app", -1)
            }
            // Trace: the first visit stores 1. The second visit sees 1 >= 1, resets the counter to
            // 0, sets the feedback flag and shows the dialog. From then on the threshold is 6:
            // visits raise the count from 0 to 6, and the visit after that shows the dialog again.
            if (countShown >= (if (!store.getBoolean("is_feedback_rate_app", false)) 1 else 6)) {
                store.putInt(0, "count_show_rate_app")
                store.putBoolean("is_feedback_rate_app", true)
                RateDialog(this).show()
            } else {
                // Only a visit without the dialog counts toward the next prompt, so a shown dialog
                // leaves the count at 0.
                store.putInt(countShown + 1, "count_show_rate_app")
            }
        }
        // Prepares the popup ad that showAdThenNavigate uses later, under the same two conditions
        // that method checks.
        if (!com.google.firebase.messaging.x_2.g.a && RemoteConfigManager.getInstance().isPopupAlwaysEnabled()) {
            adManager!!.initPopupAlways(AdsTestUtils.admob_popup_detail11(this)[0])
        }
    }

    /**
     * Mutes the preview player while the screen is paused, and onResume restores full volume.
     * Errors from the player are printed and ignored.
     */
    override fun onPause() {
        super.onPause()
        val player = mediaPlayer
        if (player != null) {
            try {
                player.setVolume(0.0f, 0.0f)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * While this is null, onPause and onResume leave audio alone.
     */
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    override fun onResume() {
        super.onResume()
        // This is rechecked on every resume, so the banner and premium areas are hidden whenever
        // g.a is true at that moment.
        if (com.google.firebase.messaging.x_2.g.a) {
            (dataBinding as ResultBinding).bannerLayout.visibility = View.GONE
            (dataBinding as ResultBinding).layoutPremium.visibility = View.GONE
        }
        val player = mediaPlayer
        if (player != null) {
            try {
                player.setVolume(1.0f, 1.0f)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initToolbar() {
        (dataBinding as ResultBinding).toolbar.title.text = ""
        (dataBinding as ResultBinding).toolbar.btnBack.setOnClickListener(ToolbarClickListener(this))
    }

    override fun onLoadMore() {
        loadDataTemplate()
    }

    fun loadDataTemplate() {
        // Only -1 is rejected here; the grid and its adapter exist only for cateId >= 0.
        if (cateId == -1) {
            return
        }
        // Results come back through contentLiveData, which onCreate observes.
        viewModel!!.getDataTemplate(cateId)
    }

    /**
     * Action 1 goes to the main screen and action 2 to the photo chooser; neither uses the
     * position.
     */
    fun onClickHome(view: View) {
        showAdThenNavigate(1, 0)
    }

    fun onClickReGenerate(view: View?) {
        showAdThenNavigate(2, 0)
    }

    /**
     * Videos are shared directly and log no analytics event. Photos log "share" and open
     * ShareDialog with the path and shareBitmap, which may still be null.
     */
    fun onClickShare(view: View) {
        if (isVideo) {
            resultui.VideoShare.share(this, mediaPath)
            return
        }
        reportShare("share")
        ShareDialog().apply {
            filePath = mediaPath
            bitmap = shareBitmap
        }.show(supportFragmentManager, "dialog_share")
    }

    fun onClickReport(view: View) {
        // mainFunction doubles as the report type.
        ReportDialog().apply {
            contentId = defaultUrl
            imageUrl = mediaPath
            reportType = this@ResultActivity.mainFunction
        }.show(supportFragmentManager, "dialog_report")
    }

    /**
     * When the popup is shown, navigation is left to PopupCallback, which receives the action and
     * position. Without a popup (flag set, no AdManager, or the remote switch off), navigation
     * happens at once.
     */
    fun showAdThenNavigate(action: Int, position: Int) {
        if (!com.google.firebase.messaging.x_2.g.a && adManager != null && RemoteConfigManager.getInstance().isPopupAlwaysEnabled()) {
            adManager!!.showPopupAlways(PopupCallback(this, action, position, 1))
        } else {
            navigateByAction(action, position)
        }
    }

    /**
     * Action 1 opens the main screen and finishes. Action 2 does the same and, for photos, then
     * opens the photo chooser for mainFunction. Action 3 opens the main screen, then the template
     * detail for the tapped position, then finishes. Any other non-zero value does nothing.
     */
    fun navigateByAction(action: Int, position: Int) {
        if (action == 0) {
            throw NullPointerException()
        }
        when (action) {
            1 -> {
                reportShare("Home")
                startActivity(MainActivity::class.java)
                finish()
            }
            2 -> {
                reportShare("Re Generator")
                startActivity(MainActivity::class.java)
                finish()
                if (isVideo) return
                ChoosePhotoActivity.start(this, mainFunction)
            }
            3 -> {
                reportShare("Explore")
                startActivity(MainActivity::class.java)
                // Needs resultAdapter, which exists only when cateId >= 0. The items are passed as
                // FaceSwapContent along with the current page number.
                FaceDetailActivity.startActivity(this, resultAdapter!!.items as List<FaceSwapContent>, position, cateId, viewModel!!.pageNumber, "", placeholderRes)
                finish()
            }
        }
    }

    fun reportShare(type: String) {
        // Functions 5, 6 and 8 put the type under "share_item", and the others use "report_type".
        // Function 7, function 9 and any number not listed log nothing.
        when (mainFunction) {
            1 -> {
                if (isVideo) {
                    AnalyticsLogger.logEvent(this, "swap_video_share", Bundle().apply { putString("report_type", type) })
                } else {
                    AnalyticsLogger.logEvent(this, "swap_photo_share", Bundle().apply { putString("report_type", type) })
                }
            }
            2 -> AnalyticsLogger.logEvent(this, "remove_object_share", Bundle().apply { putString("report_type", type) })
            3 -> AnalyticsLogger.logEvent(this, "ai_enhancer_share", Bundle().apply { putString("report_type", type) })
            4 -> AnalyticsLogger.logEvent(this, "ai_art_report_send", Bundle().apply { putString("report_type", type) })
            5 -> AnalyticsLogger.logEvent(this, "face_changer_share", Bundle().apply { putString("share_item", type) })
            6 -> AnalyticsLogger.logEvent(this, "glasses_share", Bundle().apply { putString("share_item", type) })
            8 -> AnalyticsLogger.logEvent(this, "beards_share", Bundle().apply { putString("share_item", type) })
            12 -> AnalyticsLogger.logEvent(this, "multi_swap_photo_share", Bundle().apply { putString("report_type", type) })
            else -> {}
        }
    }

    companion object {
        const val ZERO_VALUE = 0

        /**
         * Always starts a photo result with no category or page extras, so cateId is -1, the
         * template grid stays hidden and page defaults to 2.
         */
        @JvmStatic
        fun startResultActivity(activity: BaseActivity<*>, path: String?, url: String?, mainFunction: Int) {
            activity.startActivity(Intent(activity, ResultActivity::class.java).apply {
                putExtra("str_path", path)
                putExtra("url_default", url)
                putExtra("boo_is_video", false)
                putExtra("int_main_function", mainFunction)
            })
        }

        /**
         * Gives static helpers access to the activity's binding.
         */
        @JvmStatic
        fun getBinding(activity: ResultActivity): ResultBinding? {
            return activity.dataBinding
        }

        @JvmStatic
        fun showVideoPreview(activity: ResultActivity, path: String) {
            // Does nothing if the file is missing.
            if (!File(path).exists()) return
            try {
                val videoPlayerView = VideoPlayerView(activity)
                // -1 is MATCH_PARENT for both width and height.
                videoPlayerView.layoutParams = ViewGroup.LayoutParams(-1, -1)
                videoPlayerView.setDataSource(path)
                videoPlayerView.setLooping(true)
                videoPlayerView.setScalableType(ScalableType.FIT_CENTER)
                // Preparation runs asynchronously, and VideoPrepareListener is given the activity
                // and this view.
                videoPlayerView.prepareAsync(VideoPrepareListener(activity, videoPlayerView, 1))
                // Clearing runs in its own try, so a failure while removing old views does not
                // stop the new player from being added. Any other error skips the preview
                // silently.
                try {
                    (activity.dataBinding as ResultBinding).adFrame.removeAllViews()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                (activity.dataBinding as ResultBinding).adFrame.addView(videoPlayerView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * When the video, drawn at full screen width, would be taller than 40% of the screen, the
         * bottom panel is set to exactly 40% of the screen height. Otherwise its height is left as
         * is.
         */
        @JvmStatic
        fun adjustPreviewHeight(activity: ResultActivity, videoWidth: Int, videoHeight: Int) {
            val metrics = android.util.DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(metrics)
            val screenHeight = metrics.heightPixels
            val videoRatio = videoHeight.toFloat() / videoWidth.toFloat()
            // Example on a 1080x2400 display: maxRatio = 960 / 1080 ≈ 0.89. A 1080x1920 video has
            // ratio 1.78, so the panel is set to 960 px, while a 1920x1080 video has ratio 0.56
            // and nothing changes. A videoWidth of 0 gives an infinite ratio, which also sets the
            // panel, or NaN for 0/0, which fails the comparison.
            val maxRatio = screenHeight * 40.0f / 100.0f / metrics.widthPixels.toFloat()
            if (videoRatio > maxRatio) {
                // The panel keeps the layout params of its parent (a LinearLayout column), with the capped height.
                val panel = (activity.dataBinding as ResultBinding).bottomPanel
                panel.layoutParams = panel.layoutParams.apply { height = screenHeight * 40 / 100 }
            }
        }
    }
}
