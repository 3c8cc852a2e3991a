/*
 * Runs one face-age screen. onCreate fills the effect strip, starts a blurred placeholder and
 * requests the chosen age at once. The view model's liveState feeds onStateChanged, which shows
 * the loading fragment, reports errors, or holds a success until the loading screen has run at
 * least 6 s. Reward ads join the flow through waitingForAd: while it is false, results are not
 * shown, and after the ad startTimer delivers whatever liveState holds. Fragment changes and
 * errors that arrive while paused are parked in flags and replayed in onResume.
 */
package com.video.reface.faceswap.face_change;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.ai.ui.BackPopupCallback;
import app.ai.ui.DialogRewardCallback;
import app.ai.ui.LoadingDismissListener;
import app.ai.ui.RetryAiArtListener;
import app.ai.ui.RewardedVideoHandler;
import app.ai.ui.TryAgainListener;
import app.animation.content.MultiTypeHolder;
import app.bottomsheet.TouchListener;
import app.dialogs.MessageDialog;
import app.dialogs.RemoveWatermarkDialog;
import app.dialogs.SensitiveContentDialog;
import app.dorlania.ui.ClickHandler;
import app.enums.RecyclerUtils;
import app.syreno.ui.AdLoadListener;
import app.syreno.ui.ApiStateRunnable;
import app.syreno.ui.EffectAdapter;
import app.syreno.ui.EffectImageListener;
import app.syreno.ui.FaceChangerViewModel;
import app.syreno.ui.PreviewState;
import app.syreno.ui.RewardCallback;
import app.ui.SavePhotoDialog;
import app.ui.binding.FaceChangerBinding;
import app.ui.binding.FaceChangerClickListener;

import billing.DispatchRunnable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.NetworkUtil;
import com.core.adslib.sdk.RewardUtils;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.firebase.messaging.x_2;
import com.video.reface.faceswap.base.BaseActivity;
import com.video.reface.faceswap.face_change.model.FaceEffect;
import com.video.reface.faceswap.face_change.model.StateFaceChanger;
import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.galberio.firebase.RemoteConfigManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.galberio.loading.PhotoItemModel;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * The face changer: the photo (str_path) aged to the age chosen in PhotoPreviewDialog (int_age).
 * The effect strip holds the original and one effect per age: the chosen one, generated on open,
 * and the other ages of the picker, generated on demand after the confirm dialog and reward step.
 * A generated effect is kept in its pathImgEffect and shown again without a new request.
 */
public class FaceChangerActivity extends BaseActivity<FaceChangerBinding> {
    public static final int INITIAL_STATE = 0;
    /**
     * The ages offered besides the chosen one; the loop skips the chosen age so it never appears
     * twice. Example: for age 30 the strip is the original, 30, then 1, 10, 20, 40 and so on up to
     * 100.
     */
    public static final int[] PICKER_AGES = {1, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100};

    /**
     * Holds the blur job so that onDestroy can cancel it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public AdManager adManager;
    public FaceChangerViewModel viewModel;
    public EffectAdapter effectAdapter;
    public PreviewState previewView;
    public PhotoItemModel loadingFragment;
    public String imagePath;
    public int age;
    // The age of the effect being generated or saved, logged as photo_face_type on save.
    public int photoFaceType;
    public FaceEffect currentEffect;
    public boolean watermarkEnabled = true;
    // False while a reward ad of the generate path is on screen; the result waits for it.
    public boolean waitingForAd = true;
    /**
     * Time of the last LOADING state or reward return; the 6 s minimum is measured from it.
     */
    public long startTime;
    /**
     * handler and timerRunnable are kept so that a later startTimer or onDestroy can cancel a
     * pending delivery.
     */
    public Handler handler;
    public ApiStateRunnable timerRunnable;
    /**
     * Set when hideLoading or onApiError are called while paused; onResume clears each one and
     * replays its call once.
     */
    public boolean hasPendingLoading;
    public boolean hasPendingError;
    /**
     * Code of the last error, kept for the replay in onResume.
     */
    public int pendingErrorCode;

    @Override
    public final int getLayout() {
        return R.layout.activity_face_change;
    }

    @Override
    public final void initToolbar() {
        dataBinding.toolbarBinding.tvTitle.setText(R.string.face_changer_text);
        dataBinding.toolbarBinding.ivIcon.setOnClickListener(new FaceChangerClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding.activity = this;
        dataBinding.invalidateAll();
        imagePath = getIntent().getStringExtra("str_path");
        // Defaults to 20 when no age was passed.
        age = getIntent().getIntExtra("int_age", 20);
        viewModel = new ViewModelProvider(this).get(FaceChangerViewModel.class);
        // liveState keeps its last value, which startTimer reads again later, so a delayed result
        // doesn't have to be carried along.
        viewModel.liveState.observe(this, state -> onStateChanged((StateFaceChanger) state));
        adManager = new AdManager(this, getLifecycle(), "FaceChangerActivity");
        // One loading fragment is made here and reused for every request.
        loadingFragment = new PhotoItemModel();

        previewView = new PreviewState(this);
        dataBinding.zoomLayout.addView(previewView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A null path marks this load as the original photo in BitmapTarget.
        Glide.with(this).asBitmap().load(imagePath).into(new BitmapTarget(null));
        dataBinding.firstImage.setOnTouchListener(new TouchListener(this, 4));

        effectAdapter = new EffectAdapter(this);
        effectAdapter.listener = new RewardCallback(2, this, null);
        RecyclerUtils.setLinearLayout(0, dataBinding.recyclerView);
        dataBinding.recyclerView.setAdapter(effectAdapter);
        // The first item is the untouched photo; its urlImg is set, so the blur step leaves it
        // alone.
        FaceEffect original = new FaceEffect();
        original.text = getString(R.string.original_title);
        original.urlImg = imagePath;
        original.pathImgBlur = imagePath;
        effectAdapter.items.add(original);
        // The chosen age goes second, right after the original.
        FaceEffect chosen = newAgeEffect(age);
        effectAdapter.items.add(chosen);
        for (int pickerAge : PICKER_AGES) {
            if (pickerAge != age) {
                effectAdapter.items.add(newAgeEffect(pickerAge));
            }
        }
        effectAdapter.notifyDataSetChanged();
        // Runs in the background; until it finishes, the effects show the sharp photo as
        // pathImgBlur.
        createBlurPreview();
        // No effect is selected yet, so compare, save and the watermark start hidden.
        onEffectSelected(false);

        // When x_2.g.a is set there is no banner and no back popup, and firstLayout is hidden.
        if (!x_2.g.a) {
            dataBinding.firstLayout.setVisibility(View.VISIBLE);
            adManager.initBanner(dataBinding.bannerContainer.getFrameContainer(), AdsTestUtils.admob_banner_other1(this)[0], false, false, new AdLoadListener(this, 0));
            if (RemoteConfigManager.getInstance().isShowPopupBack()) {
                adManager.initPopupBackNoFan(AdsTestUtils.admob_popup_exit9(this)[0]);
            }
        } else {
            dataBinding.firstLayout.setVisibility(View.GONE);
        }
        // The age was confirmed in the picker, so its effect is generated at once.
        chosen.isSelected = true;
        // Goes straight to applyEffect, so the first age skips the confirm dialog and the reward
        // step.
        applyEffect(chosen);
    }

    /**
     * urlImg stays empty, which marks the effect as not generated and lets createBlurPreview
     * replace its pathImgBlur.
     */
    public final FaceEffect newAgeEffect(int effectAge) {
        FaceEffect effect = new FaceEffect();
        effect.text = String.valueOf(effectAge);
        effect.pathImgBlur = imagePath;
        return effect;
    }

    /**
     * Writes a blurred copy of the photo (shrunk to about 32 px and scaled up again) and shows it
     * on the effects that have no image yet.
     */
    public final void createBlurPreview() {
        File dir = new File(getCacheDir(), "face_changer");
        disposables.add(Single.fromCallable(() -> {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Picks a sample size that brings the longest side close to 32 px. Example: a 4000 x
            // 3000 photo gives 4000/32 = 125, which the decoder rounds down to the power of two
            // 64, so the small bitmap is about 62 x 47 and the scaled copy about 500 x 375.
            options.inSampleSize = Math.max(1, Math.max(bounds.outWidth, bounds.outHeight) / 32);
            Bitmap small = BitmapFactory.decodeFile(imagePath, options);
            // Scaling the tiny bitmap up eightfold with filtering smears its pixels, and that
            // smear is the blur; no blur filter is used.
            Bitmap blurred = Bitmap.createScaledBitmap(small, small.getWidth() * 8, small.getHeight() * 8, true);
            dir.mkdirs();
            File file = new File(dir, "blur_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                blurred.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file.getAbsolutePath();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(path -> {
            // Only effects still without urlImg get the blurred image; the original keeps its own
            // photo.
            for (Object item : effectAdapter.items) {
                FaceEffect effect = (FaceEffect) item;
                if (TextUtils.isEmpty(effect.urlImg)) {
                    effect.pathImgBlur = path;
                }
            }
            effectAdapter.notifyDataSetChanged();
        }, Throwable::printStackTrace));
    }

    /**
     * A click on an effect not generated yet: premium users generate at once, others confirm in
     * the generate dialog, whose RewardCallback runs the reward step and then applyEffect.
     */
    public static void requestEffect(FaceChangerActivity activity, FaceEffect effect) {
        // When x_2.g.a is set the effect is generated at once, with no dialog.
        if (x_2.g.a) {
            activity.applyEffect(effect);
            return;
        }
        ClickHandler dialog = new ClickHandler(activity, effect.text, effect.pathImgBlur);
        // The effect is handed to the callback so the reward step knows which age to generate.
        dialog.rewardListener = new RewardCallback(2, activity, effect);
        dialog.show();
    }

    /**
     * Sends the request for the effect's age; without a connection the no-internet dialog offers
     * to try again.
     */
    public final void applyEffect(FaceEffect effect) {
        // Checked before any field changes, so a retry from the no-internet dialog starts this
        // same call again from the beginning.
        if (!NetworkUtil.isNetworkConnect(this)) {
            showDialogNoInternet(new RetryAiArtListener(this, effect, 2));
            return;
        }
        // Remembered so that onApiSuccess knows which strip item receives the result.
        currentEffect = effect;
        // The label of an age effect is its age.
        photoFaceType = Integer.parseInt(effect.text);
        // The result comes back through liveState to onStateChanged, not as a return value.
        viewModel.requestFaceChanger(imagePath, photoFaceType);
    }

    public final void onStateChanged(StateFaceChanger state) {
        switch (state.getEnumCallApi()) {
            case LOADING:
                // Starts the clock for the 6 s minimum.
                startTime = System.currentTimeMillis();
                showLoading();
                break;
            case ERROR:
                // While a reward ad of the generate path is on screen, the error is not shown
                // here.
                if (waitingForAd) {
                    onApiError(state.getServerCode());
                }
                break;
            case SUCCESS:
                // With x_2.g.a set the result shows at once, with no 6 s wait.
                if (x_2.g.a) {
                    onApiSuccess(this, state);
                } else if (waitingForAd) {
                    // The loading screen stays at least 6 s before the result is shown.
                    long elapsed = System.currentTimeMillis() - startTime;
                    // Example: a result that arrives after 2500 ms waits another 3500 ms, and one
                    // that arrives after 7000 ms shows at once.
                    if (elapsed < 6000) {
                        startTimer(6000 - elapsed);
                    } else {
                        onApiSuccess(this, state);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the state held by the view model after the delay (0 to 6000 ms, 0 for premium); a
     * later call replaces an earlier pending one.
     */
    public final void startTimer(long delay) {
        // Nothing is scheduled while results are held back or once the view model or binding is
        // gone.
        if (!waitingForAd || viewModel == null || dataBinding == null) {
            return;
        }
        // Clamped to the range 0 to 6000 ms; for example, a negative delay becomes 0 and 9000
        // becomes 6000.
        delay = Math.max(0L, Math.min(6000L, delay));
        if (x_2.g.a) {
            delay = 0L;
        }
        // Reads whatever state liveState holds at this moment; that state is what the runnable
        // delivers.
        StateFaceChanger state = (StateFaceChanger) viewModel.liveState.getValue();
        if (handler != null) {
            handler.removeCallbacks(timerRunnable);
        }
        handler = new Handler(Looper.getMainLooper());
        if (loadingFragment != null) {
            loadingFragment.speedUpProgress();
        }
        timerRunnable = new ApiStateRunnable(this, state);
        handler.postDelayed(timerRunnable, delay);
    }

    /**
     * The finished effect keeps its image, becomes the selected one and is shown; the loading
     * screen is removed 1200 ms later, when its progress has run out.
     */
    public static void onApiSuccess(FaceChangerActivity activity, StateFaceChanger state) {
        if (activity.loadingFragment != null) {
            activity.loadingFragment.finishProgress();
        }
        // The delayed step is posted before the checks below, so it runs even when the result is
        // dropped for lack of an effect or a url.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(activity, 11), 1200L);
        FaceEffect effect = activity.currentEffect;
        if (effect == null || state.getUrlModel() == null) {
            return;
        }
        // A non-empty pathImgEffect is what lets selectedEffect, and so saving, accept this
        // effect.
        effect.urlDefault = state.getUrlModel().urlDefault;
        effect.pathImgEffect = state.getUrlModel().urlDownload;
        activity.showEffectImage(effect.pathImgEffect);
        // Clears every other selection so that only this effect is marked.
        activity.effectAdapter.clearSelection();
        effect.isSelected = true;
        activity.effectAdapter.notifyDataSetChanged();
        activity.onEffectSelected(true);
    }

    /**
     * While paused the code waits for onResume. 410 (sensitive content) has its own dialog.
     */
    public final void onApiError(int code) {
        // Stored first so that the replay in onResume has the code.
        pendingErrorCode = code;
        if (isPause) {
            hasPendingError = true;
        } else if (code == 410) {
            hideLoading();
            new SensitiveContentDialog().show(getSupportFragmentManager(), "dialog_sensitive");
        } else {
            MessageDialog dialog = new MessageDialog(this, code);
            dialog.setOnDismissListener(new LoadingDismissListener(this, 4));
            dialog.show();
        }
    }

    public final void showEffectImage(String path) {
        Glide.with(this).asBitmap().load(path).into(new BitmapTarget(path));
    }

    /**
     * Compare, save and watermark belong to a generated effect; the original hides them.
     */
    public final void onEffectSelected(boolean hasEffect) {
        int visibility = hasEffect ? View.VISIBLE : View.GONE;
        // firstImage also carries the touch listener set in onCreate.
        dataBinding.firstImage.setVisibility(visibility);
        dataBinding.secondImage.setVisibility(visibility);
        // The watermark needs both a generated effect and watermarkEnabled; once a reward or
        // x_2.g.a clears the flag, it stays hidden.
        dataBinding.thirdImage.setVisibility(hasEffect && watermarkEnabled ? View.VISIBLE : View.GONE);
    }

    public final void showLoading() {
        dataBinding.firstLayout.setVisibility(View.GONE);
        // The fragment gets the source photo path before it is attached.
        loadingFragment.origin = imagePath;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace rather than add, so repeated requests leave only one loading fragment in the
        // container.
        transaction.replace(R.id.loading_container, loadingFragment, "loading_face_changer");
        transaction.commit();
    }

    public final void hideLoading() {
        // A fragment transaction can't run after the state is saved, so it waits for onResume.
        if (isPause) {
            hasPendingLoading = true;
            return;
        }
        if (!x_2.g.a) {
            dataBinding.firstLayout.setVisibility(View.VISIBLE);
        }
        // Removed only while visible, so a second call after it is gone changes nothing.
        if (loadingFragment != null && loadingFragment.isVisible()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(loadingFragment);
            transaction.commit();
        }
    }

    /**
     * Does nothing for premium users. A save while offline offers to try again; otherwise the
     * reward ad runs and onRewardResult continues with the same flags.
     */
    public static void requestRewardAd(FaceChangerActivity activity, boolean removeWatermark, boolean shouldSave) {
        if (x_2.g.a) {
            return;
        }
        // Only a save needs the connection check; watermark removal and generation go straight to
        // the ad.
        if (shouldSave && !NetworkUtil.isNetworkConnect(activity)) {
            MessageDialog dialog = new MessageDialog(activity, 1);
            // The retry listener gets the same two flags, so trying again repeats this exact
            // request.
            dialog.message = new TryAgainListener(activity, removeWatermark, shouldSave, 3);
            dialog.show();
            return;
        }
        // Clearing waitingForAd makes onStateChanged and startTimer skip results until the flag is
        // set again.
        if (!removeWatermark) {
            activity.waitingForAd = false;
        }
        // The overlay covers the screen, and onBack ignores presses while it is visible.
        activity.dataBinding.overlayView.setVisibility(View.VISIBLE);
        activity.dataBinding.frameLayout.setVisibility(View.INVISIBLE);
        RewardUtils.get().showAdsAndSendRevenue(activity, new RewardedVideoHandler(activity, removeWatermark, shouldSave, 3));
    }

    /**
     * After the reward ad: a save goes on to saveImage, a watermark removal hides the watermark,
     * and a generation lets its result through again, at the latest 6 s later.
     */
    public static void onRewardResult(FaceChangerActivity activity, boolean removeWatermark, boolean shouldSave) {
        // Undoes the overlay from requestRewardAd for every outcome.
        activity.dataBinding.overlayView.setVisibility(View.GONE);
        activity.dataBinding.frameLayout.setVisibility(View.VISIBLE);
        // shouldSave wins over removeWatermark when both are set.
        if (shouldSave) {
            activity.saveImage();
        } else if (removeWatermark) {
            activity.watermarkEnabled = false;
            activity.dataBinding.thirdImage.setVisibility(View.GONE);
        } else {
            activity.waitingForAd = true;
            activity.startTime = System.currentTimeMillis();
            // Restarts the clock and schedules delivery, 6 s later, of the state liveState holds
            // at that moment.
            activity.startTimer(6000L);
        }
    }

    /**
     * Returns the first selected effect that has a generated image, or null; the original never
     * qualifies because its pathImgEffect stays empty.
     */
    public final FaceEffect selectedEffect() {
        for (Object item : effectAdapter.items) {
            FaceEffect effect = (FaceEffect) item;
            if (effect.isSelected && !TextUtils.isEmpty(effect.pathImgEffect)) {
                return effect;
            }
        }
        return null;
    }

    public void onClickSaveImage(View view) {
        // There is nothing to save while the original or an effect not yet generated is selected.
        if (selectedEffect() == null) {
            return;
        }
        if (x_2.g.a) {
            saveImage();
            return;
        }
        SavePhotoDialog dialog = new SavePhotoDialog();
        dialog.listener = new DialogRewardCallback(this, 18);
        dialog.show(getSupportFragmentManager(), "dialog_savephoto");
    }

    /**
     * Loads the selected effect's image; EffectImageListener saves it and SaveObserver records it.
     */
    public final void saveImage() {
        FaceEffect effect = selectedEffect();
        if (effect == null) {
            return;
        }
        // Set again from this effect, so the logged type matches the saved image even after
        // another age was generated.
        photoFaceType = Integer.parseInt(effect.text);
        // submit() loads without a target view, so the listener is the only place the bitmap is
        // used.
        Glide.with(this).asBitmap().load(effect.pathImgEffect).listener(new EffectImageListener(this, effect)).submit();
    }

    public void onClickRemoveWatermark(View view) {
        RemoveWatermarkDialog dialog = new RemoveWatermarkDialog();
        dialog.listener = new MultiTypeHolder(this, 0);
        dialog.show(getSupportFragmentManager(), "dialog_watermark");
    }

    @Override
    public final void onBack() {
        // Back is ignored while a reward ad is loading over the screen.
        if (dataBinding.overlayView.getVisibility() == View.VISIBLE) {
            return;
        }
        if (!x_2.g.a && adManager != null && RemoteConfigManager.getInstance().isShowPopupBack()) {
            adManager.showPopupBackNoFan(new BackPopupCallback(this, 4));
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, not only in onCreate; once it applies, the watermark stays off
        // for this screen.
        if (x_2.g.a) {
            watermarkEnabled = false;
            dataBinding.thirdImage.setVisibility(View.GONE);
            dataBinding.firstLayout.setVisibility(View.GONE);
        }
        // Replays what arrived while paused, the loading change first and then the error, each one
        // only once.
        if (hasPendingLoading) {
            hasPendingLoading = false;
            hideLoading();
        }
        if (hasPendingError) {
            hasPendingError = false;
            onApiError(pendingErrorCode);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the blur job so that its callback can't touch the adapter after destroy.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        if (handler != null) {
            // A pending result delivery is dropped together with the activity.
            handler.removeCallbacks(timerRunnable);
        }
        super.onDestroy();
    }

    /**
     * Puts a loaded bitmap into the preview: as the original when path is null, else as the
     * effect image.
     */
    public final class BitmapTarget extends CustomTarget<Bitmap> {
        /**
         * null marks the original photo; any other value only marks an effect image, and the path
         * itself is never read.
         */
        public final String path;

        public BitmapTarget(String path) {
            this.path = path;
        }

        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            if (path == null) {
                previewView.setOriginalBitmap(resource);
            } else {
                previewView.setEffectBitmap(resource);
            }
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
        }
    }

    // Binding accessors for listeners outside this package
    public static ViewDataBinding getAdBinding(FaceChangerActivity activity) {
        // All seven accessors return the same binding object; only their names differ.
        return activity.dataBinding;
    }

    public static ViewDataBinding getAdBindingRef(FaceChangerActivity activity) {
        return activity.dataBinding;
    }

    public static ViewDataBinding getBannerBinding(FaceChangerActivity activity) {
        return activity.dataBinding;
    }

    public static ViewDataBinding getBannerBindingRef(FaceChangerActivity activity) {
        return activity.dataBinding;
    }

    public static ViewDataBinding getBindingLayout(FaceChangerActivity activity) {
        return activity.dataBinding;
    }

    public static ViewDataBinding getBindingPanel(FaceChangerActivity activity) {
        return activity.dataBinding;
    }

    public static ViewDataBinding getBindingScreen(FaceChangerActivity activity) {
        return activity.dataBinding;
    }
}
