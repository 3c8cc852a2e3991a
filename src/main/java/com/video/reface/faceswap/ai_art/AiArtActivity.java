/*
 * Screen that applies server-generated art styles to one local photo and lets the user browse,
 * compare and save the results. Styles are fetched in loadStyles, and a tap flows through
 * handleContentSelection into submitArtRequest. That method posts a LOADING state and the
 * encrypted upload, while showRewardAd clears adAllowed until onRewardResult sets it again and
 * calls scheduleResult, which queues an ApiResultRunnable. showResult appends each finished style
 * to contents, the history that currentIndex walks, with -1 meaning the original photo. Dialogs,
 * errors and fragment removal that arrive while isPause is set are kept in pending flags and
 * replayed by onResume.
 */
package com.video.reface.faceswap.ai_art;

import android.content.Context;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.ai.ui.AdLoadFailListener;
import app.ai.ui.AiArtViewModel;
import app.ai.ui.CategoryAdapter;
import app.ai.ui.BackPopupCallback;
import app.ai.ui.CropHost;
import app.ai.ui.LoadingDismissListener;
import app.ai.ui.ContentAdapter;
import app.ai.ui.RetryAiArtListener;
import app.ai.ui.StateObserver;
import app.ai.ui.AiArtClickListener;
import app.ai.ui.ViewModelObserver;
import app.ai.ui.RetryActionListener;
import app.ai.ui.TryAgainListener;
import app.ai.ui.RewardedVideoHandler;
import app.ai.ui.RewardListener;
import app.ai.ui.ApiResultRunnable;

import analytics.AnalyticsLogger;

import com.android.amg.AMGUtil;
import com.bumptech.glide.Glide;
import app.ai.ui.DialogRewardCallback;
import com.bumptech.glide.RequestBuilder;
import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.NetworkUtil;
import com.core.adslib.sdk.RewardUtils;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.firebase.messaging.x_2;
import com.google.gson.Gson;
import com.video.reface.faceswap.ai_art.model.AiArtRequestBody;
import com.video.reface.faceswap.ai_art.model.ResponseAIArtStyleResult;
import com.video.reface.faceswap.ai_art.model.StateAiArtStyle;
import com.video.reface.faceswap.base.BaseActivity;
import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.galberio.firebase.RemoteConfigManager;
import com.video.reface.galberio.iap.PremiumActivity;
import com.video.reface.faceswap.sv.AIService;
import com.video.reface.faceswap.sv.AIServiceAiArt;
import com.video.reface.faceswap.sv.TierUtils;
import com.video.reface.faceswap.sv.model.ResponseAiArtContent;


import app.delegate.AppContainer;

import app.ui.binding.ActivityAiArtBinding;
import app.ui.binding.AiArtBinding2;

import app.dialogs.FreeTimeDialog;
import app.dialogs.MessageDialog;
import app.dialogs.RemoveWatermarkDialog;
import app.dialogs.SensitiveContentDialog;

import com.bumptech.glide.load.engine.DiskCacheStrategy;


import app.animation.content.MultiTypeHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import app.galberio.loading.PhotoItemModel;

import app.encoding.AdUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.dorlania.ui.ClickHandler;

import app.enums.RecyclerUtils;

import app.ui.SavePhotoDialog;

import app.bottomsheet.TouchListener;

import utils.FormatUtils;
import utils.InputStreamRequestBody;

import v89.galberio.facechanger.aiheadshot.R;

import app.legacy.CropActivityHolder;

/**
 * Builds on BaseActivity, which supplies the dataBinding and isPause members this class reads to
 * defer UI work.
 */
public class AiArtActivity extends BaseActivity<ActivityAiArtBinding> {
    public static final int DEFAULT_VALUE = 0;
    public AdManager adManager;
    /**
     * Gate for scheduleResult: showRewardAd clears it when a non-snackbar reward ad starts, and
     * onRewardResult sets it again, so no result is delivered while that ad runs.
     */
    public boolean adAllowed = true;
    public CategoryAdapter categoryAdapter;
    public ContentAdapter contentAdapter;
    /**
     * Path of the source photo from the "str_path" extra; it is uploaded, shown as the original
     * and reloaded by resetSelection.
     */
    public String imagePath;
    public AiArtViewModel viewModel;
    public PhotoItemModel loadingFragment;
    /**
     * Deferred-work flags set while isPause is true and consumed once each by onResume:
     * hideLoading, showError with pendingErrorCode, and a resubmit of pendingContent.
     */
    public boolean pendingLoading;
    public boolean pendingError;
    public int pendingErrorCode;
    public boolean pendingRetry;
    public boolean fromEdit;
    public long lastAdShownTime;
    public long pendingDelay;
    /**
     * Style held while a dialog decides about it; onResume resubmits it when pendingRetry is set.
     */
    public ResponseAiArtContent pendingContent;
    /**
     * The single queued result delivery and the handler it sits on; scheduleResult cancels the
     * previous pair before posting a new one.
     */
    public ApiResultRunnable resultRunnable;
    /**
     * Style of the request in flight; showResult writes the returned URLs into this object and
     * appends it to contents.
     */
    public ResponseAiArtContent currentContent;
    public String pendingUrl;
    public String pendingUrlDefault;
    public Handler handler;
    /**
     * Result history in generation order; currentIndex points into it, and -1 means the original
     * photo is on screen.
     */
    public final ArrayList<ResponseAiArtContent> contents = new ArrayList<>();
    public int currentIndex = -1;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * When false the watermark strip stays hidden; updateNavigation reads it, and onRewardResult
     * and onResume clear it.
     */
    public boolean watermarkEnabled = true;
    // Style category and name of the last click, and the start of the running request, for the
    // analytics events.
    public String categoryName;
    public String styleName;
    public long requestStartTime;

    /**
     * Runs when a rewarded ad finishes. It restores the content area that showRewardAd hid, then
     * acts on the flags the ad was started with: listAds saves the image, snackBar removes the
     * watermark, and neither re-enables adAllowed and schedules the result with the 6000 ms
     * maximum delay.
     */
    public static void onRewardResult(AiArtActivity activity, boolean snackBar, boolean listAds) {
        activity.dataBinding.loadingAd.setVisibility(View.GONE);
        ActivityAiArtBinding binding = activity.dataBinding;
        if (binding != null && binding.layoutContent.getVisibility() != View.VISIBLE) {
            activity.dataBinding.layoutContent.setVisibility(View.VISIBLE);
        }
        if (listAds) {
            activity.saveImage();
        } else if (snackBar) {
            activity.watermarkEnabled = false;
            ActivityAiArtBinding binding1 = activity.dataBinding;
            if (binding1 != null) {
                binding1.layoutWatermark.setVisibility(View.GONE);
                activity.watermarkEnabled = false;
            }
        } else {
            // Must come before scheduleResult, which returns at once while adAllowed is false.
            activity.adAllowed = true;
            activity.lastAdShownTime = System.currentTimeMillis();
            activity.scheduleResult(6000L);
        }
    }

    /**
     * Displays a finished style. It hides the title and shows the save button. When the loading
     * fragment exists, its progress is completed and an ApiResultRunnable is posted after 1200 ms.
     */
    public static void showResult(AiArtActivity activity, StateAiArtStyle style) {
        if (!activity.isFinishing()) {
            activity.dataBinding.toolBar.tvTitle.setVisibility(View.GONE);
            activity.dataBinding.ivSave.setVisibility(View.VISIBLE);
            PhotoItemModel loading = activity.loadingFragment;
            if (loading != null) {
                loading.finishProgress();
                new Handler().postDelayed(new ApiResultRunnable(activity, style, 0), 1200L);
            }
            ResponseAIArtStyleResult result = style.getResponseAIArtResult();
            ResponseAiArtContent content = activity.currentContent;
            // The downloaded URL is what gets displayed, navigated and saved; the plain URL is
            // kept as urlDefault.
            String url = content.urlDownloaded = result.urlDownloaded;
            content.urlDefault = result.url;
            activity.loadImage(url);
            ArrayList<ResponseAiArtContent> items = activity.contents;
            // Appends the result and points currentIndex at the new last entry. For example, two
            // earlier results give size 3 and index 2, so Next is inactive and Prev active.
            items.add(activity.currentContent);
            activity.currentIndex = items.size() - 1;
            ContentAdapter adapter = activity.contentAdapter;
            adapter.selectedContent = activity.currentContent;
            adapter.notifyDataSetChanged();
            activity.updateNavigation();
        }
    }

    /**
     * Returns to the original image at index -1 and clears the style list's highlight. It hides
     * navigation, compare and watermark outright, overriding the visibility that updateNavigation
     * may have just set.
     */
    public final void resetSelection() {
        currentIndex = -1;
        loadImage(imagePath);
        updateNavigation();
        if (contentAdapter != null) {
            contentAdapter.selectedContent = null;
            contentAdapter.notifyDataSetChanged();
        }
        dataBinding.layoutNavigation.setVisibility(8);
        dataBinding.btnCompare.setVisibility(8);
        dataBinding.layoutWatermark.setVisibility(8);
    }

    /**
     * Derives button states from currentIndex and the history size. Next is active from -1 up to
     * count-2, and Prev from 0 upward. With count 0 and index -1 both are false and the panel is
     * left as it is; with count 2 and index 1 only Prev is active. This method only ever shows the
     * navigation, compare and watermark views, never hides them.
     */
    public final void updateNavigation() {
        int count = contents.size();
        boolean canNext = currentIndex >= -1 && currentIndex < count - 1;
        boolean canPrev = currentIndex >= 0;
        if (canNext || canPrev) {
            dataBinding.layoutNavigation.setVisibility(View.VISIBLE);
            dataBinding.btnCompare.setVisibility(View.VISIBLE);
            dataBinding.layoutWatermark.setVisibility(
                    watermarkEnabled ? View.VISIBLE : View.GONE);
        }
        // Active arrows are tinted black and inactive ones with the unselected text colour.
        dataBinding.ivPrev
                .setColorFilter(
                        ContextCompat.getColor(this,
                                canPrev ? R.color.black : R.color.text_color_unselected),
                        PorterDuff.Mode.SRC_IN);
        dataBinding.ivNext
                .setColorFilter(
                        ContextCompat.getColor(this,
                                (currentIndex >= -1 && currentIndex < count - 1)
                                        ? R.color.black
                                        : R.color.text_color_unselected),
                        PorterDuff.Mode.SRC_IN);
    }

    @Override
    public final int getLayout() {
        return R.layout.activity_ai_art;
    }

    /**
     * Removes the loading fragment and brings back the banner that showLoadingFragment hid. While
     * isPause is set it only records pendingLoading, so no fragment transaction is committed while
     * paused; onResume calls it again.
     */
    public final void hideLoading() {
        if (isPause) {
            pendingLoading = true;
        } else {
            if (dataBinding.layoutBanner.getVisibility() == View.GONE) {
                dataBinding.layoutBanner.setVisibility(View.VISIBLE);
            }
            // Only a visible loading fragment is removed, so a call without an earlier
            // showLoadingFragment changes nothing here.
            if (loadingFragment != null && loadingFragment.isVisible()) {
                FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
                tx.remove(loadingFragment);
                tx.commit();
            }
        }
    }

    @Override
    public final void initToolbar() {
        dataBinding.toolBar.tvTitle.setText(R.string.ai_art_text);
        dataBinding.toolBar.ivIcon.setOnClickListener(new AiArtClickListener(this));
    }

    @Override
    public final void onBack() {
        // Back is ignored while the reward-ad overlay is visible. Otherwise, when x_2.g.a is false
        // and remote config enables it, the exit popup is shown through BackPopupCallback instead
        // of finishing at once.
        if (!(dataBinding.loadingAd.getVisibility() == View.VISIBLE)) {
            if (!x_2.g.a && adManager != null && RemoteConfigManager.getInstance().isBackPopupEnabled()) {
                adManager.showPopupBackNoFan(new BackPopupCallback(this, 0));
            } else {
                finish();
            }
        }
    }

    /**
     * Steps forward through history. The size check allows moving from -1 to 0, e.g. with one
     * result and index -1, 1 > 0 holds and the first result is shown.
     */
    public void onClickNext(View view) {
        if (contents.size() > currentIndex + 1) {
            currentIndex++;
            ResponseAiArtContent item = contents.get(currentIndex);
            if (item == null || TextUtils.isEmpty(item.urlDownloaded)) {
                return;
            }
            loadImage(item.urlDownloaded);
            updateNavigation();
            if (contentAdapter != null) {
                contentAdapter.selectedContent = item;
                contentAdapter.notifyDataSetChanged();
            }
        }
    }

    public void onClickNone(View view) {
        resetSelection();
    }

    /**
     * Steps backward. At -1 nothing happens, at 0 it returns to the original through
     * resetSelection, and from 1 upward it shows the previous result.
     */
    public void onClickPrev(View v) {
        if (currentIndex == -1) {
            return;
        }
        if (currentIndex < 1) {
            resetSelection();
            return;
        }
        currentIndex--;
        ResponseAiArtContent item = contents.get(currentIndex);
        if (item != null && !TextUtils.isEmpty(item.urlDownloaded)) {
            loadImage(item.urlDownloaded);
            updateNavigation();
            if (contentAdapter != null) {
                contentAdapter.selectedContent = item;
                contentAdapter.notifyDataSetChanged();
            }
        }
    }

    public void onClickRemoveWatermark(View view) {
        // Offers the remove-watermark dialog; its outcome goes to the CropActivityHolder listener.
        RemoveWatermarkDialog dialog = new RemoveWatermarkDialog();
        CropActivityHolder listener = new CropActivityHolder(this, 16);
        dialog.listener = listener;
        dialog.show(getSupportFragmentManager(), "dialog_watermark");
    }

    /**
     * Returns without action when currentIndex is -1 (the original image) or past the end, so
     * saveImage only reads a valid history entry.
     */
    public void onClickSaveImage(View view) {
        if (contents == null || currentIndex < 0 || currentIndex >= contents.size()) {
            return;
        }

        // When x_2.g.a is true the image is saved directly; otherwise SavePhotoDialog is shown
        // with a DialogRewardCallback. onRewardResult also saves when a reward ad started with
        // listAds ends.
        if (x_2.g.a) {
            saveImage();
        } else {
            SavePhotoDialog dialog = new SavePhotoDialog();
            dialog.listener = new DialogRewardCallback(this, 14);
            dialog.show(getSupportFragmentManager(), "dialog_savephoto");
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // bind this activity to the layout and request a rebind
        AiArtBinding2 binding = (AiArtBinding2) dataBinding;
        binding.activity = this;
        synchronized (binding) {
            binding.mDirtyFlags |= 2L;
        }
        binding.notifyChange();
        binding.invalidateAll();
        viewModel = (AiArtViewModel) new ViewModelProvider(this)
                .get(AiArtViewModel.class);
        // Intent extras: "str_path" is the photo to restyle, and "boo_is_from_edit" defaults to
        // false.
        imagePath = getIntent().getStringExtra("str_path");
        fromEdit = getIntent().getBooleanExtra("boo_is_from_edit", false);
        adManager = new AdManager(this, getLifecycle(), "EnhancerActivity");
        loadingFragment = new PhotoItemModel();
        categoryAdapter = new CategoryAdapter(this);
        categoryAdapter.listener = new AppContainer(this, 13);
        contentAdapter = new ContentAdapter(this);
        contentAdapter.listener = new MultiTypeHolder(this, 15);
        RecyclerUtils.setLinearLayout(DEFAULT_VALUE, dataBinding.rvCategory);
        RecyclerUtils.setLinearLayout(DEFAULT_VALUE, dataBinding.rvContent);
        dataBinding.rvCategory.setAdapter(categoryAdapter);
        dataBinding.rvContent.setAdapter(contentAdapter);

        // The photo is loaded into two views: ivImage is later swapped for results, while
        // ivOriginal keeps the source. Both loads skip Glide's disk cache.
        RequestBuilder requestBuilder = Glide.with(this)
                .load(imagePath);
        ((RequestBuilder) requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE)).into(dataBinding.ivImage);
        RequestBuilder requestBuilder2 = Glide.with(this)
                .load(imagePath);
        ((RequestBuilder) requestBuilder2.diskCacheStrategy(DiskCacheStrategy.NONE)).into(dataBinding.ivOriginal);

        // Observers are registered before loadStyles, so the fetched styles and request states
        // reach the UI.
        viewModel.aiArtData.observe(this, new StateObserver(this, 0));
        viewModel.styleData.observe(this, new StateObserver(this, 1));
        dataBinding.btnCompare.setOnTouchListener(new TouchListener(this, 1));
        // Navigation and watermark start hidden until updateNavigation shows them for a first
        // result.
        dataBinding.layoutNavigation.setVisibility(View.GONE);
        dataBinding.layoutWatermark.setVisibility(View.GONE);
        loadStyles();
        updateFreeGenerate();
        // Banner mode comes from remote config and defaults to 1. A value of 0, or x_2.g.a being
        // true, hides the banner area. A value of 3 shows a native ad instead, and any other value
        // loads a banner, passing whether the mode equals 1.
        int bannerMode = RemoteConfigManager.getInstance().getInt("config_banner_ai_art", 1);
        if (!x_2.g.a && bannerMode != 0) {
            dataBinding.layoutBanner.setVisibility(View.VISIBLE);
            if (bannerMode == 3) {
                dataBinding.bannerContainer.setVisibility(View.GONE);
                dataBinding.nativeAdContainer.setVisibility(View.VISIBLE);
                AdUtils.showNativeAd(this, adManager, dataBinding.nativeAdContainer,
                        new AdLoadFailListener(this, 1));
            } else {
                adManager.initBanner(
                        dataBinding.bannerContainer.getFrameContainer(),
                        AdsTestUtils.admob_banner_other1(this)[0],
                        bannerMode == 1,
                        false, new AdLoadFailListener(this, 0));
            }
        } else {
            dataBinding.layoutBanner.setVisibility(View.GONE);
        }
        // The exit popup is preloaded here so onBack can show it later.
        if (!x_2.g.a && RemoteConfigManager.getInstance().isBackPopupEnabled()) {
            String unitId = AdsTestUtils.admob_popup_exit9(this)[0];
            adManager.initPopupBackNoFan(unitId);
        }
    }

    @Override
    public final void onDestroy() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When x_2.g.a is true on resume, the watermark, free counter and banner are hidden.
        if (x_2.g.a) {
            watermarkEnabled = false;
            dataBinding.layoutWatermark.setVisibility(View.GONE);
            dataBinding.layoutFreeGenerate.setVisibility(View.GONE);
            dataBinding.layoutBanner.setVisibility(View.GONE);
        }
        // Deferred work is replayed in order: close loading, then the error, then a retry of
        // pendingContent. Each flag is cleared before its call, so a new pause can set it again.
        if (pendingLoading) {
            pendingLoading = false;
            hideLoading();
        }
        if (pendingError) {
            pendingError = false;
            showError(pendingErrorCode);
        }
        if (pendingRetry) {
            pendingRetry = false;
            ResponseAiArtContent content = pendingContent;
            if (content != null) {
                submitArtRequest(content);
            }
        }
    }

    /**
     * Decides how a tapped style is paid for. A premium style without x_2.g.a goes to
     * PremiumActivity; without internet a retry dialog is shown; with x_2.g.a the request is sent
     * at once. Otherwise the free count decides. With a free use left, ClickHandler shows the
     * style and its RewardListener continues. With none left, only the "vn" country code plus the
     * ad flag offers FreeTimeDialog, and all other cases go to PremiumActivity.
     */
    public final void handleContentSelection(ResponseAiArtContent content) {
        if (content.premium == 1 && !x_2.g.a) {
            AnalyticsLogger.logEvent(this,
                    "pro_feature_ai_art", "ALL");
            PremiumActivity.launch(this);
            return;
        }
        if (!FormatUtils.isInternetConnected(this)) {
            showDialogNoInternet(new RetryAiArtListener(this,
                    content, 0));
            return;
        }
        if (x_2.g.a) {
            submitArtRequest(content);
            return;
        }
        boolean hasFree = AppContainer.get(this)
                .getFreeCount(
                        RemoteConfigManager.getInstance().getFreeAiArt(),
                        "free_ai_art") > 0;
        if (!hasFree) {
            String country = FormatUtils.getCountryCode(this);
            boolean isVn = country != null
                    && country.equalsIgnoreCase("vn");
            int[] flags = AdsTestUtils.getFlagAds(this);
            // A flags array of 26 or fewer entries counts as enabled; a longer one needs entry 26
            // to be positive.
            boolean adcbController = flags.length <= 26
                    || flags[26] > 0;
            if (adcbController && isVn) {
                // Stored so the style can be resubmitted after the dialog, as onResume does when
                // pendingRetry is set.
                pendingContent = content;
                FreeTimeDialog dialog = new FreeTimeDialog(this, 4);
                DialogRewardCallback listener = new DialogRewardCallback(this, 13);
                dialog.callback = listener;
                dialog.show(getSupportFragmentManager(), "dialog_getfree_art");
                return;
            }
            AnalyticsLogger.logEvent(this,
                    "pro_feature_ai_art", "ALL");
            PremiumActivity.launch(this);
            return;
        }
        ClickHandler onClickItem = new ClickHandler(
                this, content.name, content.thumb);
        onClickItem.rewardListener = new RewardListener(
                this, content);
        onClickItem.show();
    }

    /**
     * Fetches the style catalogue on an IO thread and delivers it on the main thread to the view
     * model through ViewModelObserver. Without internet it shows a dialog with a
     * RetryActionListener instead.
     */
    public final void loadStyles() {
        if (!FormatUtils.isInternetConnected(this)) {
            showDialogNoInternet(new RetryActionListener(this, 0));
            return;
        }
        AiArtViewModel vm = viewModel;
        AIServiceAiArt.get().getService().getDataAiArt()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewModelObserver(vm,
                        0));
    }

    public final void loadImage(String url) {
        // Returns while finishing, so no new Glide request is started for an activity that is
        // going away.
        if (isFinishing()) {
            return;
        }
        RequestBuilder req_2 = Glide.with(this)
                .load(url);
        ((RequestBuilder) req_2.diskCacheStrategy(DiskCacheStrategy.NONE)).into(dataBinding.ivImage);
    }

    /**
     * Loads the current result as a bitmap for CropHost to handle. currentIndex must point to a
     * valid history entry; onClickSaveImage checks this before calling.
     */
    public final void saveImage() {
        Glide.with(this).asBitmap()
                .load(contents.get(currentIndex).urlDownloaded)
                .listener(new CropHost(this, 0))
                .submit();
    }

    /**
     * Shows the remaining free generations. The "free_ai_art" count, based on the remote-config
     * allowance, is formatted into free_generate_text and rendered as HTML; e.g. 3 left puts "3"
     * in the placeholder.
     */
    public final void updateFreeGenerate() {
        TextView tv = dataBinding.tvFreeGenerate;
        Context context = tv.getContext();
        Object[] args = new Object[1];
        int remaining = AppContainer.get(context).getFreeCount(
                RemoteConfigManager.getInstance().getFreeAiArt(),
                "free_ai_art");
        args[0] = String.valueOf(remaining);
        String text = context.getString(R.string.free_generate_text, args);
        tv.setText(Html.fromHtml(text));
    }

    /**
     * Shows a request error, or stores it in pendingErrorCode while paused. Code 410 first removes
     * the loading fragment and then shows SensitiveContentDialog. Every other code goes into
     * MessageDialog, whose LoadingDismissListener runs on dismiss.
     */
    public final void showError(int code) {
        if (isPause) {
            pendingErrorCode = code;
            pendingError = true;
        } else if (code == 410) {
            hideLoading();
            new SensitiveContentDialog().show(getSupportFragmentManager(), "dialog_sensitive");
        } else {
            MessageDialog dialog = new MessageDialog(this, code);
            dialog.setOnDismissListener(new LoadingDismissListener(this, 0));
            dialog.show();
        }
    }

    /**
     * Puts the progress fragment into loading_container under the tag "loading_dorlania" and hides
     * the banner; replace swaps out anything already there. origin is set before the commit.
     */
    public final void showLoadingFragment(String origin) {
        if (dataBinding.layoutBanner.getVisibility() == View.VISIBLE) {
            dataBinding.layoutBanner.setVisibility(View.GONE);
        }
        loadingFragment.origin = origin;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.loading_container, loadingFragment, "loading_dorlania");
        ft.commit();
    }

    /**
     * Starts a rewarded ad. With x_2.g.a it returns at once and leaves adAllowed unchanged. The
     * listAds case needs a network connection and otherwise offers a TryAgainListener. Only a
     * non-snackbar ad clears adAllowed, which holds back scheduleResult until onRewardResult.
     */
    public final void showRewardAd(boolean snackBar, boolean listAds) {
        if (x_2.g.a) {
            return;
        }
        if (listAds && !NetworkUtil.isNetworkConnect(this)) {
            MessageDialog dialog = new MessageDialog(this, 1);
            dialog.message = new TryAgainListener(this, snackBar, listAds, 0);
            dialog.show();
            return;
        }
        if (!snackBar) {
            adAllowed = false;
        }
        // The overlay makes onBack ignore back presses. INVISIBLE keeps the content's layout space
        // until onRewardResult shows it again.
        dataBinding.loadingAd.setVisibility(View.VISIBLE);
        dataBinding.layoutContent.setVisibility(View.INVISIBLE);

        RewardUtils.get().showAdsAndSendRevenue(this, new RewardedVideoHandler(
                this, snackBar, listAds, 0));
    }

    /**
     * Sends one style request. It starts the reward ad and posts LOADING. It then uploads the
     * photo as the multipart part "image_original" under a timestamped filename, together with an
     * encrypted form body that carries the style id and the user tier.
     */
    public final void submitArtRequest(ResponseAiArtContent content) {
        currentContent = content;
        showRewardAd(false, false);
        AiArtViewModel vm = viewModel;
        String path = this.imagePath;
        String id = content.id;
        MutableLiveData state = vm.styleData;
        // postValue delivers on the main thread later, so observers see LOADING after this method
        // has returned.
        state.postValue(new StateAiArtStyle(EnumCallApi.LOADING));
        File file = new File(path);
        InputStreamRequestBody imageBody;
        try {
            imageBody = new InputStreamRequestBody(
                    vm.getApplication().getContentResolver().openInputStream(Uri.fromFile(file)),
                    MediaType.parse("image/jpg"));
        } catch (Exception e) {
            e.printStackTrace();
            // A file that cannot be opened leaves imageBody null, which becomes an ERROR state
            // instead of a request.
            imageBody = null;
        }
        if (imageBody == null) {
            state.postValue(new StateAiArtStyle(EnumCallApi.ERROR));
        } else {
            MultipartBody.Part part = MultipartBody.Part.createFormData("image_original",
                    "face_swap_" + System.currentTimeMillis(), imageBody);
            AiArtRequestBody body = new AiArtRequestBody(id, TierUtils.getTearUser());
            String json = new Gson().toJson(body);
            // The JSON is encrypted by AMGUtil together with the file, using the key from
            // AppContainer; the token from AppContainer is sent with it to postAIArt.
            String encrypted = AMGUtil.encryptFile(vm.getApplication(), json, file,
                    AppContainer.get(vm.getApplication()).getEncryptKey());
            RequestBody requestBody = RequestBody.create(MultipartBody.FORM, encrypted);
            AIService.get().getService()
                    .postAIArt(AppContainer.get(vm.getApplication()).getToken(), requestBody, part)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ViewModelObserver(vm, 1));
        }
    }

    /**
     * Queues delivery of the current style state. It returns while adAllowed is false or the model
     * or binding is missing. Delays above 6000 ms are capped, e.g. 9000 becomes 6000, and x_2.g.a
     * forces 0.
     */
    public final void scheduleResult(long delay) {
        if (!adAllowed) {
            return;
        }
        AiArtViewModel aiModel = viewModel;
        if (aiModel == null || dataBinding == null) {
            return;
        }
        if (delay > 6000L) {
            delay = 6000L;
        }
        if (x_2.g.a) {
            delay = 0L;
        }

        // The state is read now, at scheduling time, and passed into the runnable.
        StateAiArtStyle result = (StateAiArtStyle) aiModel.styleData.getValue();
        // Cancelling the old runnable keeps at most one delivery queued through these fields.
        if (handler != null) {
            handler.removeCallbacks(resultRunnable);
            handler = null;
            resultRunnable = null;
        }
        handler = new Handler(Looper.getMainLooper());
        if (loadingFragment != null) {
            // The loading fragment's progress is sped up before the wait begins.
            loadingFragment.speedUpProgress();
        }
        resultRunnable = new ApiResultRunnable(this, result,
                1);
        handler.postDelayed(resultRunnable, delay);
    }

    // Binding accessors for listeners outside this package
    public static ViewDataBinding bannerBinding(AiArtActivity activity) {
        return activity.dataBinding;
    }

    public static ViewDataBinding bannerBindingOrNull(AiArtActivity activity) {
        return activity.dataBinding;
    }

    public static ViewDataBinding optionsBinding(AiArtActivity activity) {
        return activity.dataBinding;
    }

    public static ViewDataBinding optionsBindingOrNull(AiArtActivity activity) {
        return activity.dataBinding;
    }

    public static ViewDataBinding getBindingScreen(AiArtActivity activity) {
        return activity.dataBinding;
    }

    public static ViewDataBinding getBindingLayout(AiArtActivity activity) {
        return activity.dataBinding;
    }

    public static ViewDataBinding getBindingPanel(AiArtActivity activity) {
        return activity.dataBinding;
    }

    public static ViewDataBinding getPressedBinding(AiArtActivity activity) {
        return activity.dataBinding;
    }

    public static ViewDataBinding getReleasedBinding(AiArtActivity activity) {
        return activity.dataBinding;
    }

}
