/*
 * Base screen for the AI lab effects, where a subclass picks the effect by returning a type from
 * getAiType: types 6, 7, 8 and 9 drive the glasses, smile, beard and hair event names, titles and
 * API calls. onCreate reads the source image path, adds that image as the first entry of contents,
 * wires the view model's three LiveData streams to observers and loads the style catalogue through
 * loadDorlaNiaData. Picking a style that has no result yet uploads the image with an encrypted
 * JSON request. Results come back through the view model's state, are appended to contents, and
 * the prev/next buttons walk that list by position. Loading, error and image updates that arrive
 * while paused are kept in pending fields and replayed in onResume.
 */
package com.video.reface.faceswap.ailab;

import android.net.Uri;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.encoding.AdUtils;

import app.dialogs.MessageDialog;
import app.dialogs.SensitiveContentDialog;
import app.dialogs.RemoveWatermarkDialog;

import app.ui.binding.DorlaNiaBinding;

import com.android.amg.AMGUtil;
import com.bumptech.glide.RequestBuilder;
import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.NetworkUtil;
import com.core.adslib.sdk.RewardUtils;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.firebase.messaging.x_2;
import com.google.gson.Gson;
import com.video.reface.faceswap.ailab.model.PostAiLabData;
import com.video.reface.faceswap.ailab.model.PostAiLabDataHair;
import com.video.reface.faceswap.ailab.model.ResponseAiLabCategory;
import com.video.reface.faceswap.ailab.model.ResponseAiLabCategoryData;
import com.video.reface.faceswap.ailab.model.ResponseAiLabContent;
import com.video.reface.faceswap.ailab.model.ResponseAiLabData;
import com.video.reface.faceswap.ailab.model.StateAiLab;
import com.video.reface.faceswap.base.BaseActivity;
import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.galberio.firebase.RemoteConfigManager;
import com.video.reface.faceswap.sv.AIServiceAiArt;
import com.video.reface.faceswap.sv.AIServiceTest;
import com.video.reface.faceswap.sv.IAIService;
import com.video.reface.faceswap.sv.TierUtils;

import app.galberio.loading.PhotoItemModel;
import app.ui.SavePhotoDialog;
import app.enums.RecyclerUtils;
import app.delegate.AppContainer;
import app.ai.ui.DialogRewardCallback;
import app.ai.ui.BackPopupCallback;
import app.ai.ui.LoadingDismissListener;
import app.ai.ui.RetryAiArtListener;
import app.ai.ui.RetryActionListener;
import app.ai.ui.RewardedVideoHandler;
import app.ai.ui.TryAgainListener;
import app.ai.ui.CropHost;
import app.legacy.CropActivityHolder;
import analytics.AnalyticsLogger;
import app.bottomsheet.TouchListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import utils.FormatUtils;
import utils.InputStreamRequestBody;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import kotlin.Pair;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.dorlania.ui.ActivityClickListener;
import app.dorlania.ui.CategoryAdapter;
import app.dorlania.ui.ContentAdapter;
import app.dorlania.ui.DorlaNiaObserver;
import app.dorlania.ui.DorlaNiaViewModel;
import app.dorlania.ui.DorlaNiaAdListener;
import app.dorlania.ui.DataObserver;
import app.dorlania.ui.ClickHandler;
import app.dorlania.ui.RewardClickHandler;
import app.dorlania.ui.ApiStateRunnable;
import app.dorlania.ui.ProcessObserver;

import retrofit2.Response;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * Subclasses supply only getAiType; the layout, toolbar, back handling and lifecycle hooks are
 * final here.
 */
public abstract class DorlaNiaActivity extends BaseActivity {

   public AdManager adManager;
   /**
    * URL whose load loadImage deferred while the activity was paused; onResume loads it when
    * hasPendingUrl is set.
    */
   public String pendingUrl;
   public ContentAdapter adapter;
   public CategoryAdapter categoryAdapter;

   public DorlaNiaViewModel viewModel;

   /**
    * Progress fragment that showLoading places in loading_container and hideLoading removes;
    * created once in onCreate and reused for every request.
    */
   public PhotoItemModel loadingFragment;
   public String currentName;
   /**
    * Style last chosen in onContentSelected; handleStateUpdate writes the result URLs into this
    * object and appends it to contents.
    */
   public ResponseAiLabContent selectedContent;
   /**
    * Index into contents of the image now shown; 0 is the original image added in onCreate.
    */
   public int position;
   /**
    * startTimer replaces this handler and timerRunnable on each call, removing the earlier
    * callback first, so only one timed ApiStateRunnable is pending at a time.
    */
   public Handler handler;
   public ApiStateRunnable timerRunnable;

   public final CompositeDisposable disposables = new CompositeDisposable();
   /**
    * Set when updateLoadingState restarts the wait timer.
    */
   public long startTime;
   /**
    * startTimer does nothing while this is false; requestRewardAd clears it before a non-watermark
    * ad and updateLoadingState sets it again.
    */
   public boolean waitingForAd = true;
   public boolean isFromEdit;
   public boolean hasPendingUrl;
   /**
    * Cleared when the watermark is removed, and in onResume when x_2.g.a is set.
    */
   public boolean isAdShowing = true;
   public String imagePath;
   /**
    * Last code given to showErrorDialog, stored so onResume can show it again when hasPendingError
    * is set.
    */
   public int pendingErrorCode;
   public long lastUpdateTime;
   /**
    * Holds ResponseAiLabContent items: index 0 is the original image, and later entries are
    * results appended by handleStateUpdate.
    */
   public final ArrayList contents = new ArrayList<>();

   public boolean hasPendingError;
   public static final int INITIAL_POSITION = 0;
   public boolean hasPendingLoading;

   public abstract int getAiType();

   /**
    * Logs one generate event whose name and type key depend on getAiType, with the response code
    * and wait time as int extras; types other than 6 to 9 log nothing. Example: type 7, name
    * "Cool", code 200, time 5 logs smiles_generate with photo_smile_type=Cool, response_code=200,
    * wait_time=5.
    */
   public static void logGenerateEvent(DorlaNiaActivity activity, String type, String status, int errorCode, int time) {
      switch (activity.getAiType()) {
         case 6: {
            Bundle bundle6 = BundleKt.bundleOf(new Pair<>("photo_glasses_type", type), new Pair<>("process_status", status));
            bundle6.putInt("response_code", errorCode);
            bundle6.putInt("wait_time", time);
            AnalyticsLogger.logEvent(activity, "glasses_generate", bundle6);
            break;
         }
         case 7: {
            Bundle bundle7 = BundleKt.bundleOf(new Pair<>("photo_smile_type", type), new Pair<>("process_status", status));
            bundle7.putInt("response_code", errorCode);
            bundle7.putInt("wait_time", time);
            AnalyticsLogger.logEvent(activity, "smiles_generate", bundle7);
            break;
         }
         case 8: {
            Bundle bundle8 = BundleKt.bundleOf(new Pair<>("photo_beards_type", type), new Pair<>("process_status", status));
            bundle8.putInt("response_code", errorCode);
            bundle8.putInt("wait_time", time);
            AnalyticsLogger.logEvent(activity, "beards_generate", bundle8);
            break;
         }
         case 9: {
            Bundle bundle9 = BundleKt.bundleOf(new Pair<>("photo_hair_color_type", type), new Pair<>("process_status", status));
            bundle9.putInt("response_code", errorCode);
            bundle9.putInt("wait_time", time);
            AnalyticsLogger.logEvent(activity, "hair_generate", bundle9);
            break;
         }
         default:
            break;
      }
   }

   /**
    * Restores the content area that requestRewardAd hid, then does exactly one of three things:
    * saves when shouldSave is true, hides the watermark icon when removeWatermark is true, or
    * otherwise restarts the wait timer from now with the full 6000 ms.
    */
   public static void updateLoadingState(DorlaNiaActivity activity, boolean removeWatermark, boolean shouldSave) {
      ((DorlaNiaBinding) activity.dataBinding).divider.setVisibility(View.GONE);
      ViewDataBinding binding = activity.dataBinding;
      if (binding != null && ((DorlaNiaBinding) binding).frameContent.getVisibility() != View.VISIBLE) {
         ((DorlaNiaBinding) activity.dataBinding).frameContent.setVisibility(View.VISIBLE);
      }
      if (shouldSave) {
         activity.saveImage();
      } else {
         if (removeWatermark) {
            activity.isAdShowing = false;
            ViewDataBinding currentBinding = activity.dataBinding;
            if (currentBinding != null) {
               ((DorlaNiaBinding) currentBinding).iconFourth.setVisibility(View.GONE);
               activity.isAdShowing = false;
            }
         } else {
            // waitingForAd must be set before startTimer, because startTimer returns at once while
            // it is false.
            activity.waitingForAd = true;
            activity.startTime = System.currentTimeMillis();
            activity.startTimer(6000L);
         }
      }
   }

   /**
    * Does nothing when x_2.g.a is set. Saving while offline shows a message dialog whose
    * TryAgainListener carries the same two flags. Otherwise the content is hidden behind the
    * divider, which also makes onBack ignore presses, and a rewarded ad is shown with a handler
    * built from the same flags.
    */
   public static void requestRewardAd(DorlaNiaActivity activity, boolean removeWatermark, boolean shouldSave) {
      if (!x_2.g.a) {
         if (shouldSave && !NetworkUtil.isNetworkConnect(activity)) {
            MessageDialog dialog = new MessageDialog(activity, 1);
            dialog.message = new TryAgainListener(activity, removeWatermark, shouldSave, 1);
            dialog.show();
         } else {
            // On the generate path, clearing waitingForAd makes any startTimer call a no-op while
            // the ad is up.
            if (!removeWatermark) {
               activity.waitingForAd = false;
            }
            ((DorlaNiaBinding) activity.dataBinding).divider.setVisibility(View.VISIBLE);
            ((DorlaNiaBinding) activity.dataBinding).frameContent.setVisibility(View.INVISIBLE);
            RewardUtils.get().showAdsAndSendRevenue(activity, new RewardedVideoHandler(activity, removeWatermark, shouldSave, 1));
         }
      }
   }

   /**
    * Applies a finished result unless the activity is finishing. The loading fragment completes
    * its progress and ApiStateRunnable in mode 0 runs 1200 ms later. The result's download and
    * default URLs are then copied into selectedContent, which is shown, appended to contents and
    * made current. Example: with the original and one result (size 2), the new result lands at
    * index 2 and position becomes 2.
    */
   public static void handleStateUpdate(DorlaNiaActivity activity, StateAiLab lab) {
      if (!activity.isFinishing()) {
         PhotoItemModel fragment = activity.loadingFragment;
         if (fragment != null) {
            fragment.finishProgress();
            new Handler().postDelayed(new ApiStateRunnable(activity, lab, 0), 1200L);
         }
         ResponseAiLabContent content = activity.selectedContent;
         if (content != null) {
            content.urlDownloaded = lab.getUrlModel().urlDownload;
            activity.selectedContent.urlDefault = lab.getUrlModel().urlDefault;
            activity.loadImage(activity.selectedContent.urlDownloaded);
            ArrayList items = activity.contents;
            items.add(activity.selectedContent);
            activity.position = items.size() - 1;
            ContentAdapter contentAdapter = activity.adapter;
            contentAdapter.selected = activity.selectedContent;
            contentAdapter.notifyDataSetChanged();
            activity.updateNavigationVisibility();
         }
      }
   }

   // Binding accessors for listeners outside this package
   public static ViewDataBinding getBinding(DorlaNiaActivity activity) {
      return activity.dataBinding;
   }

   public static ViewDataBinding getViewBinding(DorlaNiaActivity activity) {
      return activity.dataBinding;
   }

   public static ViewDataBinding getLayoutBinding(DorlaNiaActivity activity) {
      return activity.dataBinding;
   }

   public static ViewDataBinding getScreenBinding(DorlaNiaActivity activity) {
      return activity.dataBinding;
   }

   public static ViewDataBinding getContentBinding(DorlaNiaActivity activity) {
      return activity.dataBinding;
   }

   public static ViewDataBinding getRootBinding(DorlaNiaActivity activity) {
      return activity.dataBinding;
   }

   public static ViewDataBinding getPageBinding(DorlaNiaActivity activity) {
      return activity.dataBinding;
   }

   public static ViewDataBinding getMainBinding(DorlaNiaActivity activity) {
      return activity.dataBinding;
   }

   public static ViewDataBinding getActivityBinding(DorlaNiaActivity activity) {
      return activity.dataBinding;
   }

   public static ViewDataBinding getCurrentBinding(DorlaNiaActivity activity) {
      return activity.dataBinding;
   }

   /**
    * Moves one entry back; at position 0, the original image, nothing happens. position changes
    * even when the entry has no downloaded URL, but the image, arrows and adapter refresh only
    * when it has one.
    */
   public void onClickPrev(View view) {
      int prevIndex = position;
      if (prevIndex < 1) return;
      this.position = prevIndex - 1;
      ResponseAiLabContent content = (ResponseAiLabContent) contents.get(this.position);
      if (content != null && !TextUtils.isEmpty(content.urlDownloaded)) {
         loadImage(content.urlDownloaded);
         updateNavigationVisibility();
         adapter.selected = content;
         adapter.notifyDataSetChanged();
      }
   }

   /**
    * Moves one entry forward, stopping at the last index. Example: with 3 entries and position 2,
    * the call returns without change.
    */
   public void onClickNext(View view) {
      int nextIndex = position;
      if (nextIndex >= contents.size() - 1) return;
      this.position = nextIndex + 1;
      ResponseAiLabContent content = (ResponseAiLabContent) contents.get(this.position);
      if (content != null && !TextUtils.isEmpty(content.urlDownloaded)) {
         loadImage(content.urlDownloaded);
         updateNavigationVisibility();
         adapter.selected = content;
         adapter.notifyDataSetChanged();
      }
   }

   /**
    * The title shows only while contents holds just the original; the footer shows once there is
    * at least one result. iconFirst and iconSecond are hidden at position 0. imageRight turns
    * black when there is an earlier entry and imageLeft when there is a later one; otherwise each
    * takes text_color_unselected. Example: 3 entries at position 2 gives a black imageRight and an
    * unselected imageLeft.
    */
   public final void updateNavigationVisibility() {
      boolean hasResults = contents != null && contents.size() > 1;
      ((DorlaNiaBinding) this.dataBinding).adLayout.tvTitle.setVisibility(hasResults ? View.GONE : View.VISIBLE);
      ((DorlaNiaBinding) this.dataBinding).layoutFooter.setVisibility(hasResults ? View.VISIBLE : View.GONE);
      ((DorlaNiaBinding) this.dataBinding).iconFirst.setVisibility(this.position == 0 ? View.GONE : View.VISIBLE);
      ((DorlaNiaBinding) this.dataBinding).iconSecond.setVisibility(this.position != 0 ? View.VISIBLE : View.GONE);
      ((DorlaNiaBinding) this.dataBinding).imageRight.setColorFilter(ContextCompat.getColor(this, this.position > 0 ? R.color.black : R.color.text_color_unselected), PorterDuff.Mode.SRC_IN);
      ((DorlaNiaBinding) this.dataBinding).imageLeft.setColorFilter(ContextCompat.getColor(this, this.position >= 0 && this.position < this.contents.size() - 1 ? R.color.black : R.color.text_color_unselected), PorterDuff.Mode.SRC_IN);
   }

   /**
    * Logs a per-type watermark event, then opens the watermark dialog, whose choice is handled by
    * DialogRewardCallback in mode 15.
    */
   public void onClickRemoveWatermark(View view) {
      switch (getAiType()) {
         case 6:
            AnalyticsLogger.logEvent(this, "glasses_remove_watermark", new Bundle());
            break;
         case 7:
            AnalyticsLogger.logEvent(this, "smiles_remove_watermark", new Bundle());
            break;
         case 8:
            AnalyticsLogger.logEvent(this, "beards_remove_watermark", new Bundle());
            break;
         case 9:
            AnalyticsLogger.logEvent(this, "hair_remove_watermark", new Bundle());
            break;
         default:
            break;
      }
      RemoveWatermarkDialog watermarkDialog = new RemoveWatermarkDialog();
      watermarkDialog.listener = new DialogRewardCallback(this, 15);
      watermarkDialog.show(getSupportFragmentManager(), "dialog_watermark");
   }

   /**
    * Acts only when position is inside contents. With x_2.g.a set the image is saved at once;
    * otherwise the save dialog opens with DialogRewardCallback in mode 17.
    */
   public void onClickSaveImage(View view) {
      ArrayList items = contents;
      if (items != null && position < items.size()) {
         String urlDownloaded = ((ResponseAiLabContent) items.get(position)).urlDownloaded;
         if (x_2.g.a) {
            saveImage();
            return;
         }
         SavePhotoDialog savePhotoDialog = new SavePhotoDialog();
         savePhotoDialog.listener = new DialogRewardCallback(this, 17);
         savePhotoDialog.show(getSupportFragmentManager(), "dialog_savephoto");
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ((DorlaNiaBinding) dataBinding).setActivity(this);
      // Local file path of the source image, used for display, for upload in onContentSelected and
      // for the original entry of contents.
      imagePath = getIntent().getStringExtra("str_path");
      isFromEdit = getIntent().getBooleanExtra("boo_is_from_edit", false);
      viewModel = new ViewModelProvider(this).get(DorlaNiaViewModel.class);
      this.adManager = new AdManager(this, getLifecycle(), "DorlaNiaActivity");

      // This is the same condition onBack checks before showing the back popup, so that popup is
      // only shown after it has been set up here.
      if (!x_2.g.a && RemoteConfigManager.getInstance().isShowPopupBack()) {
         String[] adUnit = AdsTestUtils.admob_popup_exit9(this);
         adManager.initPopupBackNoFan(adUnit[0]);
      }

      // Observer modes 0, 1 and 2 match the list, category and state streams.
      viewModel.listData.observe(this, new DorlaNiaObserver(this, 0));
      viewModel.categoryData.observe(this, new DorlaNiaObserver(this, 1));
      viewModel.stateData.observe(this, new DorlaNiaObserver(this, 2));
      loadingFragment = new PhotoItemModel();

      int aiType = getAiType();
      // Only type 9 shows the category row, matching loadDorlaNiaData, which fetches categories
      // only for type 9.
      if (aiType == 9) {
         ((DorlaNiaBinding) dataBinding).recyclerPrimary.setVisibility(View.VISIBLE);
      } else {
         ((DorlaNiaBinding) dataBinding).recyclerPrimary.setVisibility(View.GONE);
      }

      adapter = new ContentAdapter(this);
      RecyclerUtils.setLinearLayout(0, ((DorlaNiaBinding) dataBinding).recyclerSecondary);
      ((DorlaNiaBinding) dataBinding).recyclerSecondary.setAdapter(adapter);
      // ContentAdapter and CategoryAdapter each get a host that receives their item events.
      adapter.host = new CropActivityHolder(this, 17);

      categoryAdapter = new CategoryAdapter(this);
      RecyclerUtils.setLinearLayout(0, ((DorlaNiaBinding) dataBinding).recyclerPrimary);
      ((DorlaNiaBinding) dataBinding).recyclerPrimary.setAdapter(categoryAdapter);
      categoryAdapter.host = new AppContainer(this, 14);

      com.bumptech.glide.Glide.with(this).load(imagePath).into(((DorlaNiaBinding) dataBinding).iconThird);
      ((DorlaNiaBinding) dataBinding).iconSecond.setVisibility(View.GONE);

      // The original image is entry 0, so position 0 always shows it and onClickPrev stops there.
      ResponseAiLabContent original = new ResponseAiLabContent();
      original.urlDownloaded = imagePath;
      original.styleShow = getString(R.string.original_title);
      original.thumb = imagePath;
      contents.add(original);

      ((DorlaNiaBinding) dataBinding).iconFirst.setOnTouchListener(new TouchListener(this, 2));
      loadDorlaNiaData();

      // 0 hides the ad area, 3 shows a native ad, other values show a banner
      int bannerType = RemoteConfigManager.getInstance().getInt("config_banner_ai_lab", 1);
      // The whole top area stays hidden when x_2.g.a is set or the config value is 0.
      if (!x_2.g.a && bannerType != 0) {
         ((DorlaNiaBinding) dataBinding).linearTop.setVisibility(View.VISIBLE);
         if (bannerType == 3) {
            ((DorlaNiaBinding) dataBinding).bannerContainer.setVisibility(View.GONE);
            ((DorlaNiaBinding) dataBinding).nativeContainer.setVisibility(View.VISIBLE);
            AdUtils.loadNativeAd(this, adManager, ((DorlaNiaBinding) dataBinding).nativeContainer, new DorlaNiaAdListener(this, 1));
         } else {
            String[] adUnit = AdsTestUtils.admob_banner_other1(this);
            // bannerType == 1 is passed as a flag to initBanner; any value other than 0 and 3
            // takes this banner path.
            adManager.initBanner(((DorlaNiaBinding) dataBinding).bannerContainer.getFrameContainer(), adUnit[0], bannerType == 1, false, new DorlaNiaAdListener(this, 0));
         }
      } else {
         ((DorlaNiaBinding) dataBinding).linearTop.setVisibility(View.GONE);
      }
   }

   @Override
   public final void onResume() {
      super.onResume();

      // With x_2.g.a set, the watermark icon, bottom layout and top ad area are hidden; otherwise
      // only the bottom layout is hidden.
      if (x_2.g.a) {
         ((DorlaNiaBinding) dataBinding).iconFourth.setVisibility(View.GONE);
         ((DorlaNiaBinding) dataBinding).layoutBottom.setVisibility(View.GONE);
         isAdShowing = false;
         ((DorlaNiaBinding) dataBinding).linearTop.setVisibility(View.GONE);
      } else {
         ((DorlaNiaBinding) dataBinding).layoutBottom.setVisibility(View.GONE);
      }

      // Each pending flag is cleared before its action runs, so a method that defers again can set
      // it afresh. The replay order is loading removal, then the error dialog, then the deferred
      // image.
      if (hasPendingLoading) {
         hasPendingLoading = false;
         hideLoading();
      }

      if (hasPendingError) {
         hasPendingError = false;
         showErrorDialog(pendingErrorCode);
      }

      if (hasPendingUrl) {
         hasPendingUrl = false;
         loadImage(pendingUrl);
      }
   }

   @Override
   public final int getLayout() {
      return R.layout.activity_dorlania;
   }

   @Override
   public final void initToolbar() {
      // Title text comes from the ai type; types other than 6 to 9 get an empty title.
      int aiType = this.getAiType();
      String textTitle;
      switch (aiType) {
         case 6:
            textTitle = this.getString(R.string.glasses_text);
            break;
         case 7:
            textTitle = this.getString(R.string.smile_text);
            break;
         case 8:
            textTitle = this.getString(R.string.beard_text);
            break;
         case 9:
            textTitle = this.getString(R.string.hairs_text);
            break;
         default:
            textTitle = "";
            break;
      }
      ((DorlaNiaBinding) this.dataBinding).adLayout.tvTitle.setText(textTitle);
      ((DorlaNiaBinding) this.dataBinding).adLayout.ivIcon.setOnClickListener(new ActivityClickListener(this));
   }

   @Override
   public final void onBack() {
      // Back is ignored while the divider is visible, which is the state requestRewardAd sets
      // during a reward ad. Otherwise the back popup ad is shown under the same condition used in
      // onCreate, or the activity finishes.
      if (((DorlaNiaBinding) this.dataBinding).divider.getVisibility() == View.VISIBLE) {
         return;
      } else if (!x_2.g.a && this.adManager != null && RemoteConfigManager.getInstance().isShowPopupBack()) {
         this.adManager.showPopupBackNoFan(new BackPopupCallback(this, 1));
      } else {
         this.finish();
      }
   }

   /**
    * Logs a per-type click event, then either generates the style on the server when it has no
    * downloaded URL yet, or shows the stored result again.
    */
   public final void onContentSelected(ResponseAiLabContent content) {
      currentName = content.name;
      Bundle params;
      switch (getAiType()) {
         case 6:
            params = new Bundle();
            params.putString("photo_glasses_type", currentName);
            AnalyticsLogger.logEvent(this, "glasses_clicked", params);
            break;
         case 7:
            params = new Bundle();
            params.putString("photo_smile_type", currentName);
            AnalyticsLogger.logEvent(this, "smiles_clicked", params);
            break;
         case 8:
            params = new Bundle();
            params.putString("photo_beards_type", currentName);
            AnalyticsLogger.logEvent(this, "beards_clicked", params);
            break;
         case 9:
            params = new Bundle();
            params.putString("photo_hair_color_type", currentName);
            AnalyticsLogger.logEvent(this, "hair_color_click", params);
            break;
         default:
            break;
      }

      selectedContent = content;

      // No downloaded URL means this style has not been generated for this image yet.
      if (TextUtils.isEmpty(content.urlDownloaded)) {
         String categoryId = "";
         // The first selected category becomes categoryId; when none is selected it stays empty
         // and the request is built as plain PostAiLabData.
         if (this.categoryAdapter != null && this.categoryAdapter.items != null) {
            for (Object item : this.categoryAdapter.items) {
               ResponseAiLabCategory category = (ResponseAiLabCategory) item;
               if (category.isSelected) {
                  categoryId = category.id;
                  break;
               }
            }
         }

         // Upload the encrypted request for the selected style
         DorlaNiaViewModel model = viewModel;
         int aiType = getAiType();
         String name = content.name;
         String path = imagePath;
         File file = new File(path);
         Observable<Response<String>> observable = null;
         InputStreamRequestBody imageBody;
         try {
            // Each failure below posts ERROR to stateData, which reaches the state observer set up
            // in onCreate.
            imageBody = new InputStreamRequestBody(model.getApplication().getContentResolver().openInputStream(Uri.fromFile(file)),
                  MediaType.parse("image/jpg"));
         } catch (Exception e) {
            e.printStackTrace();
            imageBody = null;
         }
         MutableLiveData state = model.stateData;
         if (imageBody == null) {
            state.postValue(new StateAiLab(EnumCallApi.ERROR));
         } else {
            // The image goes in the form field image_original, with a file name made unique by the
            // current time.
            MultipartBody.Part part = MultipartBody.Part.createFormData("image_original",
                  "face_swap_" + System.currentTimeMillis(), imageBody);
            String json;
            if (!TextUtils.isEmpty(categoryId)) {
               PostAiLabDataHair hair = new PostAiLabDataHair(name, categoryId, TierUtils.getTearUser());
               json = new Gson().toJson(hair);
            } else {
               PostAiLabData data = new PostAiLabData(name, TierUtils.getTearUser());
               json = new Gson().toJson(data);
            }
            // The JSON request, the image file and the app key go through encryptFile; an empty
            // result counts as a failure.
            String encrypted = AMGUtil.encryptFile(model.getApplication(), json, file, AppContainer.getInstance(model.getApplication()).getEncryptKey());
            if (TextUtils.isEmpty(encrypted)) {
               state.postValue(new StateAiLab(EnumCallApi.ERROR));
            } else {
               RequestBody body;
               try {
                  body = RequestBody.create(MultipartBody.FORM, encrypted);
               } catch (Exception e) {
                  e.printStackTrace();
                  body = null;
               }
               if (body == null) {
                  state.postValue(new StateAiLab(EnumCallApi.ERROR));
               } else {
                  AppContainer.getInstance(this).getToken();
                  if (state != null) {
                     // LOADING is posted before the request starts, so the state observer can show
                     // progress first.
                     state.postValue(new StateAiLab(EnumCallApi.LOADING));
                  }
                  IAIService service = AIServiceTest.get().getService();
                  // Each ai type has its own endpoint; any other type leaves observable null and
                  // posts ERROR.
                  switch (aiType) {
                     case 6:
                        observable = service.postChangeGlasses(AppContainer.getInstance(this).getToken(), body, part);
                        break;
                     case 7:
                        observable = service.postChangeSmile(AppContainer.getInstance(this).getToken(), body, part);
                        break;
                     case 8:
                        observable = service.postChangeBeard(AppContainer.getInstance(this).getToken(), body, part);
                        break;
                     case 9:
                        observable = service.postChangeHair(AppContainer.getInstance(this).getToken(), body, part);
                        break;
                     default:
                        break;
                  }
                  if (observable == null) {
                     state.postValue(new StateAiLab(EnumCallApi.ERROR));
                  } else {
                     // ProcessObserver gets the view model and style name and receives the
                     // response on the main thread, while the request runs on the io scheduler.
                     observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ProcessObserver(model, name));
                  }
               }
            }
         }
      } else {
         // Shows the stored result. position moves only if this object is already in contents; an
         // indexOf of -1 leaves it unchanged.
         loadImage(selectedContent.urlDownloaded);
         int index = contents.indexOf(selectedContent);
         if (index >= 0) {
            position = index;
            updateNavigationVisibility();
         }
         adapter.selected = selectedContent;
         adapter.notifyDataSetChanged();
      }
   }

   /**
    * Loads the current entry as a bitmap through Glide and hands it to the CropHost listener in
    * mode 1; an out-of-range position does nothing.
    */
   public final void saveImage() {
      ArrayList items = contents;
      if (items != null && position < items.size()) {
         com.bumptech.glide.Glide.with(this).asBitmap().load(((ResponseAiLabContent) items.get(position)).urlDownloaded)
               .listener(new CropHost(this, 1)).submit();
      }
   }

   /**
    * Deferred through hasPendingLoading while paused. Otherwise it restores the top ad area that
    * showLoading hid and removes the loading fragment only if it is visible.
    */
   public final void hideLoading() {
      if (this.isPause) {
         this.hasPendingLoading = true;
      } else {
         if (((DorlaNiaBinding) this.dataBinding).linearTop.getVisibility() == View.GONE) {
            ((DorlaNiaBinding) this.dataBinding).linearTop.setVisibility(View.VISIBLE);
         }
         Fragment fragment = this.loadingFragment;
         if (fragment != null && fragment.isVisible()) {
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.remove(this.loadingFragment);
            transaction.commit();
         }
      }
   }

   /**
    * Offline, a no-internet dialog with RetryActionListener is shown. Types 6 to 8 fetch a style
    * list into DataObserver mode 0, type 9 fetches categories into mode 1, and any other type
    * posts ERROR.
    */
   public final void loadDorlaNiaData() {
      if (!FormatUtils.isNetworkAvailable(this)) {
         showDialogNoInternet(new RetryActionListener(this, 1));
      } else {
         DorlaNiaViewModel model = viewModel;
         int aiType = getAiType();
         AIServiceAiArt art = AIServiceAiArt.get();
         Observable<ResponseAiLabData> observable = null;
         Observable<ResponseAiLabCategoryData> categoryObservable;
         switch (aiType) {
            case 6:
               observable = art.getService().getDataGlasses();
               categoryObservable = null;
               break;
            case 7:
               observable = art.getService().getDataSmile();
               categoryObservable = null;
               break;
            case 8:
               observable = art.getService().getDataBeard();
               categoryObservable = null;
               break;
            case 9:
               categoryObservable = art.getService().getDataHair();
               break;
            default:
               categoryObservable = null;
               break;
         }
         if (observable == null && categoryObservable == null) {
            model.stateData.postValue(new StateAiLab(EnumCallApi.ERROR));
         } else if (observable != null) {
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new DataObserver(model, 0));
         } else {
            categoryObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new DataObserver(model, 1));
         }
      }
   }

   /**
    * Skipped while finishing and deferred through pendingUrl while paused. DiskCacheStrategy.NONE
    * keeps Glide from storing these images in its disk cache.
    */
   public final void loadImage(String currentUrl) {
      if (this.isFinishing()) {
         return;
      }
      if (isPause) {
         this.pendingUrl = currentUrl;
         hasPendingUrl = true;
         return;
      }
      ((RequestBuilder) com.bumptech.glide.Glide.with(this).load(currentUrl)
            .diskCacheStrategy(DiskCacheStrategy.NONE))
            .into(((DorlaNiaBinding) dataBinding).iconThird);
   }

   /**
    * Hides the top ad area and shows the reused loading fragment with the given message; replace
    * under the tag loading_dorlania keeps a single instance in the container.
    */
   public final void showLoading(String notes) {
      if (((DorlaNiaBinding) dataBinding).linearTop.getVisibility() == View.VISIBLE) {
         ((DorlaNiaBinding) dataBinding).linearTop.setVisibility(View.GONE);
      }
      loadingFragment.message = notes;
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.loading_container, loadingFragment, "loading_dorlania");
      transaction.commit();
   }

   /**
    * The code is stored before the pause check so onResume can show the same dialog later. Codes
    * other than 410 open a MessageDialog whose dismissal is handled by LoadingDismissListener in
    * mode 1.
    */
   public final void showErrorDialog(int type) {
      pendingErrorCode = type;
      if (isPause) {
         hasPendingError = true;
      } else if (type == 410) {
         // 410 means the image was rejected as sensitive content
         hideLoading();
         SensitiveContentDialog sensitiveDialog = new SensitiveContentDialog();
         sensitiveDialog.show(getSupportFragmentManager(), "dialog_sensitive");
      } else {
         MessageDialog messageDialog = new MessageDialog(this, type);
         messageDialog.setOnDismissListener(new LoadingDismissListener(this, 1));
         messageDialog.show();
      }
   }

   /**
    * Offline, a retry dialog carrying this content is shown. With x_2.g.a set, the style is
    * generated at once; otherwise a dialog showing the style name and thumbnail lets a reward
    * click generate it.
    */
   public final void checkAndProcessContent(ResponseAiLabContent content) {
      if (!FormatUtils.isNetworkAvailable(this)) {
         showDialogNoInternet(new RetryAiArtListener(this, content, 1));
         return;
      }
      if (x_2.g.a) {
         onContentSelected(content);
         return;
      }
      ClickHandler generateDialog = new ClickHandler(this, content.name, content.thumb);
      generateDialog.rewardListener = new RewardClickHandler(this, content);
      generateDialog.show();
   }

   /**
    * Acts only while waitingForAd is true and the view model and binding exist. The delay is
    * clamped to 0 to 6000 ms and forced to 0 when x_2.g.a is set. Example: 9000 becomes 6000 and
    * -50 becomes 0.
    */
   public final void startTimer(long timeDelay) {
      if (this.waitingForAd && this.viewModel != null && this.dataBinding != null) {
         if (timeDelay > 6000L) {
            timeDelay = 6000L;
         }
         if (timeDelay < 0L) {
            timeDelay = 0L;
         }
         if (x_2.g.a) {
            timeDelay = 0L;
         }
         // The state is read now and captured by the runnable, so it runs with the value current
         // at scheduling time.
         StateAiLab lab = (StateAiLab) viewModel.stateData.getValue();
         // The earlier callback is removed so an older timer cannot fire after a restart.
         if (handler != null) {
            handler.removeCallbacks(timerRunnable);
            handler = null;
            timerRunnable = null;
         }
         handler = new Handler(Looper.getMainLooper());
         if (loadingFragment != null) {
            loadingFragment.startProgress();
         }
         timerRunnable = new ApiStateRunnable(this, lab, 1);
         handler.postDelayed(timerRunnable, timeDelay);
      }
   }

   @Override
   public final void onDestroy() {
      // Subscriptions are disposed before the base class tears down.
      if (!this.disposables.isDisposed()) {
         this.disposables.dispose();
      }
      super.onDestroy();
   }
}
