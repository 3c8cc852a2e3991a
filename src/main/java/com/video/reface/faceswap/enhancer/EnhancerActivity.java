/*
 * Uploads one local photo for AI enhancement while showing the original image, a loading fragment
 * and, when x_2.g.a is false, a rewarded ad. onClickReward posts LOADING or ERROR to
 * EnhanceViewModel.stateEnhance, which LiveDataObserver kind 1 watches from onCreate. The request
 * runs on io, and ApiResultSubscriber gets the reply on the main thread. onEnhanceStarted, via
 * scheduleTimeout, and onEnhanceFinished each post a delayed EnhancerResultRunnable. hideLoading
 * and showErrorDialog calls made while isPause is true are stored in pending fields and replayed
 * by onResume.
 */
package com.video.reface.faceswap.enhancer;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.encoding.AdUtils;

import com.android.amg.AMGUtil;
import com.bumptech.glide.Glide;
import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.RewardUtils;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.firebase.messaging.x_2;
import com.google.gson.Gson;
import com.video.reface.faceswap.MainActivity;
import com.video.reface.faceswap.base.BaseActivity;
import com.video.reface.faceswap.choose_photo.ChoosePhotoActivity;
import com.video.reface.faceswap.enhancer.model.AiEnhanceRequestBody;
import com.video.reface.faceswap.enhancer.model.StateEnhance;
import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.galberio.firebase.RemoteConfigManager;
import com.video.reface.galberio.iap.PremiumActivity;
import com.video.reface.faceswap.sv.AIService;
import com.video.reface.faceswap.sv.TierUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import app.ai.ui.LoadingDismissListener;
import app.ai.ui.RetryActionListener;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import utils.FormatUtils;
import utils.InputStreamRequestBody;

import app.ui.binding.EnhancerActivityBinding;
import app.ui.binding.EnhancerBinding;
import app.ui.binding.EnhancerClickListener;

import app.dialogs.MessageDialog;
import app.dialogs.SensitiveContentDialog;

import v89.galberio.facechanger.aiheadshot.R;

import app.galberio.ui2.LiveDataObserver;

import api.callback.ApiResultSubscriber;
import api.callback.AdLoadFailureHandler;
import api.callback.EnhancerResultRunnable;
import api.callback.EnhanceViewModel;
import api.callback.AdCloseNavigator;

import app.delegate.AppContainer;

import app.galberio.loading.PhotoItemModel;

import analytics.AnalyticsLogger;

public class EnhancerActivity extends BaseActivity<EnhancerActivityBinding> {

    /**
     * One instance serves every showLoadingFragment call, the progress start in scheduleTimeout
     * and the finish in onEnhanceFinished.
     */
    public PhotoItemModel loadingFragment;

    public String imagePath;

    public EnhanceViewModel viewModel;

    /**
     * Read from boo_is_from_edit. When true, the edit layout is hidden.
     */
    public boolean fromEdit;

    /**
     * The pending runnable and its handler are kept so scheduleTimeout can cancel an earlier post
     * before making a new one.
     */
    public EnhancerResultRunnable timeoutRunnable;
    public Handler timeoutHandler;
    /**
     * Cleared in onClickReward while the reward ad loads, so scheduleTimeout does nothing until
     * onEnhanceStarted sets it again.
     */
    public boolean isActive = true;

    public AdManager adManager;
    public long pendingDelay;
    public long startTime;

    @Override
    public final int getLayout() {
        return R.layout.activity_enhancer;
    }

    @Override
    public final void initToolbar() {
        dataBinding.toolBar.backButton.setOnClickListener(new EnhancerClickListener(this));
        dataBinding.toolBar.titleText.setText(R.string.enhance_text);
    }

    public final void showErrorDialog(int code) {
        // While paused, only the code is stored for onResume to replay. A second error before
        // resuming overwrites the first.
        if (isPause) {
            pendingErrorCode = code;
            hasPendingError = true;
            return;
        }
        if (code == 410) {//show dialog sensitive content
            // Code 410 removes the loading fragment and shows its own dialog. Every other code
            // goes to MessageDialog.
            hideLoading();
            new SensitiveContentDialog().show(getSupportFragmentManager(), "dialog_sensitive");
            return;
        }

        Dialog dialog = new MessageDialog(this, code);
        // LoadingDismissListener kind 3 runs whenever this dialog is dismissed.
        dialog.setOnDismissListener(new LoadingDismissListener(this, 3));
        dialog.show();
    }

    @Override
    public final void onBack() {
        // layoutLoadingAds is visible from onClickReward until onEnhanceStarted, so back is
        // ignored during that span.
        if (dataBinding.layoutLoadingAds.getVisibility() == View.VISIBLE) return;
        finishWithAd(false);
    }

    public void onClickEdit(View view) {
        finishWithAd(true);
    }

    public void onClickGoPremium(View view) {
        AnalyticsLogger.logEvent(this, "enhance_activity", "ALL");
        PremiumActivity.launch(this);
    }

    public void onClickReward(View view) {
        // With no connection, a retry dialog (RetryActionListener kind 2) opens and nothing is
        // sent.
        if(!FormatUtils.isConnected(this)){
            showDialogNoInternet(new RetryActionListener(this, 2));
            return;
        }

        // Without x_2.g.a the reward ad starts, and the upload below still begins right away.
        // isActive stays false until onEnhanceStarted.
        if (!x_2.g.a) {
            isActive = false;
            dataBinding.layoutLoadingAds.setVisibility(View.VISIBLE);
            dataBinding.layoutAction.setVisibility(View.INVISIBLE);

            RewardUtils.get()
                    .showAdsAndSendRevenue(this,
                            new AppContainer(this, 17));
        }

        // start call api
        EnhanceViewModel model = viewModel;
        File file = new File(imagePath);
        InputStreamRequestBody imageBody;
        // Any failure opening the file leaves imageBody null, which becomes an ERROR state instead
        // of a request.
        try {
            imageBody = new InputStreamRequestBody(model.getApplication().getContentResolver().openInputStream(Uri.fromFile(file)),
                    MediaType.parse("image/jpg"));
        } catch (Exception e) {
            e.printStackTrace();
            imageBody = null;
        }
        // postValue hands the state to the main thread's queue, so observers see it after this
        // method returns.
        MutableLiveData state = model.stateEnhance;
        if (imageBody == null) {
            state.postValue(new StateEnhance(EnumCallApi.ERROR));
        } else {
            // The form field is image_original, and the file name is face_swap_ followed by the
            // current epoch milliseconds.
            MultipartBody.Part part = MultipartBody.Part.createFormData("image_original",
                    "face_swap_" + System.currentTimeMillis(), imageBody);
            // The JSON carries the tier from TierUtils and goes, with the file and the app's
            // encrypt key, into AMGUtil.encryptFile. The returned string becomes the form body.
            AiEnhanceRequestBody body = new AiEnhanceRequestBody(TierUtils.getTearUser());
            String json = new Gson().toJson(body);
            String encrypted = AMGUtil.encryptFile(model.getApplication(), json, file,
                    AppContainer.getInstance(model.getApplication()).getEncryptKey());
            RequestBody requestBody = RequestBody.create(MultipartBody.FORM, encrypted);
            // LOADING is posted only once a complete request exists, just before the service call.
            state.postValue(new StateEnhance(EnumCallApi.LOADING));
            // The call runs on io. ApiResultSubscriber kind 0 gets the reply on the main thread
            // and holds the view model, not this activity.
            AIService.get().getService().getAIEnhancer(AppContainer.getInstance(model.getApplication()).getToken(), requestBody, part)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiResultSubscriber(model, 0));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind this activity as the layout's click handler
        EnhancerBinding binding = (EnhancerBinding) dataBinding;
        // Assigning activity, adding 2 to pendingFlags under the binding's lock and then
        // invalidating makes the layout rebind against this instance.
        binding.activity = this;
        synchronized (binding) {
            binding.pendingFlags |= 2L;
        }
        binding.notifyChange();
        binding.invalidateAll();
        // ViewModelProvider returns the same EnhanceViewModel across configuration changes, so
        // stateEnhance outlives a rotation.
        viewModel = new ViewModelProvider(this).get(EnhanceViewModel.class);

        Intent intent = getIntent();
        imagePath = intent.getStringExtra("str_path");
        fromEdit = intent.getBooleanExtra("boo_is_from_edit", false);

        adManager = new AdManager(this, getLifecycle(), "EnhancerActivity");
        AdUtils.animateView(dataBinding.viewAnimated);
        AdUtils.animateView(dataBinding.premiumIcon);

        Glide.with(this)
                .load(imagePath)
                .into(dataBinding.imageOriginal);

        loadingFragment = new PhotoItemModel();

        // With this activity as owner, updates arrive only while it is at least started, and the
        // observer is removed on destroy.
        viewModel.stateEnhance.observe(this, new LiveDataObserver(this, 1));

        if (fromEdit) dataBinding.layoutEdit.setVisibility(View.GONE);

        // Banner mode comes from remote config, default 1. 0 hides the area and 3 shows a native
        // ad instead. Any other value loads a banner whose boolean argument is true only for 1, so
        // 2 loads it with false.
        int positionBanner = RemoteConfigManager.getInstance().getInt("config_banner_enhance", 1);
        if (x_2.g.a || positionBanner == 0) {
            dataBinding.layoutBanner.setVisibility(View.GONE);
        } else {
            dataBinding.layoutBanner.setVisibility(View.VISIBLE);
            if (positionBanner != 3) {
                adManager.initBanner(dataBinding.bannerContainer.getFrameContainer(), AdsTestUtils.admob_banner_other1(this)[0],
                        positionBanner == 1, false, new AdLoadFailureHandler(this, 0));
            } else {
                dataBinding.bannerContainer.setVisibility(View.GONE);
                dataBinding.layoutNative.setVisibility(View.VISIBLE);
                AdUtils.loadNativeBanner(this, adManager, dataBinding.layoutNative, new AdLoadFailureHandler(this, 1));
            }
        }

        // The exit popup is prepared only under the same two conditions finishWithAd checks before
        // showing it.
        if (!x_2.g.a) {
            if (RemoteConfigManager.getInstance().isPopupBackEnabled()) {
                adManager.initPopupBackNoFan(AdsTestUtils.admob_popup_exit9(this)[0]);
            }
        }
    }



    @Override
    public final void onResume() {
        super.onResume();
        // Premium views are rechecked on every resume, not just once in onCreate.
        if (x_2.g.a) {
            dataBinding.premiumIcon.setVisibility(View.GONE);
            dataBinding.premiumBadge.setVisibility(View.GONE);
            dataBinding.premiumButton.setVisibility(View.GONE);
            dataBinding.premiumBanner.setVisibility(View.GONE);
            dataBinding.layoutBanner.setVisibility(View.GONE);
        }

        // Replays work deferred while isPause was true. The hide runs first, so the loading
        // fragment is removed before any error dialog shows.
        if (pendingHideLoading) {
            pendingHideLoading = false;
            hideLoading();
        }
        if (hasPendingError) {
            hasPendingError = false;
            showErrorDialog(pendingErrorCode);
        }
    }

    public final void finishWithAd(boolean goToEdit) {
        // Shows the exit ad only when onCreate prepared it. AdCloseNavigator receives goToEdit.
        if (!x_2.g.a && adManager != null && RemoteConfigManager.getInstance().isPopupBackEnabled()) {
            adManager.showPopupBackNoFan(new AdCloseNavigator(this, goToEdit));
        } else {
            // goToEdit opens MainActivity and then ChoosePhotoActivity in mode 3 before this
            // screen finishes.
            if (goToEdit) {
                startActivity(MainActivity.class);
                ChoosePhotoActivity.start(this, 3);
            }
            finish();
        }
    }

    public final void showLoadingFragment(String title) {
        if (dataBinding.layoutBanner.getVisibility() == View.VISIBLE) {
            dataBinding.layoutBanner.setVisibility(View.GONE);
        }
        loadingFragment.title = title;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // replace removes whatever fragments already sit in loading_container, so repeated calls
        // leave only this fragment there.
        transaction.replace(R.id.loading_container, loadingFragment, "loading_dorlania");
        transaction.commit();
    }

    /**
     * Ends the ad-loading phase. It hides layoutLoadingAds and restores layoutAction, which
     * onClickReward made invisible. It sets isActive true before scheduling, because
     * scheduleTimeout returns early when isActive is false.
     */
    public static void onEnhanceStarted(EnhancerActivity activity) {
        activity.dataBinding.layoutLoadingAds.setVisibility(View.GONE);
        if(activity.dataBinding!=null && activity.dataBinding.layoutAction.getVisibility() != View.VISIBLE){
            activity.dataBinding.layoutAction.setVisibility(View.VISIBLE);
        }
        activity.isActive = true;
        activity.startTime = java.lang.System.currentTimeMillis();
        activity.scheduleTimeout(6000L);
    }

    public static void onEnhanceFinished(EnhancerActivity activity, StateEnhance state) {
        if (activity.loadingFragment != null) {
            activity.loadingFragment.finishProgress();
        }
        // Posts EnhancerResultRunnable kind 0 1200 ms after finishProgress is called. new
        // Handler() uses the calling thread's Looper.
        new Handler().postDelayed(new EnhancerResultRunnable(activity, state,0), 1200);
    }

    public final void hideLoading() {
        // Deferred like showErrorDialog, and onResume runs it once the activity is back.
        if (isPause) {
            pendingHideLoading = true;
            return;
        }
        if (dataBinding.layoutBanner.getVisibility() == View.VISIBLE) {
            dataBinding.layoutBanner.setVisibility(View.GONE);
        }
        // Removes the fragment only when it is visible, so a call before showLoadingFragment does
        // nothing.
        if (loadingFragment != null && loadingFragment.isVisible()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(loadingFragment);
            transaction.commit();
        }
    }

    /**
     * Set by hideLoading and showErrorDialog while paused, and cleared by onResume as it replays
     * them.
     */
    public boolean pendingHideLoading;
    public int pendingErrorCode;
    public boolean hasPendingError;

    public final void scheduleTimeout(long delay) {
        // Does nothing while isActive is false, or before the view model and binding exist.
        if (!isActive || viewModel == null || dataBinding == null) return;

        // The delay is capped at 6000 ms and forced to 0 when x_2.g.a is set. For example, 10000
        // becomes 6000, 3000 stays 3000, and with the flag set any value becomes 0.
        long finalDelay = delay > 6000L ? 6000L : delay;
        if (x_2.g.a) {
            finalDelay = 0L;
        }

        // The runnable receives stateEnhance as it stands when scheduling happens.
        StateEnhance curentState = (StateEnhance) viewModel.stateEnhance.getValue();

        // Remove old timeoutHandler if any
        if (timeoutHandler != null) {
            // Cancelling first keeps at most one runnable from this method pending at a time.
            timeoutHandler.removeCallbacks(timeoutRunnable);
            timeoutHandler = null;
            timeoutRunnable = null;
        }

        timeoutHandler = new Handler(Looper.getMainLooper());
        // Progress starts together with the timer. onEnhanceFinished later calls finishProgress on
        // the same fragment.
        if (loadingFragment != null) {
            loadingFragment.startProgress();
        }

        timeoutRunnable = new EnhancerResultRunnable(this, curentState, 1);
        timeoutHandler.postDelayed(timeoutRunnable, finalDelay);
    }

    /** The screen's binding (read by AppContainer kind 17 when the reward ad shows). */
    public static androidx.databinding.ViewDataBinding getBinding(EnhancerActivity activity) {
        return activity.dataBinding;
    }

    /**
     * Returns the same object as getBinding. Each of these accessors returns dataBinding
     * unchanged.
     */
    public static androidx.databinding.ViewDataBinding getBindingToCheck(EnhancerActivity activity) {
        return activity.dataBinding;
    }

    public static androidx.databinding.ViewDataBinding getBindingToShow(EnhancerActivity activity) {
        return activity.dataBinding;
    }

    public static int DEFAULT_MODE;

    // The binding as the ad callbacks read it.
    public static EnhancerActivityBinding getBindingD(EnhancerActivity activity) {
        return activity.dataBinding;
    }

    public static EnhancerActivityBinding getBindingE(EnhancerActivity activity) {
        return activity.dataBinding;
    }

    public static EnhancerActivityBinding getBindingF(EnhancerActivity activity) {
        return activity.dataBinding;
    }

    public static EnhancerActivityBinding getBindingG(EnhancerActivity activity) {
        return activity.dataBinding;
    }
}
