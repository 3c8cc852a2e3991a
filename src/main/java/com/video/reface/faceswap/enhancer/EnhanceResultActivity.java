/*
 * Shows an enhanced photo beside its original. When x_2.g.a is false, saving and watermark removal
 * go through a rewarded ad. onCreate reads a local path and a JSON result from the Intent, then
 * runs EnhanceResultViewModel kind 29 on the io scheduler and observes it on the main thread.
 * setupCompareView adds a CompareView to contentFrame once originalBitmap and resultBitmap are
 * both set. When x_2.g.a is false, the save and watermark buttons lead into saveWithReward, which
 * shows premiumDivider before the ad. onRewardResult clears premiumDivider and then either hides
 * the watermark or fetches the downloaded image.
 */
package com.video.reface.faceswap.enhancer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.NetworkUtil;
import com.core.adslib.sdk.RewardUtils;
import com.google.firebase.messaging.x_2;
import com.google.gson.Gson;
import com.video.reface.faceswap.MainActivity;
import com.video.reface.faceswap.base.BaseActivity;
import com.video.reface.faceswap.choose_photo.ChoosePhotoActivity;
import com.video.reface.faceswap.enhancer.model.ResponseEnhancerResult;
import com.video.reface.galberio.iap.PremiumActivity;

import app.ui.SavePhotoDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate;
import io.reactivex.rxjava3.schedulers.Schedulers;

import tasks.EnhanceResultViewModel;

import app.widget.CompareView;

import app.ui.binding.EnhanceResultBase;
import app.ui.binding.EnhanceResultBinding;
import app.ui.binding.EnhanceResultClickListener;

import app.dialogs.MessageDialog;
import app.dialogs.RemoveWatermarkDialog;

import v89.galberio.facechanger.aiheadshot.R;

import api.callback.ResultsVisibilityCallback;
import api.callback.TaskCompletableObserver;
import api.callback.RetryClickListener;
import api.callback.HideResultsTask;

import billing.RewardCallback;

import app.ai.ui.CropHost;

import analytics.AnalyticsLogger;

public class EnhanceResultActivity extends BaseActivity<EnhanceResultBase>  {

    /**
     * Parsed from the str_data extra in onCreate. Its urlDownloaded feeds both the background task
     * and loadDownloadedImage.
     */
    public ResponseEnhancerResult result;
    public String imagePath;

    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Starts true. hideWatermark clears it, and so does the hideWm branch of onRewardResult.
     */
    public boolean showWatermark = true;

    public CompareView compareView;

    /**
     * Both must be non-null before setupCompareView builds the comparison view.
     */
    public Bitmap originalBitmap, resultBitmap;

    @Override
    public final int getLayout() {
        return R.layout.activity_enhancer_result;
    }

    @Override
    public final void initToolbar() {
        dataBinding.toolBar.backButton.setOnClickListener(new EnhanceResultClickListener(this, 3));
        dataBinding.toolBar.titleText.setText(R.string.preview_title);
    }

    @Override
    public final void onBack() {
        // saveWithReward makes premiumDivider visible just before the ad, and onRewardResult hides
        // it again, so back presses are ignored while that overlay is up.
        if (dataBinding.premiumDivider.getVisibility() == View.VISIBLE) return;
        finish();
    }



    /**
     * Launches MainActivity, then ChoosePhotoActivity in mode 3, finishing this screen in between.
     * Starting from a finishing activity still works, because finish only schedules its teardown.
     */
    public void onClickEdit(View view) {
        startActivity(MainActivity.class);
        finish();
        ChoosePhotoActivity.start(this, 3);
    }

    public void onClickGoPremium(View view) {
        AnalyticsLogger.logEvent(this, "enhance_result", "ALL");
        PremiumActivity.launch(this);
    }

    /**
     * With x_2.g.a set, the watermark is hidden at once. Otherwise the dialog's listener calls
     * saveWithReward(true), so the ad path ends in hideWatermark.
     */
    public void onClickRemoveWatermark(View view) {
        if (x_2.g.a) {
            hideWatermark();
        } else {
            RemoveWatermarkDialog dialog = new RemoveWatermarkDialog();
            dialog.listener = () -> saveWithReward(true);
            dialog.show(getSupportFragmentManager(), "dialog_watermark");
        }
    }

    /**
     * Same split as onClickRemoveWatermark, but the dialog leads to saveWithReward(false), whose
     * ad path ends in loadDownloadedImage.
     */
    public void onClickSaveImage(View view) {
        if (x_2.g.a) {
            loadDownloadedImage();
        } else {
            SavePhotoDialog dialog = new SavePhotoDialog();
            dialog.listener = () -> saveWithReward(false);
            dialog.show(getSupportFragmentManager(), "dialog_savephoto");
        }
    }

    /**
     * Skips the confirmation dialog and goes straight to saveWithReward(false) when x_2.g.a is not
     * set.
     */
    public void onClickSaveImageBottom(View view) {
        if (x_2.g.a) {
            loadDownloadedImage();
        } else {
            saveWithReward(false);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind this activity as the layout's click handler
        EnhanceResultBinding binding = (EnhanceResultBinding) dataBinding;
        // Assigning activity, adding 2 to dirtyFlags under the binding's lock and then
        // invalidating makes the layout rebind against this instance.
        binding.activity = this;
        synchronized (binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.notifyChange();
        binding.invalidateAll();
        Intent intent = getIntent();
        imagePath = intent.getStringExtra("str_path");
        String plan = intent.getStringExtra("str_data");
        // Gson returns null for a null string, and result.urlDownloaded is read a few lines later.
        // So str_data must carry ResponseEnhancerResult JSON.
        result = new Gson().fromJson(plan, ResponseEnhancerResult.class);

        // Created with this activity's Lifecycle. No reference to it is kept.
        new AdManager(this, getLifecycle(), "EnhanceResultActivity");

        // subscribeOn applies to the whole chain wherever it sits, so the task runs on io.
        // TaskCompletableObserver kind 0 is called on the main thread because of observeOn.
        new CompletableCreate(new EnhanceResultViewModel(this, imagePath, result.urlDownloaded, 29))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new TaskCompletableObserver(this, 0));

    }

    public static void setupCompareView(EnhanceResultActivity mEnhanceResultActivity) {
        // Returns early, adding nothing, unless both bitmaps are set.
        if (mEnhanceResultActivity.originalBitmap == null || mEnhanceResultActivity.resultBitmap==null) return;
        mEnhanceResultActivity.compareView = new CompareView(mEnhanceResultActivity, mEnhanceResultActivity.originalBitmap, mEnhanceResultActivity.resultBitmap);
        mEnhanceResultActivity.compareView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mEnhanceResultActivity.compareView.setOnClickListener(new EnhanceResultClickListener(mEnhanceResultActivity, 4));
        mEnhanceResultActivity.compareView.setOnAnimDone(new ResultsVisibilityCallback(mEnhanceResultActivity));
        mEnhanceResultActivity.compareView.setOnTouchDown(new HideResultsTask(mEnhanceResultActivity, 0));

        mEnhanceResultActivity.dataBinding.contentFrame.addView(mEnhanceResultActivity.compareView);
    }

    /**
     * Counterpart of saveWithReward. It hides premiumDivider so onBack works again, then runs
     * whichever action hideWm selected.
     */
    public static void onRewardResult(EnhanceResultActivity activity, boolean hideWm) {
        activity.dataBinding.premiumDivider.setVisibility(View.GONE);
        if (hideWm) {
            activity.showWatermark = false;
            activity.hideWatermark();
        } else {
            activity.loadDownloadedImage();
        }
    }

    @Override
    public final void onDestroy() {
        // Releases every Disposable held in the composite before the activity is torn down.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume, so these views are hidden whenever x_2.g.a is true by the time
        // the screen returns to the foreground.
        if (x_2.g.a) {
            dataBinding.watermarkLayout.setVisibility(View.GONE);
            dataBinding.premiumLayout.setVisibility(View.GONE);
            dataBinding.subtitleText.setVisibility(View.GONE);
            dataBinding.leftIcon.setVisibility(View.GONE);
        }
    }

    public final void hideWatermark() {
        showWatermark = false;
        // Only the view change is guarded by the null check. showWatermark is cleared either way.
        if (dataBinding != null) {
            dataBinding.rightIcon.setVisibility(View.GONE);
        }
    }

    public final void loadDownloadedImage() {
        // Glide fetches urlDownloaded as a Bitmap off the main thread. submit() binds no view
        // target, so the decoded image reaches code only through the CropHost listener (kind 3).
        Glide.with(this)
                .asBitmap()
                .load(result.urlDownloaded)
                .listener(new CropHost(this, 3))
                .submit();
    }

    public final void saveWithReward(boolean hideWm) {
        // With x_2.g.a set, no ad is shown and the requested action runs directly, the same two
        // branches onRewardResult uses after an ad.
        if (x_2.g.a) {
            if (hideWm) {
                hideWatermark();
            } else {
                loadDownloadedImage();
            }
            return;
        }
        // Offline, a MessageDialog kind 1 opens whose message holds a RetryClickListener carrying
        // hideWm, so a retry keeps the same choice.
        if (!NetworkUtil.isNetworkConnect(this)) {
            MessageDialog dialog = new MessageDialog(this, 1);
            dialog.message = new RetryClickListener(this, hideWm);
            dialog.show();
            return;
        }
        // Shown before the ad so that onBack ignores back presses until onRewardResult hides it.
        dataBinding.premiumDivider.setVisibility(View.VISIBLE);
        RewardUtils.get().showAdsAndSendRevenue(this,
                new RewardCallback(this,hideWm));
    }

    public static int DEFAULT_MODE;

    // The binding as the compare view's callbacks read it.
    public static EnhanceResultBase getBindingA(EnhanceResultActivity activity) {
        return activity.dataBinding;
    }

    /**
     * Returns the same dataBinding as getBindingA. Every getBinding accessor here returns that
     * same object.
     */
    public static EnhanceResultBase getBindingB(EnhanceResultActivity activity) {
        return activity.dataBinding;
    }

    public static EnhanceResultBase getBindingC(EnhanceResultActivity activity) {
        return activity.dataBinding;
    }

    public static EnhanceResultBase getBindingD(EnhanceResultActivity activity) {
        return activity.dataBinding;
    }

    public static EnhanceResultBase getBindingE(EnhanceResultActivity activity) {
        return activity.dataBinding;
    }

    public static EnhanceResultBase getBindingF(EnhanceResultActivity activity) {
        return activity.dataBinding;
    }

    public static EnhanceResultBase getBindingM(EnhanceResultActivity activity) {
        return activity.dataBinding;
    }

    public static EnhanceResultBase getBindingN(EnhanceResultActivity activity) {
        return activity.dataBinding;
    }

    public static EnhanceResultBase getBindingO(EnhanceResultActivity activity) {
        return activity.dataBinding;
    }

    public static EnhanceResultBase getBindingP(EnhanceResultActivity activity) {
        return activity.dataBinding;
    }

    public static EnhanceResultBase getBindingS(EnhanceResultActivity activity) {
        return activity.dataBinding;
    }

    public static EnhanceResultBase getBindingT(EnhanceResultActivity activity) {
        return activity.dataBinding;
    }

    public static EnhanceResultBase getBindingU(EnhanceResultActivity activity) {
        return activity.dataBinding;
    }
}
