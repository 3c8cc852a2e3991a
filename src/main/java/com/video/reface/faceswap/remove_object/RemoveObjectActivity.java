/*
 * Lets the user remove objects from one photo, either by painting a mask by hand (brush or lasso)
 * or by picking objects that the server auto-detects, and then browse, save or return the results.
 * onCreate seeds the view model with the original path as history slot 0, and it loads the image
 * into a DrawView that the static setupDrawView builds. Two LiveData streams, autoDetectState and
 * removeState, drive the screen through StateObserver, and applyRemoveResult redraws it after each
 * removal. Ads run alongside each request: a rewarded ad blocks the bottom bar until onAdResult
 * restores it and schedules the delayed auto-remove task. Loading hides and error dialogs that
 * arrive while the activity is paused are stored and replayed in onResume.
 */
package com.video.reface.faceswap.remove_object;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.encoding.AdUtils;

import app.delegate.AppContainer;

import billing.DispatchRunnable;

import app.ai.ui.RewardedVideoHandler;
import app.ai.ui.RetryActionListener;
import app.ai.ui.CropHost;
import app.ai.ui.LoadingDismissListener;
import app.ai.ui.TryAgainListener;
import callbacks.PopupAdCallback;
import app.ai.ui.RetryAiArtListener;

import app.animation.content.MultiTypeHolder;

import com.android.amg.AMGUtil;
import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.NetworkUtil;
import com.core.adslib.sdk.RewardUtils;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.x_2;
import com.google.gson.Gson;
import com.video.reface.faceswap.base.BaseActivity;
import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.galberio.firebase.RemoteConfigManager;
import com.video.reface.faceswap.remove_object.model.RemoveObjRequestBody;
import com.video.reface.faceswap.remove_object.model.StateAutoRemoveDetected;
import com.video.reface.faceswap.remove_object.model.StateRemoveObject;
import com.video.reface.faceswap.sv.AIService;
import com.video.reface.faceswap.sv.TierUtils;
import com.video.reface.faceswap.sv.model.UrlModel;

import app.dialogs.MessageDialog;
import app.dialogs.SensitiveContentDialog;
import app.dialogs.RemoveWatermarkDialog;

import drawing.DrawCallback;

import callbacks.AdCallback2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import listeners.SavePhotoListener;

import app.galberio.loading.PhotoItemModel;

import utils.FormatUtils;
import utils.InputStreamRequestBody;

import removeobject.RemoveObjectCallback;
import removeobject.RemoveAdListener;
import removeobject.RemoveRequestObserver;
import removeobject.ActivityRunnable;
import removeobject.DrawMode;
import removeobject.DrawView;
import removeobject.ResourceReadyListener;
import removeobject.ObjectAdapter;
import removeobject.DetectedObject;
import removeobject.RemoveObjectViewModel;
import objectremover.SliderTouchListener;
import removeobject.StateObserver;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import prefs.EnhanceResultViewModel;

import app.enums.RecyclerUtils;

import app.ui.SavePhotoDialog;

import app.ui.binding.RemoveObjectClickListener;
import app.ui.binding.RemoveObjectBinding;
import app.ui.binding.RemoveObjectBinding2;

import slider.SliderChangeListener;

import tabs.PageChangeListener;

import app.bottomsheet.TouchListener;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * Screen host that shares its state with many small listener objects, which get the activity
 * passed in and call back into its public fields and static helpers, such as setupDrawView,
 * applyRemoveResult, onAdResult and toggleObjectSelection.
 */
public class RemoveObjectActivity extends BaseActivity<RemoveObjectBinding> {

    public static final int DEFAULT_VALUE = 0;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public AdManager adManager;
    /**
     * Gate for scheduleAutoRemove. showInterstitialThenRemove clears it for a non-plus ad and
     * onAdResult sets it again, so a task cannot be scheduled while that ad is still on screen.
     */
    public boolean autoRemoveEnabled = true;
    public long lastAdShownTime;
    public Handler autoRemoveHandler;
    public ActivityRunnable autoRemoveTask;
    /**
     * Cleared in onResume when x_2.g.a is set and in onAdResult after a plus reward. No shown code
     * sets it back to true.
     */
    public boolean adShowable = true;
    /**
     * Holds either "Mannual" or "Auto". selectManualMode and selectAutoMode write these exact
     * strings, so any code that compares them must use the same spelling.
     */
    public String removeMode = "Mannual";
    public RemoveObjectViewModel viewModel;
    public String filePath;
    /**
     * Stays null until setupDrawView runs after the bitmap loads, which is why selectAutoMode and
     * the tool buttons check it before use.
     */
    public DrawView drawView;
    public ObjectAdapter objectAdapter;
    public boolean fromEdit;

    /**
     * One fragment instance is created in onCreate and reused: showLoadingFragment puts it in the
     * container and hideLoading removes it again.
     */
    public PhotoItemModel loadingFragment;
    public SavePhotoDialog saveDialog;
    public int clickCount = 0;
    public long delayMillis;
    /**
     * These three fields hold UI work that arrived while isPause was set, and onResume replays it.
     * Only the latest error code is kept, so if two errors come in while paused, only the second
     * dialog is shown.
     */
    public boolean pendingHideLoading;
    public boolean pendingErrorDialog;
    public int pendingErrorCode;

    @Override
    public final int getLayout() {
        return R.layout.activity_remove_object;
    }

    public final void hideEditHints() {
        dataBinding.tipStep1Text.setVisibility(View.INVISIBLE);
        dataBinding.tipStep2Text.setVisibility(View.INVISIBLE);
        dataBinding.tipStep1Arrow.setVisibility(View.INVISIBLE);
        dataBinding.tipStep2Arrow.setVisibility(View.INVISIBLE);
        dataBinding.tipStep1Target.setVisibility(View.INVISIBLE);
        dataBinding.tipStep2Target.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind this activity as the layout's click handler
        RemoveObjectBinding2 bindingImpl = (RemoveObjectBinding2) dataBinding;
        // Setting the activity on the binding, flagging it dirty and invalidating it makes the
        // layout re-evaluate its bindings, so the onClick handlers declared in the layout can
        // reach this instance.
        bindingImpl.activity = this;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.notifyChange();
        bindingImpl.invalidateAll();

        viewModel = new ViewModelProvider(this).get(RemoveObjectViewModel.class);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        // The path is read without a null check, and the same value is used as the first history
        // entry and as the key of its removed-objects list.
        filePath = intent.getStringExtra("str_path");
        fromEdit = getIntent().getBooleanExtra("boo_is_from_edit", false);
        RemoveObjectViewModel model = viewModel;
        String path = filePath;
        // History starts with one entry for the untouched original, with an empty removed list at
        // index 0. Navigating back to it therefore finds a non-null list and reposts a state with
        // no removed objects.
        model.urlModels.add(new UrlModel(path, path));
        model.objectsByUrl.put(path, new ArrayList<>());
        model.currentIndex = 0;
        com.bumptech.glide.Glide.with(this).load(filePath).into(dataBinding.ivOriginal);
        adManager = new AdManager(this, getLifecycle(), "EnhancerActivity");

        // The same StateObserver class handles both streams, and the second argument chooses the
        // branch: 0 for auto-detect results and 1 for removal results.
        viewModel.autoDetectState.observe(this, new StateObserver(this, 0));
        viewModel.removeState.observe(this, new StateObserver(this, 1));

        loadingFragment = new PhotoItemModel();
        // The image is loaded a second time as a raw Bitmap, separately from the ImageView load
        // above, and is handed to the CropHost listener rather than to a view.
        com.bumptech.glide.Glide.with(this).asBitmap()
                .load(filePath)
                .listener(new CropHost(this, 7)).submit();

        dataBinding.ivCompare.setOnTouchListener(new TouchListener(this, 6));
        TabLayout tabLayout = dataBinding.tabLayout;
        PageChangeListener pageChangeListener = new PageChangeListener(this, 1);
        tabLayout.addOnTabSelectedListener(pageChangeListener);
        dataBinding.sliderBrushSize.addOnChangeListener(new SliderChangeListener(this, 1));
        dataBinding.sliderBrushSize.addOnSliderTouchListener(new SliderTouchListener(this));
        dataBinding.sliderBrushSize.setLabelFormatter(new AppContainer(this, 22));
        objectAdapter =
                new ObjectAdapter(
                        RemoveObjectActivity.this);

        RecyclerUtils.setLinearLayout(0, dataBinding.rvObjects);
        ObjectAdapter adapter = objectAdapter;
        adapter.host = new MultiTypeHolder(this, 24);
        dataBinding.rvObjects.setAdapter(adapter);

        // The tip is shown once: the preference is switched to false before the tip appears.
        // Banner ads are only set up in the else branch, so on a first visit no banner is loaded
        // from onCreate.
        if (((EnhanceResultViewModel) AppContainer.get(this).preferences).getBoolean("is_show_tip_remove_object", true)) {
            ((EnhanceResultViewModel) AppContainer.get(this).preferences).putBoolean("is_show_tip_remove_object", false);
            dataBinding.layoutTip.setOnClickListener(new RemoveObjectClickListener(this, 13));
            dataBinding.layoutTip.setVisibility(View.VISIBLE);
            dataBinding.viewTipMask.setVisibility(View.VISIBLE);
            hideEditHints();
            dataBinding.tipStep1Text.setVisibility(View.VISIBLE);
            dataBinding.tipStep1Arrow.setVisibility(View.VISIBLE);
            dataBinding.tipStep1Target.setVisibility(View.VISIBLE);
        } else {
            initBannerBottomAds();
        }


        // The popup ad is preloaded only when x_2.g.a is unset and remote config enables popups,
        // which are the same two conditions onClickAutoDetect checks before it shows one.
        if (!x_2.g.a &&
                RemoteConfigManager.getInstance().isPopupEnabled()) {
            adManager.initPopupAlways(AdsTestUtils.admob_popup_detail11(this)[0]
            );
        }
    }


    /**
     * Returns true when every non-null item is either removed or selected, so nothing is left to
     * pick. An empty list also returns true, while a null list returns false. For example, with
     * items [removed, selected, unselected] it returns false at the third item.
     */
    public final boolean hasNoRemainingObjects() {
        ArrayList<DetectedObject> current = objectAdapter.items;
        if (current == null) return false;

        for (DetectedObject item : current) {
            if (item != null && !item.removed && !item.selected) return false;
        }
        return true;
    }


    /**
     * The remote value config_banner_remove_obj, which defaults to 1, chooses the layout. With 0,
     * or when x_2.g.a is set, the banner area is hidden. With 3 a native banner is loaded. Any
     * other value loads a standard banner, and only the value 1 passes true as its third argument.
     */
    public final void initBannerBottomAds() {
        int textStatusGA = RemoteConfigManager.getInstance().getInt("config_banner_remove_obj", 1);
        if (x_2.g.a || textStatusGA == 0) {
            dataBinding.layoutBanner.setVisibility(View.GONE);
            return;
        }

        dataBinding.layoutBanner.setVisibility(View.VISIBLE);

        switch (textStatusGA) {
            case 3:
                dataBinding.bannerContainer.setVisibility(View.GONE);
                dataBinding.nativeBannerContainer.setVisibility(View.VISIBLE);
                AdUtils.loadNativeBanner(this, adManager, dataBinding.nativeBannerContainer, new RemoveAdListener(this, 1));
                break;
            default:
                adManager.initBanner(dataBinding.bannerContainer.getFrameContainer(),
                        AdsTestUtils.admob_banner_other1(this)[0],
                        textStatusGA == 1, false, new RemoveAdListener(
                                this,
                                0));
                break;
        }
    }


    @Override
    public final void initToolbar() {
        dataBinding.toolbar.tvTitle.setText(R.string.remove_obj_text);
        dataBinding.toolbar.btnBack.setOnClickListener(new RemoveObjectClickListener(this, 12));
    }

    @Override
    public final void onBack() {
        // Back is swallowed while the rewarded-ad overlay is showing, so the user cannot leave
        // halfway through the ad flow that onAdResult finishes.
        if (dataBinding.layoutAdLoading.getVisibility() == View.VISIBLE) return;

        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so views that depend on x_2.g.a are hidden as soon as the flag
        // becomes set, even if it changed on another screen. layoutPremium is hidden twice here.
        if (x_2.g.a) {
            dataBinding.layoutPremium.setVisibility(View.GONE);
            dataBinding.tvPremium.setVisibility(View.GONE);
            dataBinding.layoutPremium.setVisibility(View.GONE);
            adShowable = false;
            dataBinding.layoutWatermark.setVisibility(View.GONE);
            dataBinding.ivPremium.setVisibility(View.GONE);
            dataBinding.layoutBanner.setVisibility(View.GONE);
        }
        // Replays any hide or error that hideLoading or showError put off while paused, and clears
        // each flag first so the replay happens only once.
        if (pendingHideLoading) {
            pendingHideLoading = false;
            hideLoading();
        }

        if (pendingErrorDialog) {
            pendingErrorDialog = false;
            showError(pendingErrorCode);
        }
    }


    /**
     * Fragment transactions are not committed while paused: the work is saved in
     * pendingHideLoading and repeated in onResume. The banner is hidden here, and the fragment is
     * removed only if it is currently visible.
     */
    public final void hideLoading() {
        if (isPause) {
            pendingHideLoading = true;
            return;
        }
        if (dataBinding.layoutBanner.getVisibility() == View.VISIBLE) {
            dataBinding.layoutBanner.setVisibility(View.GONE);
        }
        if (loadingFragment != null && loadingFragment.isVisible()) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.remove(loadingFragment);
            ft.commit();
        }
    }


    /**
     * Code 410 gets its own dialog and hides the loading screen first. Any other code is passed
     * straight to MessageDialog, and LoadingDismissListener then handles the dismissal.
     */
    public final void showError(int mode) {
        if (isPause) {
            pendingErrorCode = mode;
            pendingErrorDialog = true;
            return;
        }
        if (mode == 410) {
            hideLoading();
            new SensitiveContentDialog().show(getSupportFragmentManager(), "dialog_sensitive");
            return;
        }

        MessageDialog dialog = new MessageDialog(this, mode);
        dialog.setOnDismissListener(new LoadingDismissListener(this, 6));
        dialog.show();
    }

    /**
     * Starts server-side object detection for the current file. It checks the network, switches
     * the UI to auto mode, and returns early if a detection already succeeded or is still loading,
     * which keeps a second request from starting.
     */
    public void onClickAutoDetect(View view) {
        if (!FormatUtils.isNetworkAvailable(this)) {
            showDialogNoInternet(new RetryActionListener(this, 4));
            return;
        }
        selectAutoMode();
        StateAutoRemoveDetected state = viewModel.autoDetectState.getValue();
        if (state != null) {
            if (state.getEnumCallApi() == EnumCallApi.SUCCESS) {
                selectAutoMode();
                return;
            } else if (state.getEnumCallApi() == EnumCallApi.LOADING) {
                return;
            }
        }
        RemoveObjectViewModel model = viewModel;
        String path = filePath;
        // The view model keeps the draw view so that RemoveRequestObserver can reach it when the
        // response comes back on the main thread.
        model.drawView = drawView;
        File file = new File(path);
        InputStreamRequestBody imageBody;
        try {
            // If the file cannot be opened, imageBody becomes null and an ERROR state is posted
            // instead of making a request. The popup ad below still runs in that case.
            imageBody = new InputStreamRequestBody(
                    model.getApplication().getContentResolver().openInputStream(Uri.fromFile(file)),
                    MediaType.parse("image/jpg"));
        } catch (Exception e) {
            e.printStackTrace();
            imageBody = null;
        }
        MutableLiveData<StateAutoRemoveDetected> detectState = model.autoDetectState;
        if (imageBody == null) {
            if (detectState != null) {
                // postValue() posts the value, so observers see it on the main thread even if this call
                // came from another thread.
                detectState.postValue(new StateAutoRemoveDetected(EnumCallApi.ERROR));
            }
        } else {
            // The form part is named image_original, and its filename is the face_swap_ prefix
            // followed by the current epoch milliseconds, for example face_swap_1700000000000.
            MultipartBody.Part imagePart = MultipartBody.Part.createFormData("image_original",
                    "face_swap_" + System.currentTimeMillis(), imageBody);
            // The tier is serialised to JSON with Gson and encrypted together with the image file
            // using the app's key. The encrypted string is then sent as a separate form body next
            // to the image part.
            RemoveObjRequestBody requestBody = new RemoveObjRequestBody(TierUtils.getTearUser());
            String json = new Gson().toJson(requestBody);
            String encrypted = AMGUtil.encryptFile(model.getApplication(), json, file,
                    AppContainer.get(model.getApplication()).getEncryptKey());
            RequestBody formBody = RequestBody.create(MultipartBody.FORM, encrypted);
            if (detectState != null) {
                // LOADING is posted before the request is subscribed, so a second tap during the
                // call hits the LOADING check above and returns.
                detectState.postValue(new StateAutoRemoveDetected(EnumCallApi.LOADING));
            }
            // The network call runs on the io scheduler and its result is delivered on the main
            // thread. The subscription is not added to disposables.
            AIService.get().getService()
                    .getAutoRemoveObject(AppContainer.get(model.getApplication()).getAuthToken(), formBody, imagePart)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RemoveRequestObserver(model, path, 0));
        }
        if (!x_2.g.a) {
            if (adManager != null && RemoteConfigManager.getInstance().isPopupEnabled()) {
                adManager.showPopupAlways(new PopupAdCallback(this, 12));
            }
        }
    }

    /**
     * Shows the auto tools and highlights the Auto button. It does nothing until both the binding
     * and the draw view exist, so an early call leaves removeMode unchanged.
     */
    public final void selectAutoMode() {
        if (dataBinding == null || drawView == null) return;
        removeMode = "Auto";
        drawView.setType(DrawMode.SELECT_OBJ);
        dataBinding.btnAuto.setBackgroundResource(R.drawable.bg_removeobject_enable);
        dataBinding.ivAuto.setImageTintList(ContextCompat.getColorStateList(this, R.color.color_text));
        dataBinding.tvAuto.setTextColor(ContextCompat.getColorStateList(this, R.color.color_text));

        dataBinding.btnManual.setBackgroundResource(R.drawable.bg_removeobject_disable);
        dataBinding.ivManual.setImageTintList(
                ContextCompat.getColorStateList(this, R.color.color_text_content));
        dataBinding.tvManual.setTextColor(
                ContextCompat.getColorStateList(this, R.color.color_text_content));

        dataBinding.layoutManualTools.setVisibility(View.INVISIBLE);
        dataBinding.layoutAutoTools.setVisibility(View.VISIBLE);
    }

    /**
     * brushMode and lassoMode remember the last sub-tool chosen in each tab, and currentMode is
     * the one selectManualMode gives back to the draw view when the user leaves auto mode.
     */
    public DrawMode brushMode = DrawMode.BRUSH;
    public DrawMode lassoMode = DrawMode.LASSO_BRUSH;
    public DrawMode currentMode = brushMode;

    public void onClickManual(View view) {
        selectManualMode();
    }

    /**
     * The erase tool hides the remove button, while the brush tool in onClickBrushPlus shows it.
     * The two handlers swap the highlight between the minus and plus icons.
     */
    public void onClickBrushMinus(View view) {
        dataBinding.layoutRemove.setVisibility(View.GONE);
        brushMode = DrawMode.ERASE;
        currentMode = brushMode;

        dataBinding.ivBrushMinus.setBackgroundResource(R.drawable.bg_4_corner_12dp);
        dataBinding.ivBrushMinus.setColorFilter(ContextCompat.getColor(this, R.color.color_app),
                PorterDuff.Mode.SRC_IN);
        dataBinding.ivBrushPlus.setBackgroundResource(0);
        dataBinding.ivBrushPlus.setColorFilter(ContextCompat.getColor(this, R.color.color_text_content),
                PorterDuff.Mode.SRC_IN);

        if (drawView != null) drawView.setType(brushMode);
    }

    public void onClickBrushPlus(View view) {
        dataBinding.layoutRemove.setVisibility(View.VISIBLE);
        brushMode = DrawMode.BRUSH;
        currentMode = brushMode;

        dataBinding.ivBrushPlus.setBackgroundResource(R.drawable.bg_4_corner_12dp);
        dataBinding.ivBrushPlus.setColorFilter(ContextCompat.getColor(this, R.color.color_app),
                PorterDuff.Mode.SRC_IN);
        dataBinding.ivBrushMinus.setBackgroundResource(0);
        dataBinding.ivBrushMinus.setColorFilter(ContextCompat.getColor(this, R.color.color_text_content),
                PorterDuff.Mode.SRC_IN);

        if (drawView != null) drawView.setType(brushMode);
    }

    /**
     * The lasso pair mirrors the brush pair, but it does not change layoutRemove's visibility.
     */
    public void onClickLassoMinus(View view) {
        lassoMode = DrawMode.LASSO_ERASE;
        currentMode = lassoMode;

        dataBinding.ivLassoMinus.setBackgroundResource(R.drawable.bg_4_corner_12dp);
        dataBinding.ivLassoMinus.setColorFilter(ContextCompat.getColor(this, R.color.color_app),
                PorterDuff.Mode.SRC_IN);
        dataBinding.ivLassoPlus.setBackgroundResource(0);
        dataBinding.ivLassoPlus.setColorFilter(ContextCompat.getColor(this, R.color.color_text_content),
                PorterDuff.Mode.SRC_IN);

        if (drawView != null) drawView.setType(lassoMode);
    }

    public void onClickLassoPlus(View view) {
        lassoMode = DrawMode.LASSO_BRUSH;
        currentMode = lassoMode;

        dataBinding.ivLassoPlus.setBackgroundResource(R.drawable.bg_4_corner_12dp);
        dataBinding.ivLassoPlus.setColorFilter(ContextCompat.getColor(this, R.color.color_app),
                PorterDuff.Mode.SRC_IN);
        dataBinding.ivLassoMinus.setBackgroundResource(0);
        dataBinding.ivLassoMinus.setColorFilter(ContextCompat.getColor(this, R.color.color_text_content),
                PorterDuff.Mode.SRC_IN);

        if (drawView != null) drawView.setType(lassoMode);
    }


    /**
     * Works as a select-all toggle. If nothing is left unselected, every non-removed item is
     * deselected; otherwise every non-removed item is selected. Example: with [removed, selected,
     * unselected], hasNoRemainingObjects is false, so both non-removed items become selected.
     */
    public void onClickObjectAutoAll(View view) {
        final ArrayList<DetectedObject> currentItems = objectAdapter.items;
        if (currentItems == null || currentItems.isEmpty()) return;

        ArrayList<DetectedObject> selectedItems = new ArrayList<>();
        boolean shouldUnselectAll = hasNoRemainingObjects();

        for (DetectedObject item : currentItems) {
            if (item.removed) continue;

            if (!shouldUnselectAll) {
                item.selected = true;
                selectedItems.add(item);
            } else {
                item.selected = false;
            }
        }

        // The draw view gets the new selection. The remove button is only shown here and never
        // hidden, so after deselect-all it keeps whatever visibility it had before.
        drawView.setListObjSelected(selectedItems);
        if (!selectedItems.isEmpty()) dataBinding.layoutRemove.setVisibility(View.VISIBLE);
        ObjectAdapter adapter = objectAdapter;
        boolean hasSelection = !selectedItems.isEmpty();
        // This second pass runs over the same list and sets selected again from hasSelection, so
        // that the adapter rows match what was passed to the draw view.
        for (DetectedObject item : adapter.items) {
            item.selected = false;
            if (!item.removed && hasSelection) {
                item.selected = true;
            }
        }
        adapter.notifyDataSetChanged();
        updateSelectAllState();
    }


    /**
     * Steps back one history entry and reposts its result as a SUCCESS state, so the removeState
     * observer redraws the older image along with its removed objects. At index 0 it does nothing.
     */
    public void onClickPrev(View view) {
        RemoveObjectViewModel model = viewModel;
        ArrayList<UrlModel> urlModels = model.urlModels;
        int index = model.currentIndex;
        if (index >= 1) {
            model.currentIndex = index - 1;
            String urlDownload = urlModels.get(model.currentIndex).urlDownload;
            String urlDefault = urlModels.get(model.currentIndex).urlDefault;
            // Removed-object lists are keyed by the entry's download path. If a path has no list,
            // or the path is empty, nothing is reposted even though currentIndex has already
            // moved.
            List<Integer> removedIndexes = model.objectsByUrl.get(urlDownload);
            if (!TextUtils.isEmpty(urlDownload) && removedIndexes != null) {
                model.removeState.postValue(new StateRemoveObject(EnumCallApi.SUCCESS,
                        new UrlModel(urlDefault, urlDownload), removedIndexes));
            }
        }
    }


    /**
     * Steps forward one entry. Example: with 3 entries at index 1, it moves to 2 and reposts; at
     * index 2 the check 2 < 2 fails and nothing happens.
     */
    public void onClickNext(View view) {
        RemoveObjectViewModel model = viewModel;
        ArrayList<UrlModel> urlModels = model.urlModels;
        int size = urlModels.size();
        int index = model.currentIndex;
        if (index < size - 1) {
            index++;
            model.currentIndex = index;
            String urlDownload = urlModels.get(index).urlDownload;
            String urlDefault = urlModels.get(model.currentIndex).urlDefault;
            List<Integer> removedIndexes = model.objectsByUrl.get(urlDownload);
            if (!TextUtils.isEmpty(urlDownload) && removedIndexes != null) {
                model.removeState.postValue(new StateRemoveObject(EnumCallApi.SUCCESS,
                        new UrlModel(urlDefault, urlDownload), removedIndexes));
            }
        }
    }

    /**
     * Saves the image for the current history entry. When the screen was opened from the editor,
     * it instead returns the path with int_main_function 2 as an OK result and closes.
     */
    public void onClickSaveImage(View view) {
        UrlModel outImageModel = viewModel.getCurrentUrlModel();
        if (TextUtils.isEmpty(outImageModel.urlDownload)) return;
        String imageResult = outImageModel.urlDownload;
        if (fromEdit) {
            Intent backIntent = new Intent();
            backIntent.putExtra("str_path", imageResult);
            backIntent.putExtra("int_main_function", 2);
            setResult(RESULT_OK, backIntent);
            finish();
            return;
        }
        if (x_2.g.a) {
            saveToGallery();
        } else {
            // The save dialog and its listener are created on first use and reused, so later taps
            // show the same instance.
            if (saveDialog == null) {
                saveDialog = new SavePhotoDialog();
                saveDialog.listener =
                        new SavePhotoListener(
                                this,
                                22);
            }
            saveDialog.show(getSupportFragmentManager(), "dialog_save");
        }
    }

    /**
     * Without a network, the retry listener keeps the tapped view so the click can be repeated.
     * Otherwise the removal request starts right away, whether or not the ad path runs.
     */
    public void onClickRemoveObject(View view) {
        if (!FormatUtils.isNetworkAvailable(this)) {
            showDialogNoInternet(
                    new RetryAiArtListener(this, view, 3)
            );
            return;
        }
        if (x_2.g.a) {
            viewModel.removeObject(filePath, drawView,
                    objectAdapter.items);
        } else {
            // The ad is started first, and the removal request is sent straight after it without
            // waiting for the ad to finish.
            showInterstitialThenRemove(false, false);
            viewModel.removeObject(filePath, drawView,
                    objectAdapter.items);
        }
    }


    /**
     * plus and isEnter6s are passed unchanged to RewardedVideoHandler and TryAgainListener, and
     * they choose the branch taken in onAdResult. The method returns at once when x_2.g.a is set.
     */
    public final void showInterstitialThenRemove(boolean plus, boolean isEnter6s) {
        if (x_2.g.a) return;
        // Only the isEnter6s path checks the network. If it is offline, a retry dialog is shown
        // and no ad overlay appears.
        if (isEnter6s && !NetworkUtil.isNetworkConnect(this)) {
            MessageDialog messageDialog = new MessageDialog(this, 1);
            messageDialog.message =
                    new TryAgainListener(this, plus, isEnter6s, 4);
            messageDialog.show();
            return;
        }
        // A non-plus ad turns off auto-remove scheduling until onAdResult sets it again. The
        // overlay shown next also blocks onBack.
        if (!plus) autoRemoveEnabled = false;
        dataBinding.layoutAdLoading.setVisibility(View.VISIBLE);
        dataBinding.layoutBottom.setVisibility(View.INVISIBLE);
        RewardUtils.get().showAdsAndSendRevenue(this,
                new RewardedVideoHandler(this, plus, isEnter6s, 4));
    }

    public void onClickRemoveWatermark(View view) {
        RemoveWatermarkDialog dialog = new RemoveWatermarkDialog();
        dialog.listener =
                new AdCallback2(
                        this,
                        23);
        dialog.show(getSupportFragmentManager(), "dialog_watermark");
    }

    /**
     * Loads the current result as a bitmap and passes it to ResourceReadyListener together with
     * the url model. It does nothing when there is no download path yet.
     */
    public final void saveToGallery() {
        UrlModel model = viewModel.getCurrentUrlModel();
        if (TextUtils.isEmpty(model.urlDownload)) return;
        com.bumptech.glide.Glide.with(this).asBitmap().load(model.urlDownload)
                .listener(new ResourceReadyListener(this, model)).submit();
    }

    /**
     * Static because listener objects call it with the activity. It skips the work if the activity
     * is finishing, so a bitmap that arrives late does not add a view to a closing screen.
     */
    public static void setupDrawView(RemoveObjectActivity activity, Bitmap bitmap) {
        if (activity.isFinishing()) return;

        activity.drawView = new DrawView(activity, bitmap);
        activity.drawView.setLayoutParams(
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
        activity.drawView.setOnDraw(new DrawCallback(activity, 1));
        activity.drawView.setOnFinishDraw(new RemoveObjectCallback(activity, 0));
        activity.drawView.setEventClickObj(new RemoveObjectCallback(activity, 1));
        // New draw views always start in BRUSH mode, whichever tool button was last chosen.
        activity.drawView.setType(DrawMode.BRUSH);
        activity.dataBinding.layoutDrawContainer.addView(activity.drawView);
    }


    /**
     * Unlike selectAutoMode, this runs without the null guards, and it gives currentMode back to
     * the draw view so that the last brush or lasso sub-tool comes back.
     */
    public final void selectManualMode() {
        removeMode = "Mannual";
        if (drawView != null) drawView.setType(currentMode);

        dataBinding.btnManual.setBackgroundResource(R.drawable.bg_removeobject_enable);
        dataBinding.ivManual.setImageTintList(ContextCompat.getColorStateList(this, R.color.color_text));
        dataBinding.tvManual.setTextColor(ContextCompat.getColorStateList(this, R.color.color_text));

        dataBinding.btnAuto.setBackgroundResource(R.drawable.bg_removeobject_disable);
        dataBinding.ivAuto.setImageTintList(
                ContextCompat.getColorStateList(this, R.color.color_text_content));
        dataBinding.tvAuto.setTextColor(
                ContextCompat.getColorStateList(this, R.color.color_text_content));

        dataBinding.layoutManualTools.setVisibility(View.VISIBLE);
        dataBinding.layoutAutoTools.setVisibility(View.GONE);
    }


    /**
     * Resets one tab's label to the unselected color. It looks up the label through the tab's
     * custom view root using the given id.
     */
    public final void styleTab(int position, int tabId) {
        TextView tvTab = dataBinding.tabLayout.getTabAt(position).getCustomView().getRootView().findViewById(tabId);
        tvTab.setTextColor(ContextCompat.getColor(this, R.color.color_text_content));
        tvTab.setBackgroundResource(0);
    }


    /**
     * The select-all icon is ticked when hasNoRemainingObjects is true, which includes an empty
     * list. A null list leaves it unticked.
     */
    public final void updateSelectAllState() {
        boolean isObjectNotSelected = hasNoRemainingObjects();
        if (isObjectNotSelected) {
            dataBinding.ivSelectAll.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_tick_select));
            dataBinding.tvSelectAll.setTextColor(ContextCompat.getColor(this, R.color.color_app));
        } else {
            dataBinding.tvSelectAll.setTextColor(ContextCompat.getColor(this, R.color.color_text_content));
            dataBinding.ivSelectAll.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_tick_un_select));
        }
    }


    /**
     * replace rather than add is used, so repeated calls keep a single loading fragment in
     * loading_container under the same tag.
     */
    public final void showLoadingFragment(String imagePath) {
        if (dataBinding.layoutBanner.getVisibility() == View.VISIBLE) {
            dataBinding.layoutBanner.setVisibility(View.GONE);
        }
        loadingFragment.imagePath = imagePath;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.loading_container, loadingFragment, "loading_dorlania");
        ft.commit();
    }


    /**
     * Posts the auto-remove task on the main looper after a delay. It does nothing while
     * autoRemoveEnabled is false or before the view model and binding exist.
     */
    public final void scheduleAutoRemove(long initialDelay) {
        if (!autoRemoveEnabled || viewModel == null || dataBinding == null) return;
        // The delay is capped at 6000 ms, for example 9000 becomes 6000, and it drops to 0 when
        // x_2.g.a is set.
        if (initialDelay > 6000L) initialDelay = 6000L;
        if (x_2.g.a) {
            initialDelay = 0L;
        }
        // The removal state is read now and stored in the task, so the task works with the value
        // that was current at scheduling time.
        StateRemoveObject state = viewModel.removeState.getValue();

        // Drop any task still waiting before posting a new one
        if (autoRemoveHandler != null) {
            autoRemoveHandler.removeCallbacks(autoRemoveTask);
            autoRemoveHandler = null;
            autoRemoveTask = null;
        }

        autoRemoveHandler = new Handler(Looper.getMainLooper());
        if (loadingFragment != null) {
            loadingFragment.startProgress();
        }

        // ActivityRunnable with mode 0 receives this activity and the captured state. Progress
        // starts before the post, so the loading fragment animates during the wait.
        autoRemoveTask =
                new ActivityRunnable(0, this, state);

        autoRemoveHandler.postDelayed(autoRemoveTask, initialDelay);
    }


    /**
     * Redraws the screen after a removal result. It shows the result bitmap, resets the object
     * flags, marks the removed indexes and updates the history arrows.
     */
    public static void applyRemoveResult(RemoveObjectActivity activity, StateRemoveObject state) {
        String remainingUrl = activity.viewModel.getCurrentUrlModel().urlDownload;
        // The back-to-original button is hidden when the current entry's download path equals the
        // source file path, which is the case for history slot 0.
        boolean hasNoRemainingObjects = TextUtils.equals(activity.filePath, remainingUrl);
        activity.dataBinding.btnBackToOriginal.setVisibility(hasNoRemainingObjects ? View.GONE : View.VISIBLE);

        if (activity.loadingFragment != null) {
            activity.loadingFragment.completeProgress();
            // The no-argument Handler is bound to the calling thread's looper, here the main
            // thread. DispatchRunnable runs 1200 ms after completeProgress, and only when the
            // loading fragment exists.
            new Handler().postDelayed(new DispatchRunnable(activity, 23), 1200L);
        }
        activity.dataBinding.layoutRemove.setVisibility(View.GONE);
        File file = new File(state.getUrlModel().urlDownload);
        if (file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            activity.drawView.setBitmapDraw(bitmap);
        }

        activity.drawView.setListObjSelected(new ArrayList<>());

        activity.dataBinding.ivCompare.setVisibility(View.VISIBLE);
        ObjectAdapter adapter = activity.objectAdapter;
        // Every item's removed and selected flags are cleared first, so only the indexes in this
        // state end up marked and earlier marks do not carry over.
        List<Integer> removedIndexes = state.getListIndexObjRemoved();
        ArrayList<DetectedObject> items = adapter.items;
        if (items != null) {
            for (DetectedObject item : items) {
                if (item == null) {
                    continue;
                }
                if (item.removed) {
                    item.removed = false;
                }
                if (item.selected) {
                    item.selected = false;
                }
            }
        }
        int size = items.size();
        // Indexes at or past the list size are skipped. Example: with 3 items and indexes [0, 4],
        // item 0 is marked removed and 4 is ignored.
        for (Integer index : removedIndexes) {
            if (index >= size) {
                continue;
            }
            items.get(index).removed = true;
        }
        adapter.notifyDataSetChanged();

        RemoveObjectViewModel model = activity.viewModel;
        // hasPrevious needs an index above 0, and hasNext needs an index before the last entry.
        // Example: with 3 entries at index 1, both arrows are black.
        boolean hasPrevious = model.currentIndex > 0;
        boolean hasNext = model.currentIndex >= 0 && model.currentIndex < model.urlModels.size() - 1;

        activity.dataBinding.ivPrev.setColorFilter(ContextCompat.getColor(activity, hasPrevious ?
                        R.color.black : R.color.text_color_unselected),
                PorterDuff.Mode.SRC_IN);

        activity.dataBinding.ivNext.setColorFilter(ContextCompat.getColor(activity, hasNext ?
                        R.color.black : R.color.text_color_unselected),
                PorterDuff.Mode.SRC_IN);
        // The history bar replaces the title once there is more than one entry. It is not switched
        // back in this method.
        if (hasNext || hasPrevious) {
            activity.dataBinding.toolbar.tvTitle.setVisibility(View.GONE);
            activity.dataBinding.layoutHistory.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Restores the bottom bar and then follows the flags. isEnter6s saves to the gallery, plus
     * hides the watermark, and any other case turns auto-remove back on and schedules it with the
     * 6000 ms cap.
     */
    public static void onAdResult(RemoveObjectActivity activity,
            boolean plus,
            boolean isEnter6s) {
        activity.dataBinding.layoutAdLoading.setVisibility(View.GONE);
        if (activity.dataBinding != null) {
            if (activity.dataBinding.layoutBottom.getVisibility() != View.VISIBLE) {
                activity.dataBinding.layoutBottom.setVisibility(View.VISIBLE);
            }
        }
        if (isEnter6s) {
            activity.saveToGallery();
        } else {
            if (plus) {
                activity.adShowable = false;
                if (activity.dataBinding != null) {
                    activity.dataBinding.layoutWatermark.setVisibility(View.GONE);
                    activity.adShowable = false;
                }
            } else {
                activity.autoRemoveEnabled = true;
                // lastAdShownTime is set here and is not read in the code shown.
                activity.lastAdShownTime = System.currentTimeMillis();
                activity.scheduleAutoRemove(6000L);
            }
        }
    }


    /**
     * Resets both tab labels, then colors the label for the given position, using tv_brush for
     * position 0 and tv_lasso for any other value.
     */
    public static void highlightTab(RemoveObjectActivity activity, int position) {
        activity.styleTab(0, R.id.tv_brush);
        activity.styleTab(1, R.id.tv_lasso);

        int tabId = position == 0 ? R.id.tv_brush : R.id.tv_lasso;
        TextView tvTab =
                activity.dataBinding.tabLayout.getTabAt(position).getCustomView().getRootView().findViewById(tabId);
        tvTab.setTextColor(ContextCompat.getColor(activity, R.color.color_app));
        tvTab.setBackgroundResource(0);
    }

    /**
     * Shows the second tip step: hideEditHints clears both steps, and then only the step 2 views
     * are made visible.
     */
    public static void showEditControls(RemoveObjectActivity activity) {
        activity.dataBinding.layoutTip.setVisibility(View.VISIBLE);
        activity.dataBinding.viewTipMask.setVisibility(View.VISIBLE);
        activity.hideEditHints();
        activity.dataBinding.tipStep2Text.setVisibility(View.VISIBLE);
        activity.dataBinding.tipStep2Arrow.setVisibility(View.VISIBLE);
        activity.dataBinding.tipStep2Target.setVisibility(View.VISIBLE);
    }

    /**
     * Flips one object's selection, unless it is already removed, and then rebuilds the selected
     * list from every non-removed selected item for the draw view.
     */
    public static void toggleObjectSelection(RemoveObjectActivity activity, DetectedObject item) {
        if (item.removed) return;
        ObjectAdapter adapter = activity.objectAdapter;
        ArrayList<DetectedObject> adapterItems = adapter.items;
        // indexOf finds the row by equals, and the change is written to that row, which is the
        // same item whenever equals is the default identity check.
        int index = adapterItems.indexOf(item);
        adapterItems.get(index).selected = !item.selected;
        adapter.notifyItemChanged(index);

        ArrayList<DetectedObject> selectedItems = new ArrayList<>();
        ArrayList<DetectedObject> allItems = activity.objectAdapter.items;
        if (allItems == null) return;

        for (DetectedObject objectItem : allItems) {
            if (objectItem.selected && !objectItem.removed) {
                selectedItems.add(objectItem);
            }
        }

        activity.drawView.setListObjSelected(selectedItems);
        // The remove button is shown when the selection is not empty. It is not hidden here when
        // the last item is deselected.
        if (!selectedItems.isEmpty()) activity.dataBinding.layoutRemove.setVisibility(View.VISIBLE);
        activity.updateSelectAllState();
    }

    public static int SCREEN_ID;

    /** Auto-detect failed: the placeholder chips go. */
    public final void onAutoDetectFailed() {
        // The list is emptied in place, so the adapter and any other holders of the same list
        // instance see it empty.
        objectAdapter.items.clear();
        objectAdapter.notifyDataSetChanged();
    }

    /** Auto-detect listed the objects: the screen is in auto mode, ready to pick them. */
    public final void onAutoDetectFinished() {
        selectAutoMode();
        updateSelectAllState();
    }

    /** A remove request started: the progress screen shows the image being worked on. */
    public final void showRemoveLoading(String imagePath) {
        showLoadingFragment(imagePath);
    }

    // The binding as the screen's helpers read it (null once the screen is gone).
    public static RemoveObjectBinding getBinding(RemoveObjectActivity activity) {
        return activity.dataBinding;
    }

    /**
     * Each static accessor from here to the end returns the same dataBinding field, so they all
     * give the same binding, or null once it is gone.
     */
    public static RemoveObjectBinding getLayoutBinding(RemoveObjectActivity activity) {
        return activity.dataBinding;
    }

    public static RemoveObjectBinding getBindingScreen(RemoveObjectActivity activity) {
        return activity.dataBinding;
    }

    public static RemoveObjectBinding getBindingLayout(RemoveObjectActivity activity) {
        return activity.dataBinding;
    }

    public static RemoveObjectBinding getBindingPanel(RemoveObjectActivity activity) {
        return activity.dataBinding;
    }

    public static RemoveObjectBinding getPressedState(RemoveObjectActivity activity) {
        return activity.dataBinding;
    }

    public static RemoveObjectBinding getPressedBinding(RemoveObjectActivity activity) {
        return activity.dataBinding;
    }

    public static RemoveObjectBinding getReleasedState(RemoveObjectActivity activity) {
        return activity.dataBinding;
    }

    public static RemoveObjectBinding getReleasedBinding(RemoveObjectActivity activity) {
        return activity.dataBinding;
    }

    public static RemoveObjectBinding getBindingForA(RemoveObjectActivity activity) {
        return activity.dataBinding;
    }

    public static RemoveObjectBinding getBindingForB(RemoveObjectActivity activity) {
        return activity.dataBinding;
    }

    public static RemoveObjectBinding getBindingForC(RemoveObjectActivity activity) {
        return activity.dataBinding;
    }

    public static RemoveObjectBinding getBindingForE(RemoveObjectActivity activity) {
        return activity.dataBinding;
    }

    public static RemoveObjectBinding getBindingForF(RemoveObjectActivity activity) {
        return activity.dataBinding;
    }

    public static RemoveObjectBinding getBindingForG(RemoveObjectActivity activity) {
        return activity.dataBinding;
    }

    public static RemoveObjectBinding getBindingForH(RemoveObjectActivity activity) {
        return activity.dataBinding;
    }

    public static RemoveObjectBinding getBindingForI(RemoveObjectActivity activity) {
        return activity.dataBinding;
    }

    public static RemoveObjectBinding getBindingForJ(RemoveObjectActivity activity) {
        return activity.dataBinding;
    }

    public static RemoveObjectBinding getBindingForN(RemoveObjectActivity activity) {
        return activity.dataBinding;
    }

    public static RemoveObjectBinding getBindingForO(RemoveObjectActivity activity) {
        return activity.dataBinding;
    }

    public static RemoveObjectBinding getBindingForZ(RemoveObjectActivity activity) {
        return activity.dataBinding;
    }
}
