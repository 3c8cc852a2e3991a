/*
 * Runs the steps behind the buttons of the result screen. onCreate reads the paths from the
 * intent, loads the images with Glide, fills the template row from a shared LiveData and sets up
 * the ads unless x_2.g.a is set. Save and a template choice both go through process, which may
 * show a rewarded ad, then through continueAfterReward. For a photo, onBitmapReady writes a
 * watermarked copy unless watermarkRemoved is true, and the path goes to SaveResultObserver.
 * pendingFunctionId carries the step that follows: afterSave opens the chosen template through
 * updateChoice and navigateByAction.
 */
package com.video.reface.faceswap.face_swap.result;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.RewardUtils;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.firebase.messaging.x_2;
import com.video.reface.faceswap.base.BaseActivity;
import com.video.reface.faceswap.face_swap.detail.FaceDetailActivity;
import com.video.reface.galberio.firebase.RemoteConfigManager;
import com.video.reface.galberio.edit.EditActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import analytics.AnalyticsLogger;
import app.ai.ui.CropHost;
import app.animation.content.MultiTypeHolder;
import app.bottomsheet.TouchListener;
import app.delegate.AppContainer;
import app.dialogs.RemoveWatermarkDialog;
import app.galberio.ui.SeeAllAdapter;
import app.ui.AdLoadListener;
import app.ui.ImageLoadListener;
import app.ui.InterstitialCloseListener;
import app.ui.RewardListener;
import app.ui.SavePhotoDialog;
import app.ui.SaveResultObserver;
import app.ui.TryAgainAction;
import app.ui.binding.PreviewBinding2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import utils.FormatUtils;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * The swap result before it is kept: the photo (pressing compare shows the original) or the
 * video, the category's other templates, and Save (non-premium: through the save dialog and a
 * rewarded ad), Remove watermark, Try again and AI edit. A saved result goes into My Projects and
 * ResultActivity opens.
 */
public class PreviewActivity extends BaseActivity<PreviewBinding2> {
    public static final int STATIC_VALUE = 0;
    public static int mode;
    public static int initMarker;
    // Save, then open the result screen.
    private static final int SAVE_RESULT = -2;
    // Only the watermark goes.
    private static final int REMOVE_WATERMARK = -1;

    /**
     * Path of the result file. onBitmapReady also writes the watermarked copy into its parent
     * folder.
     */
    public String mediaPath;
    public String originalPath;
    public String urlDefault;
    public boolean isVideo;
    public int mainFunction;
    /**
     * -1 when the extra is missing; a negative value hides the template row.
     */
    public int cateId;
    public int resPlaceholder;
    public SeeAllAdapter adapter;
    /**
     * Its page is passed to FaceDetailActivity when a template opens.
     */
    public final PageState pageState = new PageState();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Read when the photo is written. It starts as x_2.g.a and becomes true after a watched ad or
     * Remove watermark.
     */
    public boolean watermarkRemoved;
    // What follows a save: SAVE_RESULT, or the position of the template to open.
    private int pendingFunctionId = SAVE_RESULT;
    /**
     * Tied to this activity's lifecycle. It owns the banner and the popup that updateChoice shows.
     */
    private AdManager adManager;

    /** The template page the category list had reached (handed on to the result screen). */
    public static final class PageState {
        public int page = 2;
    }

    public static ViewDataBinding getBinding(PreviewActivity activity) {
        return activity.dataBinding;
    }

    public static ViewDataBinding getBindingAlt(PreviewActivity activity) {
        return activity.dataBinding;
    }

    public static ViewDataBinding peekBinding(PreviewActivity activity) {
        return activity.dataBinding;
    }

    public static ViewDataBinding peekBindingAlt(PreviewActivity activity) {
        return activity.dataBinding;
    }

    public static ViewDataBinding getPressedBinding(PreviewActivity activity) {
        return activity.dataBinding;
    }

    public static ViewDataBinding getReleasedBinding(PreviewActivity activity) {
        return activity.dataBinding;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_preview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras fall back to isVideo false, mainFunction 1, cateId -1 and
        // placeholder_3_4; the three paths stay null.
        Intent intent = getIntent();
        mediaPath = intent.getStringExtra("str_path");
        originalPath = intent.getStringExtra("str_path_original");
        urlDefault = intent.getStringExtra("url_default");
        isVideo = intent.getBooleanExtra("boo_is_video", false);
        mainFunction = intent.getIntExtra("int_main_function", 1);
        cateId = intent.getIntExtra("int_cate_id", -1);
        resPlaceholder = intent.getIntExtra("int_res_placeholder", R.drawable.placeholder_3_4);
        // The layout's click bindings call back into this activity, so it is set before
        // invalidateAll rebinds.
        dataBinding.activity = this;
        dataBinding.invalidateAll();
        adManager = new AdManager(this, getLifecycle(), "PreviewActivity");
        watermarkRemoved = x_2.g.a;

        // The result goes into editButton, and CropHost(this, 4) receives Glide's load outcome.
        Glide.with(this).load(mediaPath).listener(new CropHost(this, 4)).into(dataBinding.editButton);
        // The original is loaded into saveButton only when the extra is present. That view is
        // hidden straight away, so it shows nothing until its visibility changes.
        if (originalPath != null) {
            Glide.with(this).load(originalPath).into(dataBinding.saveButton);
        }
        dataBinding.saveButton.setVisibility(View.GONE);
        // Holding the compare button shows the original photo (TouchListener kind 5).
        dataBinding.closeButton.setOnTouchListener(new TouchListener(this, 5));

        // The adapter is built with loading disabled; MultiTypeHolder(this, 21) receives item
        // clicks.
        adapter = new SeeAllAdapter(this, resPlaceholder, null);
        adapter.loadDisabled = true;
        adapter.clickListener = new MultiTypeHolder(this, 21);
        dataBinding.itemsList.setAdapter(adapter);
        // The templates are the current value of a shared MutableLiveData; the value is null when
        // nothing has been posted.
        List<?> templates = (List<?>) ((MutableLiveData<?>) com.bumptech.glide.c_2.f().c).getValue();
        // Both checks are needed: without a category id or without templates, the action layout is
        // hidden.
        if (cateId >= 0 && templates != null) {
            adapter.addData(templates);
            dataBinding.actionLayout.setVisibility(View.VISIBLE);
        } else {
            dataBinding.actionLayout.setVisibility(View.GONE);
        }

        // With x_2.g.a set, the options list is hidden and no ads are set up. Otherwise the banner
        // uses the first id of admob_banner_other1, and the popup is prepared only when remote
        // config enables it, the same check updateChoice makes before showing it.
        if (x_2.g.a) {
            dataBinding.optionsList.setVisibility(View.GONE);
        } else {
            adManager.initBanner(dataBinding.bannerContainer.getFrameContainer(), AdsTestUtils.admob_banner_other1(this)[0], false, false, new AdLoadListener(this, 0));
            if (RemoteConfigManager.getInstance().isPopupAlwaysEnabled()) {
                adManager.initPopupAlways(AdsTestUtils.admob_popup_detail11(this)[0]);
            }
        }
    }

    /** The preview area takes the result's aspect ratio, at most 60% of the screen height. */
    public static void adjustPreviewHeight(PreviewActivity activity, int width, int height) {
        // Zero or negative sizes, or a missing binding, leave the layout unchanged. For example,
        // on a 1080x2400 screen the cap is 1440: a 3:4 result gives 1080*4/3 = 1440, and a 9:16
        // result gives 1920, which is capped to 1440. Multiplying before dividing keeps the
        // integer result exact enough.
        if (width <= 0 || height <= 0 || activity.dataBinding == null) return;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int maxHeight = metrics.heightPixels * 60 / 100;
        int viewHeight = Math.min(maxHeight, metrics.widthPixels * height / width);
        ViewGroup.LayoutParams params = activity.dataBinding.contentLayout.getLayoutParams();
        params.height = viewHeight;
        activity.dataBinding.contentLayout.setLayoutParams(params);
    }

    public static void showVideoPreview(PreviewActivity activity, String path) {
        // Returns silently when there is no path or the file is missing. Each call replaces
        // frameLayout's content with a new VideoView, which loops once prepared.
        if (path == null || !new File(path).exists()) return;
        VideoView videoView = new VideoView(activity);
        videoView.setVideoPath(path);
        videoView.setOnPreparedListener(mp -> mp.setLooping(true));
        activity.dataBinding.frameLayout.removeAllViews();
        activity.dataBinding.frameLayout.addView(videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoView.start();
    }

    public void onClickSave(View view) {
        AnalyticsLogger.logEvent(this, "preview_click_save", new Bundle());
        // With x_2.g.a set, the save runs straight away with withAd false. Otherwise the dialog's
        // listener asks for it with an ad.
        if (x_2.g.a) {
            process(false, true, SAVE_RESULT);
            return;
        }
        SavePhotoDialog dialog = new SavePhotoDialog();
        dialog.listener = () -> process(true, true, SAVE_RESULT);
        dialog.show(getSupportFragmentManager(), "dialog_savephoto");
    }

    public void onClickRemoveWatermark(View view) {
        // With x_2.g.a set, this calls continueAfterReward with withAd true and withSave false,
        // which only sets watermarkRemoved. Otherwise RemoveWatermarkDialog takes
        // AppContainer(this, 0) as its listener.
        if (x_2.g.a) {
            continueAfterReward(REMOVE_WATERMARK, true, false);
            return;
        }
        RemoveWatermarkDialog dialog = new RemoveWatermarkDialog();
        dialog.listener = new AppContainer(this, 0);
        dialog.show(getSupportFragmentManager(), "dialog_watermark");
    }

    public void onClickTryAgain(View view) {
        finish();
    }

    public void onClickAiEdit(View view) {
        // Photos only; the editor gets mediaPath under str_path.
        if (isVideo) return;
        Intent intent = new Intent(this, EditActivity.class);
        intent.putExtra("str_path", mediaPath);
        startContextActivity(this, intent);
    }

    /** Reward ad (withAd, non-premium) then continueAfterReward; offline first asks to try again. */
    public void process(boolean withAd, boolean withSave, int functionId) {
        // The offline check applies only when an ad would be shown. TryAgainAction is built with
        // the same three arguments for a retry. For example, applyChoice(3) calls process(false,
        // true, 3), which skips both branches and goes straight to continueAfterReward(3, false,
        // true).
        if (!FormatUtils.isNetworkAvailable(this) && withAd && !x_2.g.a) {
            showDialogNoInternet(new TryAgainAction(this, withAd, withSave, functionId));
            return;
        }
        if (withAd && !x_2.g.a) {
            RewardUtils.get().showAdsAndSendRevenue(this, new RewardListener(this, withAd, withSave, functionId));
            return;
        }
        continueAfterReward(functionId, withAd, withSave);
    }

    /**
     * These three forward their arguments unchanged to process, so every entry runs the offline
     * and ad checks again.
     */
    public static void retryAction(PreviewActivity activity, boolean withAd, boolean withSave, int functionId) {
        activity.process(withAd, withSave, functionId);
    }

    public static void applyReward(PreviewActivity activity, boolean withAd, boolean withSave, int functionId) {
        activity.process(withAd, withSave, functionId);
    }

    public static void handleChoice(PreviewActivity activity, boolean withAd, boolean withSave, int functionId) {
        activity.process(withAd, withSave, functionId);
    }

    /** After the ad: a watched ad also removes the watermark; then the save, if asked for. */
    public void continueAfterReward(int functionId, boolean withAd, boolean withSave) {
        // A save after a watched ad therefore writes no watermark. Without withSave, nothing else
        // happens.
        if (withAd || functionId == REMOVE_WATERMARK) {
            watermarkRemoved = true;
        }
        if (!withSave) return;
        // Set before the asynchronous save starts, so afterSave reads the step this save was made
        // for.
        pendingFunctionId = functionId;
        if (isVideo) {
            // A video is passed on as its own path, with no watermark. Single.just emits at once,
            // and doAfterSuccess runs afterSave after SaveResultObserver has received the path.
            Single.just(mediaPath).doAfterSuccess(path -> afterSave()).subscribe(new SaveResultObserver(this, true, functionId == SAVE_RESULT));
            return;
        }
        // Glide loads the bitmap in the background; ImageLoadListener is built with isVideo false
        // and goResult true only for SAVE_RESULT.
        Glide.with(this).asBitmap().load(mediaPath).listener(new ImageLoadListener(this, false, functionId == SAVE_RESULT)).submit();
    }

    /** The photo is loaded: it is kept as it is, or as a copy with the watermark. */
    public void onBitmapReady(Bitmap bitmap, boolean isVideo, boolean goResult) {
        // The watermark choice is read once on the main thread, so the io thread writes with a
        // fixed value. Without a watermark the existing file path is passed on unchanged.
        boolean watermark = !watermarkRemoved;
        File dir = new File(mediaPath).getParentFile();
        Single.fromCallable(() -> watermark ? writeWithWatermark(bitmap, dir) : mediaPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterSuccess(path -> afterSave())
                .subscribe(new SaveResultObserver(this, isVideo, goResult));
    }

    /** A save made on the way to another template: that template opens now. */
    private void afterSave() {
        // Runs after SaveResultObserver has received the path. A template position of 0 or more
        // goes through updateChoice with action 3; SAVE_RESULT does nothing here.
        if (pendingFunctionId >= 0) {
            updateChoice(3, pendingFunctionId);
        }
    }

    private String writeWithWatermark(Bitmap source, File dir) throws Exception {
        // Canvas needs a mutable bitmap, so the text is drawn on an ARGB_8888 copy and the loaded
        // bitmap stays untouched.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setAlpha(180);
        // The size and position follow the image. For example, on 1080x1440 the text size is 60,
        // and the text ends at x 1036.8 with its baseline at y 1382.4, at alpha 180 of 255.
        paint.setTextSize(bitmap.getWidth() / 18f);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(getString(R.string.app_name), bitmap.getWidth() * 0.96f, bitmap.getHeight() * 0.96f, paint);
        // The copy goes next to the result under a new name, so the original file is kept.
        File file = new File(dir, "galberio_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file.getAbsolutePath();
    }

    /** Chosen in the leave dialog of a template: save first, then open it. */
    public void applyChoice(int position) {
        // No ad is shown here, so the watermark stays unless it was already removed. With position
        // as the function id, goResult is false and afterSave opens that template.
        process(false, true, position);
    }

    /** Opens template position (action 3) after the popup ad. */
    public void updateChoice(int action, int position) {
        // InterstitialCloseListener gets the action and the position for when the popup closes.
        // Without the popup, navigation happens at once.
        if (!x_2.g.a && RemoteConfigManager.getInstance().isPopupAlwaysEnabled()) {
            adManager.showPopupAlways(new InterstitialCloseListener(this, action, position, 0));
        } else {
            navigateByAction(action, position);
        }
    }

    public void navigateByAction(int action, int position) {
        // Only action 3 with an adapter does anything. It hands all adapter items, the position,
        // cateId, the page and the placeholder to FaceDetailActivity, then finishes so that back
        // does not return here.
        if (action == 3 && adapter != null) {
            FaceDetailActivity.startActivity(this, adapter.items, position, cateId, pageState.page, "", resPlaceholder);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Pending subscriptions are disposed before the activity is torn down.
        disposables.dispose();
        super.onDestroy();
    }
}
