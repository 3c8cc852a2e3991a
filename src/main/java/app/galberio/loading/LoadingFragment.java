/*
 * Runs the loading screen while a face swap is in progress. onViewCreated connects the view
 * model's upload and swap LiveData to observers, builds source and target image models from
 * detectedFaces, and picks which ad or trial layout to show. Once canAnimate is true,
 * startGalbeRioProgress starts polling for a stored task id. It then shows either a single-face
 * pair or a scrolling grid of faces, and schedules progress-bar stages and a delayed swap
 * runnable. Every stage goes through the shared progressHandler or timerHandler, which are reset
 * before each reschedule and cleared in onDestroyView. A result or error that arrives while the
 * fragment is paused is stored and replayed from onResume.
 */
package app.galberio.loading;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.firebase.messaging.x_2;
import com.safedk.android.utils.Logger;
import com.video.reface.faceswap.base.BaseFragment;
import com.video.reface.faceswap.face_swap.detail.FaceDetailActivity;
import com.video.reface.faceswap.face_swap.detail.FaceDetectedModel;
import com.video.reface.faceswap.face_swap.detail.ImageBoxModel;
import com.video.reface.faceswap.face_swap.detail.ImageModel;
import com.video.reface.faceswap.face_swap.model.StateFaceSwap;
import com.video.reface.faceswap.face_swap.model.StateUploadImage;
import com.video.reface.faceswap.face_swap.result.PreviewActivity;
import com.video.reface.faceswap.sv.RequestTaskId;
import com.video.reface.faceswap.sv.model.ResponseSwap;
import com.video.reface.faceswap.sv.model.UrlModel;
import com.video.reface.galberio.firebase.RemoteConfigManager;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import app.animation.content.MultiTypeHolder;
import listener.AdRewardCallback;
import animation.ProgressAnimation;
import utils.FormatUtils;
import history.HistoryResult;
import widget.ImageGridView;
import app.ai.ui.LoadingDismissListener;
import app.ui.binding.ProcessingBaseBinding;
import app.ui.binding.GalbeRioResultBinding;
import app.dialogs.SensitiveContentDialog;
import app.dialogs.MessageDialog;
import app.dialogs.ExitDialog;
import com.android.billingclient.api.ProductDetails;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import v89.galberio.facechanger.aiheadshot.R;

public class LoadingFragment extends BaseFragment<ProcessingBaseBinding> {

    public static final int ZERO = 0;
    /**
     * Every face box of the request. For each distinct source path, onViewCreated collects the
     * boxes whose url_path matches that path. It must be non-null when any detected face has a
     * non-empty source path.
     */
    public List<ImageBoxModel> imageBoxes;
    /**
     * Each entry pairs a target box with an optional source box. Entries without a source box add
     * only their target box.
     */
    public List<FaceDetectedModel> detectedFaces;
    public boolean isVideo = false;
    /**
     * Loaded into previewImage, and used by openPreview as the original path when originalPath is
     * empty.
     */
    public String imageUrl;
    public String originalPath;
    /**
     * priceAmount, currencyCode and trialAvailable are read only by showTrialPrice, to build the
     * trial title.
     */
    public long priceAmount;
    public String currencyCode;
    public boolean trialAvailable;
    public FaceDetailActivity activity;
    /**
     * Main-looper handler for the next progress stage. resetProgressHandler replaces it, so
     * scheduling a new stage cancels whatever the previous handler still had queued.
     */
    public Handler progressHandler;
    public Runnable progressRunnable;
    /**
     * The animation currently driving progressBar. Each stage stops it or replaces it before
     * starting a new one.
     */
    public ProgressAnimation progressAnimation;
    public AdRewardCallback animatorListener;
    /**
     * Posts a runnable built by startGalbeRioProgress after the capped swap delay. The runnable
     * holds the upload and swap states captured when it was scheduled.
     */
    public Handler timerHandler;
    public android.support.v4.media.g_2 timerRunnable;
    public AdManager adManager;
    /**
     * These four fields hold a preview or an error that came in while paused. onResume consumes
     * them and resets the flags.
     */
    public boolean pendingPreview;
    public UrlModel pendingUrlModel;
    public boolean pendingError;
    public int pendingErrorCode;
    /**
     * The reference time for elapsedSeconds.
     */
    public long startTimeMillis;
    public GalbeRioViewModel viewModel;

    public final CompositeDisposable disposables = new CompositeDisposable();
    public ProductDetails sharedState;
    // The offer token of the weekly trial (sharedState's), for the trial button.
    public String productId;
    /**
     * Starts true and is overwritten by setRewardDone. While it is false, startGalbeRioProgress
     * does nothing. onViewCreated copies it into viewModel.ready.
     */
    public boolean canAnimate = true;
    public long startTime;
    /**
     * Cursor that showPreviewImages uses to cycle through face paths. It is reset to 0 on each
     * call.
     */
    public int progressCounter = 0;
    public int cateId;
    public int mainFunction;
    public String cacheKey;
    /**
     * True between onPause and onResume. While it is set, openPreview and showError only store
     * their arguments.
     */
    public boolean paused;


    @Override
    public final int getLayout() {
        return R.layout.fragment_loading;
    }

    @Override
    public final void onDestroyView() {
        // Subscriptions are dropped first so that no RxJava callback posts work into a view that
        // is being torn down.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        // Cancel the pending swap timer so it cannot fire after the view is gone. Nulling both
        // fields lets startGalbeRioProgress create a new pair.
        if (timerHandler != null) {
            timerHandler.removeCallbacks(timerRunnable);
            timerHandler = null;
            timerRunnable = null;
        }
        // Only the queue is emptied; the handler object stays. The next stage replaces it through
        // resetProgressHandler.
        if (progressHandler != null) {
            progressHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        paused = false;

        // When x_2.g.a is true, the trial, divider, upgrade and ad content layouts are hidden on
        // every resume, which overrides anything showTrialPrice or updateNativeAd made visible.
        if (x_2.g.a) {
            dataBinding.layoutTrial.setVisibility(View.GONE);
            dataBinding.divider.setVisibility(View.GONE);
            dataBinding.layoutUpgrade.setVisibility(View.GONE);
            dataBinding.contentLayout.setVisibility(View.GONE);
        }

        // The deferred preview is replayed before the deferred error. If both were stored, the
        // preview activity starts first and the error dialog then opens over this fragment.
        if (pendingPreview) {
            pendingPreview = false;
            openPreview(pendingUrlModel);
        }

        if (pendingError) {
            pendingError = false;
            showError(pendingErrorCode);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bind this fragment as the layout variable and request a rebind
        GalbeRioResultBinding binding = (GalbeRioResultBinding) dataBinding;
        binding.loadingFragment = this;
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyChange();
        binding.executePendingBindings();
        // The host must be a FaceDetailActivity, otherwise this cast throws.
        activity = (FaceDetailActivity) getActivity();
        viewModel = new ViewModelProvider(this).get(GalbeRioViewModel.class);
        // The view model keeps its own copy of canAnimate. A task id returned before
        // setRewardDone(true) is stored but not polled until then.
        viewModel.ready = canAnimate;
        // The ad manager is tied to the fragment's lifecycle and tagged with this class name.
        adManager = new AdManager(activity, getLifecycle(), LoadingFragment.class.getSimpleName());
        animatorListener = new AdRewardCallback(LoadingFragment.this, 18);

        // The same observer class is used in mode 0 for uploads and mode 1 for swaps. Both are
        // bound to the view lifecycle, so LiveData stops delivering once the view is destroyed.
        viewModel.uploadState.observe(getViewLifecycleOwner(), new StateObserver(LoadingFragment.this, 0));
        viewModel.swapState.observe(getViewLifecycleOwner(), new StateObserver(LoadingFragment.this, 1));

        List<ImageBoxModel> listTarget = new ArrayList<>();
        // without faces the preview is skipped only when the activity is there to hide its loading
        boolean skipPreview = false;
        // A null list becomes empty so showPreviewImages and startGalbeRioProgress can iterate it.
        if (detectedFaces == null) {
            detectedFaces = new ArrayList<>();
            if (activity != null) {
                activity.hideLoading();
                skipPreview = true;
            }
        }
        if (!skipPreview) {
            List<ImageModel> listSource = new ArrayList<>();
            // Example: faces A(source p1), B(source p1), C(source p2) and D(no source) give four
            // target boxes, but only two source models, p1 and p2. Each source model carries the
            // imageBoxes entries whose url_path equals that path.
            for (FaceDetectedModel detectedModel : detectedFaces) {
                listTarget.add(detectedModel.imageBoxModelTarget);
                if (detectedModel.imageBoxModelSource == null) {
                    continue;
                }
                String urlPath = detectedModel.imageBoxModelSource.url_path;
                if (TextUtils.isEmpty(urlPath)) {
                    continue;
                }
                boolean checkExist = false;
                // Linear search of the sources built so far. It is what keeps a repeated source
                // path from producing a second ImageModel.
                for (ImageModel imageModel : listSource) {
                    if (TextUtils.equals(urlPath, imageModel.filePath)) {
                        checkExist = true;
                        break;
                    }
                }
                if (checkExist) {
                    continue;
                }

                ImageModel imageModel = new ImageModel();
                imageModel.filePath = detectedModel.imageBoxModelSource.url_path;
                List<ImageBoxModel> listA = new ArrayList<>();
                for (ImageBoxModel imageBoxModel : imageBoxes) {
                    if (TextUtils.equals(urlPath, imageBoxModel.url_path)) {
                        listA.add(imageBoxModel);
                    }
                }
                imageModel.listBox = listA;

                listSource.add(imageModel);
            }

            // The target model combines originalPath with every target box, including those of
            // faces that have no source.
            ImageModel imageModelTarget = new ImageModel();
            imageModelTarget.filePath = originalPath;
            imageModelTarget.listBox = listTarget;

            // Queued on the UI thread through the progress bar, so it runs after this method
            // returns. It is given the target model and the deduplicated sources.
            dataBinding.progressBar.post(new android.support.v4.media.g_2(12, this, imageModelTarget, listSource));
        }

        // The faster_3x string is placed into loading_create_pro, and the result is parsed as
        // HTML.
        dataBinding.subtitureText.setText(Html.fromHtml(getString(R.string.loading_create_pro, getString(R.string.faster_3x))));
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(this).load(imageUrl).into(dataBinding.previewImage);
        }

        // A loading ads count of 1 goes to x_2.g.e. Any other count goes to updateNativeAd, which
        // loads a native ad only for 0. For example, a count of 2 ends with contentLayout hidden.
        if (RemoteConfigManager.getInstance().getLoadingAdsCount() == 1) {
            x_2.g.e(new MultiTypeHolder(this, 20));
        } else {
            updateNativeAd();
        }

    }

    /**
     * Cancels everything still queued on the current handler and installs a fresh one. Every
     * caller in this class then assigns progressRunnable and posts it, so a new stage supersedes
     * the old one.
     */
    public final void resetProgressHandler() {
        if (progressHandler != null) {
            progressHandler.removeCallbacks(progressRunnable);
            progressHandler.removeCallbacksAndMessages(null);
            progressHandler = null;
            progressRunnable = null;
        }
        progressHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Called when the result URL is known. A running animation is swapped for an 800 ms one that
     * starts from the bar's current value. The result runnable is then posted after 1200 ms, which
     * leaves 400 ms after that animation.
     */
    public static void onUrlReady(LoadingFragment fragment, StateFaceSwap state) {
        UrlModel urlModel = state.getUrlModel();
        // With no animation running, the bar is not animated, but the delayed runnable is still
        // posted.
        if (fragment.progressAnimation != null) {
            fragment.progressAnimation.stop();
            int fromProgress = ((ProcessingBaseBinding) fragment.dataBinding).progressBar.getProgress();
            fragment.progressAnimation = new ProgressAnimation(((ProcessingBaseBinding) fragment.dataBinding).progressBar, fromProgress);
            fragment.progressAnimation.listener = fragment.animatorListener;
            fragment.progressAnimation.setDuration(800);
            ((ProcessingBaseBinding) fragment.dataBinding).progressBar.startAnimation(fragment.progressAnimation);
        }
        fragment.resetProgressHandler();
        fragment.progressRunnable = new android.support.v4.media.h_2(21, fragment, urlModel);
        fragment.progressHandler.postDelayed(fragment.progressRunnable, 1200);
    }


    /**
     * Only startGalbeRioProgress calls this, and only when more than one face has a source. The
     * path list therefore holds at least four entries and the fill loop ends.
     */
    public final void showPreviewImages() {
        dataBinding.rootLayout.setVisibility(View.VISIBLE);
        dataBinding.layoutSingleFace.setVisibility(View.GONE);

        progressCounter = 0;
        // Two paths per face with a source: the source box, then the target's face crop, falling
        // back to the target box path.
        List<String> patternListOriginal = new ArrayList<>();
        for (FaceDetectedModel faceDetectedModel : detectedFaces) {
            if (faceDetectedModel.imageBoxModelSource != null) {
                patternListOriginal.add(faceDetectedModel.imageBoxModelSource.boxUrlPath);
                String path = faceDetectedModel.imageBoxModelTarget.targetFaceCrop;
                if (TextUtils.isEmpty(path)) {
                    path = faceDetectedModel.imageBoxModelTarget.boxUrlPath;
                }
                patternListOriginal.add(path);
            }
        }
        List<String> patternListFinal = new ArrayList<>();
        // Cycles through the paths to fill 30 slots. Example: 4 paths repeated give 28 entries,
        // then p0 and p1, and progressCounter ends at 2.
        while (patternListFinal.size() < 30) {
            if (progressCounter >= patternListOriginal.size()) {
                progressCounter = 0;
            }
            patternListFinal.add(patternListOriginal.get(progressCounter));
            progressCounter = progressCounter + 1;
        }

        try {
            dataBinding.layoutImageGrid.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<ImageView> listImageRes = new ArrayList<>();
        // Ten grid rows. Their ImageViews are collected in order and image i goes to view i, so
        // the rows together must supply at least 30 views.
        for (int i = ZERO; i < 10; ++i) {
            ImageGridView view = new ImageGridView(activity);
            view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            listImageRes.addAll(view.getListRes());
            dataBinding.layoutImageGrid.addView(view);
        }
        for (int i = ZERO; i < patternListFinal.size(); ++i) {
            Glide.with(activity).load(patternListFinal.get(i)).transform(new CircleCrop()).into(listImageRes.get(i));
        }
        // Scrolls the grid down 1280 dp over 50 seconds.
        ObjectAnimator.ofInt(dataBinding.scrollView, "scrollY", new int[]{ZERO, FormatUtils.dpToPx(activity, 1280f)}).setDuration(50000).start();
    }

    public final void updateNativeAd() {
        int counter = RemoteConfigManager.getInstance().getLoadingAdsCount();
        // A native ad is requested only when x_2.g.a is false and the remote count is 0. Every
        // other combination hides the ad content.
        if (!x_2.g.a && counter == 0) {
            dataBinding.layoutTrial.setVisibility(View.GONE);
            dataBinding.contentLayout.setVisibility(View.VISIBLE);
            adManager.initNative(dataBinding.adContainer, R.layout.layout_adsnative_google_small_2, AdsTestUtils.admob_native_page13(activity)[0]);
        } else {
            dataBinding.contentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * While paused, only the URL is stored, and onResume calls this again.
     */
    public final void openPreview(UrlModel urlModel) {
        if (paused) {
            pendingPreview = true;
            pendingUrlModel = urlModel;
            return;
        }
        // With a null model or an empty download URL, no activity starts, but DelayedAction 0 is
        // still posted after 300 ms.
        if (urlModel != null && !TextUtils.isEmpty(urlModel.urlDownload)) {
            FaceDetailActivity activity = this.activity;
            String originalPath = TextUtils.isEmpty(this.originalPath) ? imageUrl : this.originalPath;
            String urlResult = urlModel.urlDownload;
            String urlDefault = urlModel.urlDefault;
            boolean isVideo = this.isVideo;
            int cateId = this.cateId;
            int mainFunction = this.mainFunction;

            Intent intent = new Intent(activity, PreviewActivity.class);
            intent.putExtra("str_path", urlResult);
            intent.putExtra("str_path_original", originalPath);
            intent.putExtra("url_default", urlDefault);
            intent.putExtra("boo_is_video", isVideo);
            intent.putExtra("int_main_function", mainFunction);
            intent.putExtra("int_cate_id", cateId);
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, intent);
        }

        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(this, 0), 300);
    }

    /**
     * Code 410 opens the sensitive-content dialog. Every other code opens a MessageDialog that
     * reports its dismissal through LoadingDismissListener mode 5.
     */
    public final void showError(int code) {
        if (paused) {
            pendingError = true;
            pendingErrorCode = code;
            return;
        }
        if (code == 410) {
            new SensitiveContentDialog().show(activity.getSupportFragmentManager(), "dialog_sensitive");
        } else {
            MessageDialog dialog = new MessageDialog(activity, code);
            dialog.setOnDismissListener(new LoadingDismissListener(this, 5));
            dialog.show();
        }
    }

    /**
     * Animates for 30 s from the bar's current value. Stage 3 is queued after 26 s, which is 4 s
     * before this animation would finish.
     */
    public final void startLongProgress() {
        if (progressAnimation != null) {
            progressAnimation.stop();
        }
        int fromProgress = dataBinding.progressBar.getProgress();
        progressAnimation = new ProgressAnimation(dataBinding.progressBar, fromProgress);
        progressAnimation.listener = animatorListener;
        progressAnimation.setDuration(30 * 1000);
        dataBinding.progressBar.startAnimation(progressAnimation);

        resetProgressHandler();
        progressRunnable = new DelayedAction(this, 3);
        progressHandler.postDelayed(progressRunnable, 26 * 1000);
    }

    public final void startRandomProgress() {
        // nextInt(7) yields 0 to 6, so the bar starts somewhere from 2 to 8. Stage 1 runs after 9
        // s of a 10 s animation.
        int toProgress = new Random().nextInt(7) + 2;
        dataBinding.progressBar.setProgress(toProgress);
        dataBinding.progressText.setText(String.valueOf(toProgress));
        progressAnimation = new ProgressAnimation(dataBinding.progressBar, toProgress);
        progressAnimation.listener = animatorListener;
        progressAnimation.setDuration(10 * 1000);
        dataBinding.progressBar.startAnimation(progressAnimation);

        resetProgressHandler();
        progressRunnable = new DelayedAction(this, 1);
        progressHandler.postDelayed(progressRunnable, 9 * 1000);
    }

    /**
     * Does nothing until setRewardDone(true) has been called and both the view model and the binding
     * exist.
     */
    public final void startGalbeRioProgress(long swapDelay) {
        if (canAnimate && viewModel != null && dataBinding != null) {
            // A task id returned while ready was false was only stored. Polling starts here, and
            // ready is cleared before the request is built.
            if (viewModel.taskId != null) {
                viewModel.ready = false;
                viewModel.requestTask = new RequestTaskId(viewModel.getApplication(), viewModel.taskId, true, new SwapTaskListener(viewModel));
            }

            if (detectedFaces != null) {
                // Counts faces that have a source. Exactly one shows the single-face pair, more
                // than one shows the grid, and zero leaves both layouts unchanged.
                int counter = ZERO;
                for (FaceDetectedModel faceDetectedModel : detectedFaces) {
                    if (faceDetectedModel.imageBoxModelSource != null) {
                        counter = counter + 1;
                    }
                }
                if (counter == 1) {
                    for (FaceDetectedModel faceDetectedModel : detectedFaces) {
                        if (faceDetectedModel.imageBoxModelSource != null) {
                            Glide.with(this).load(faceDetectedModel.imageBoxModelSource.boxUrlPath).transform(new CircleCrop()).into(dataBinding.selectedImage);
                            String path = faceDetectedModel.imageBoxModelTarget.targetFaceCrop;
                            if (TextUtils.isEmpty(path)) {
                                path = faceDetectedModel.imageBoxModelTarget.boxUrlPath;
                            }
                            Glide.with(this).load(path).transform(new CircleCrop()).into(dataBinding.closeImage);
                        }
                    }
                    // The divider and upgrade layouts are shown only when x_2.g.a is false.
                    if (!x_2.g.a) {
                        dataBinding.divider.setVisibility(View.VISIBLE);
                        dataBinding.layoutUpgrade.setVisibility(View.VISIBLE);
                    }
                    dataBinding.layoutSingleFace.setVisibility(View.VISIBLE);
                    dataBinding.rootLayout.setVisibility(View.GONE);
                }
                if (counter > 1) {
                    showPreviewImages();
                }
            }

            // Capped at 6000 ms, and forced to 0 when x_2.g.a is true. setRewardDone passes 6000,
            // which is kept as is.
            swapDelay = swapDelay > 6000 ? 6000 : swapDelay;
            if (x_2.g.a) {
                swapDelay = 0;
            }

            // Read now and passed into the timer runnable, so it gets the state objects that were
            // current at scheduling time.
            StateUploadImage uploadState = viewModel.uploadState.getValue();
            StateFaceSwap galbeRioState = viewModel.swapState.getValue();
            if (timerHandler != null) {
                timerHandler.removeCallbacks(timerRunnable);
                timerHandler = null;
                timerRunnable = null;
            }
            timerHandler = new Handler(Looper.getMainLooper());
            if (progressAnimation != null) {
                progressAnimation.stop();
            }
            // The bar jumps to a value from 20 to 40, then animates for 40 s from there.
            int fromProgress = new Random().nextInt(21) + 20;
            dataBinding.progressBar.setProgress(fromProgress);

            int toProgress = dataBinding.progressBar.getProgress();
            progressAnimation = new ProgressAnimation(dataBinding.progressBar, toProgress);
            progressAnimation.listener = animatorListener;
            progressAnimation.setDuration(40 * 1000);
            dataBinding.progressBar.startAnimation(progressAnimation);

            resetProgressHandler();
            progressRunnable = new DelayedAction(this, 2);
            // Stage 2 runs after 30000 to 39000 ms, so it can start before the 40 s animation
            // ends.
            int delay = new Random().nextInt(9001) + 30 * 1000;
            progressHandler.postDelayed(progressRunnable, delay);

            timerRunnable = new android.support.v4.media.g_2(11, this, uploadState, galbeRioState);
            timerHandler.postDelayed(timerRunnable, swapDelay);
        }
    }

    /**
     * Keeps canAnimate and viewModel.ready in step. With false, a later task id is held rather
     * than polled, and the startGalbeRioProgress call below returns at once.
     */
    public final void setRewardDone(boolean ready) {
        canAnimate = ready;
        if (viewModel != null) {
            viewModel.ready = ready;
        }
        if (ready) {
            startTime = System.currentTimeMillis();
        }
        startGalbeRioProgress(6 * 1000);
    }

    public static int elapsedSeconds(LoadingFragment loadingFragment) {
        // Truncated to whole seconds. For example, 2999 ms gives 2.
        return (int) ((System.currentTimeMillis() - loadingFragment.startTimeMillis) / 1000);
    }

    public static void handleSwapState(LoadingFragment loadingFragment, StateFaceSwap stateGalbeRio) {
        // A 206 with failed image ids opens an ExitDialog whose callback receives those ids. If
        // there is no activity, nothing else happens.
        if (stateGalbeRio.getCode() == 206) {
            ResponseSwap responseSwap = stateGalbeRio.getResponseSwap();
            if (responseSwap != null) {
                List<String> imageIdErrors = responseSwap.listImageIdError;
                if (imageIdErrors != null && !imageIdErrors.isEmpty()) {
                    Objects.toString(imageIdErrors);
                    if (loadingFragment.activity == null) {
                        return;
                    }
                    ExitDialog exitDialog = new ExitDialog(loadingFragment.activity, 1);
                    exitDialog.callback = new HistoryResult(loadingFragment, imageIdErrors, 19);
                    exitDialog.show();
                    return;
                }
            }
        }
        // Reached for any other code, and for a 206 without ids. In the second case showError(206)
        // opens a MessageDialog.
        FaceDetailActivity faceDetailActivity = loadingFragment.activity;
        if (faceDetailActivity != null) {
            faceDetailActivity.hideLoading();
            loadingFragment.showError(stateGalbeRio.getCode());
        }
    }

    public static void showTrialPrice(LoadingFragment loadingFragment) {
        // With a trial available, the price is formatted from currencyCode and priceAmount into
        // the title, the trial layout is shown, and the ad content is hidden. Otherwise the native
        // ad logic decides.
        if (loadingFragment.trialAvailable) {
            Object[] args = new Object[1];
            args[0] = FormatUtils.formatPrice(loadingFragment.currencyCode, (double) loadingFragment.priceAmount);
            ((ProcessingBaseBinding) loadingFragment.dataBinding).titleText.setText(loadingFragment.getString(R.string.free_trial_then_week, args));
            ((ProcessingBaseBinding) loadingFragment.dataBinding).layoutTrial.setVisibility(View.VISIBLE);
            ((ProcessingBaseBinding) loadingFragment.dataBinding).contentLayout.setVisibility(View.GONE);
            return;
        }
        loadingFragment.updateNativeAd();
    }

    public final void toast(String message) {
        // requireContext throws if the fragment is not attached.
        android.widget.Toast.makeText(requireContext(), message, android.widget.Toast.LENGTH_SHORT).show();
    }

    // === SafeDK Injected Methods
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(final Context context, final Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent starts nothing. openPreview always passes a newly built one.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
