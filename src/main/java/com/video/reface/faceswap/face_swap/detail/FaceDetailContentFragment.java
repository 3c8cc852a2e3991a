/*
 * Shows one face-swap template, passed in as JSON, in a pager page: an image loaded with Glide, or
 * for ".mp4" templates a video downloaded once into the output directory and then played on loop
 * in a VideoView added at runtime. Face detection goes through the host FaceDetailActivity, and
 * the detected boxes are saved to the database and sent back to the activity only while the page
 * is visible. isVisiable (set by setMenuVisibility and onResume) controls playback, box updates
 * and the error dialog. isPause holds back volume changes and the not-detected dialog until
 * onResume. Volume follows a stored preference that the volume button toggles and
 * FaceSwapStartEvent switches off.
 */
package com.video.reface.faceswap.face_swap.detail;

import android.annotation.SuppressLint;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.gson.Gson;
import com.video.reface.faceswap.base.BaseFragment;
import com.video.reface.faceswap.database.AppDatabase;
import com.video.reface.faceswap.face_swap.model.FaceSwapContent;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.List;

import app.dialogs.DismissListener;
import app.dialogs.FaceNotDetectDialog;
import app.ui.binding.PremiumAnimationBindingBase;

import app.delegate.AppContainer;

import prefs.EnhanceResultViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import category.CategoryNames;

import event.FaceSwapStartEvent;

import v89.galberio.facechanger.aiheadshot.R;

public class FaceDetailContentFragment extends BaseFragment<PremiumAnimationBindingBase> {
    /**
     * Set when initView had arguments but no context or binding yet; onResume then runs initView
     * once more and clears it.
     */
    private boolean refreshData;
    private int resPlaceHolder;
    /**
     * Parsed from the "fragment_data" argument in initView; stays null before that, which is why
     * isVideo checks for null.
     */
    private FaceSwapContent galbeRioContent;
    /**
     * Created in initView but put into frameVideo only by onShowVideo, and only while isVideoAdded
     * is false.
     */
    private VideoView playView;
    /**
     * Cast from getActivity in onViewCreated, so the host must be a FaceDetailActivity or that
     * cast throws.
     */
    private FaceDetailActivity faceDetailActivity;
    private List<ImageBoxModel> listImageBox;

    private String outPut;
    private String outPutTemp;
    private boolean isVideoAdded;
    /**
     * Captured in onPrepared; stays null until the video is prepared, so enableVolume and
     * updateVolume do nothing before then.
     */
    private MediaPlayer mediaPlayer;
    private boolean isPause;
    /**
     * Stops a second download of the same file from starting while one is still running.
     */
    private boolean isDownloading = false;
    /**
     * Set only when a download completes, so playback goes ahead even if the File check runs
     * before the file becomes visible.
     */
    private boolean isDownloadSuccess = false;

    @SuppressLint("ClickableViewAccessibility")
    private void initTouch() {
        // Returning false lets the touch still reach the views underneath; the listener only asks
        // the activity to hide its source view.
        dataBinding.viewTouch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (getFaceDetailActivity() != null) {
                    getFaceDetailActivity().hideViewSource();
                }
                return false;
            }
        });
    }

    /**
     * Matches ".mp4" anywhere in the string, so "x/clip.mp4?t=1" counts as a video. It returns
     * false for null content or an empty video field.
     */
    private boolean isVideo() {
        return galbeRioContent != null
                && !TextUtils.isEmpty(galbeRioContent.video)
                && galbeRioContent.video.contains(".mp4");
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_face_content_detail;
    }

    /**
     * Runs from onViewCreated and possibly again from onResume. Without arguments it only shows
     * the loading animation. Without a context or binding it defers through refreshData. Otherwise
     * it loads the content, wires the controls and, for videos, starts the download or the
     * playback path.
     */
    public void initView() {
        Bundle data = getArguments();
        if (data == null) {
            dataBinding.viewLoading.setVisibility(View.VISIBLE);
            dataBinding.viewLoading.playAnimation();
            return;
        }

        // Falls back to the 3:4 placeholder when the caller passed no placeholder resource.
        resPlaceHolder = data.getInt("int_res_placeholder", R.drawable.placeholder_3_4);
        String faceContent = data.getString("fragment_data");
        galbeRioContent = new Gson().fromJson(faceContent, FaceSwapContent.class);
        Context context = getContext();
        if (context == null || dataBinding == null) {
            refreshData = true;
            return;
        }

        playView = new VideoView(context);
        playView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        playView.setBackgroundColor(ContextCompat.getColor(faceDetailActivity, R.color.bg_color_view));

        // A local imagePath is shown directly and run through face detection. Otherwise a remote
        // thumb or original image is shown as a cover.
        if (!TextUtils.isEmpty(galbeRioContent.imagePath)) {
            loadAndDetectImage(galbeRioContent.imagePath, false);
        } else {
            // Ad test flag 35 decides whether a non-video item shows its thumbnail or the original image
            boolean isLoadThumb = true;
            int[] flags = AdsTestUtils.getFlagAds(context);
            if (flags.length > 35) {
                isLoadThumb = flags[35] == 0;
            }

            // Videos always use imageOriginal as their cover. Only non-video items with
            // isLoadThumb still true use the smaller thumb.
            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(!isVideo() && isLoadThumb ? galbeRioContent.thumb : galbeRioContent.imageOriginal)
                    .placeholder(resPlaceHolder);
            requestBuilder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @androidx.annotation.NonNull Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(@androidx.annotation.NonNull Drawable resource, @androidx.annotation.NonNull Object model, Target<Drawable> target, @androidx.annotation.NonNull DataSource dataSource, boolean isFirstResource) {
                    // Once the cover is drawn, reloadImage (isReload true) reuses the content's
                    // stored listBox instead of running detection again. It is posted to the UI
                    // thread of the activity.
                    getFaceDetailActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            reloadImage(galbeRioContent.imagePath);
                        }
                    });
                    return false;
                }
            }).into(dataBinding.imageContent);
            // For non-video items onStartAnimation returns at once, so only videos get the colour
            // shimmer.
            onStartAnimation();
        }

        dataBinding.viewLoading.setVisibility(View.GONE);
        // Flips the stored flag, whose default is true: an unset flag reads true, false is
        // written, and updateVolume then mutes the player and shows the paused-sound icon.
        dataBinding.imageVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = getContext();
                AppContainer appContainer = AppContainer.getInstance(context);
                EnhanceResultViewModel enhanceResultViewModel = (EnhanceResultViewModel) appContainer.preferences;
                boolean isEnableVolume = enhanceResultViewModel.getBoolean("enable_volume_detail", true);
                if (isEnableVolume) {
                    EnhanceResultViewModel mEnhanceResultViewModel = (EnhanceResultViewModel) appContainer.preferences;
                    mEnhanceResultViewModel.putBoolean("enable_volume_detail", false);
                } else {
                    ((EnhanceResultViewModel) appContainer.preferences).putBoolean("enable_volume_detail", true);
                }
                updateVolume();
            }
        });

        initTouch();

        // Image-only pages end here. The rest works out local paths for the video.
        if (!isVideo()) return;

        // The file name is the text after the last '/'. For example ".../clips/abc.mp4" gives
        // "abc.mp4". It is joined to the directory string directly, so that string must end with a
        // separator for the file to land inside the directory.
        String[] token = galbeRioContent.video.split("/");
        int size = token.length;
        String dirOutPut = CategoryNames.getOutputDir(getContext());
        outPut = dirOutPut + token[size - 1];

        String dirOutPutTemp = CategoryNames.getOutputTempDir(getContext());
        outPutTemp = dirOutPutTemp + token[size - 1];

        // A missing file with no completed download starts a download unless one is already
        // running. A cached file skips the download, and the stored boxes are pushed after a 500
        // ms delay on the main looper.
        if (!new File(outPut).exists() && !isDownloadSuccess) {
            if (isDownloading) {
                return;
            }
            downloadToOffline(galbeRioContent.video);
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    reloadImage(galbeRioContent.imagePath);
                }
            }, 500);
        }
    }

    /**
     * Cycles the background of imageLoading through twelve colours. ArgbEvaluator blends each
     * neighbouring pair over 10 s / 11 steps, about 0.9 s each. It repeats until onDestroyView
     * cancels it.
     */
    private void onStartAnimation() {
        if (!isVideo()) {
            return;
        }
        dataBinding.imageLoading.setVisibility(View.VISIBLE);
        @ColorInt
        int color_1 = ContextCompat.getColor(faceDetailActivity, R.color.color_load_1);

        @ColorInt
        int color_2 = ContextCompat.getColor(faceDetailActivity, R.color.color_load_2);

        @ColorInt
        int color_3 = ContextCompat.getColor(faceDetailActivity, R.color.color_load_3);

        @ColorInt
        int color_4 = ContextCompat.getColor(faceDetailActivity, R.color.color_load_4);

        @ColorInt
        int color_5 = ContextCompat.getColor(faceDetailActivity, R.color.color_load_5);

        @ColorInt
        int color_6 = ContextCompat.getColor(faceDetailActivity, R.color.color_load_6);

        @ColorInt
        int color_7 = ContextCompat.getColor(faceDetailActivity, R.color.color_load_7);

        @ColorInt
        int color_8 = ContextCompat.getColor(faceDetailActivity, R.color.color_load_8);

        @ColorInt
        int color_9 = ContextCompat.getColor(faceDetailActivity, R.color.color_load_9);

        @ColorInt
        int color_10 = ContextCompat.getColor(faceDetailActivity, R.color.color_load_10);

        @ColorInt
        int color_11 = ContextCompat.getColor(faceDetailActivity, R.color.color_load_11);

        @ColorInt
        int color_12 = ContextCompat.getColor(faceDetailActivity, R.color.color_load_12);

        colorAnim = ObjectAnimator.ofObject(dataBinding.imageLoading, "backgroundColor",
                new ArgbEvaluator(), color_1, color_2, color_3, color_4, color_5, color_6, color_7, color_8, color_9, color_10, color_11, color_12);
        colorAnim.setDuration(10 * 1000);
        colorAnim.setRepeatCount(ObjectAnimator.INFINITE);
        colorAnim.start();
    }

    /**
     * Stays null for image items, hence the null check before cancel in onDestroyView.
     */
    private ObjectAnimator colorAnim;

    private void reloadImage(String imagePath) {
        loadAndDetectImage(imagePath, true);
    }

    /**
     * Hides imageLoading on both paths. With isReload it reuses galbeRioContent.listBox and
     * neither loads the image nor runs detection. Otherwise it draws the local file and starts
     * face detection.
     */
    private void loadAndDetectImage(String imagePath, boolean isReload) {
        dataBinding.imageLoading.setVisibility(View.GONE);
        if (isReload) {
            listImageBox = galbeRioContent.listBox;
            if (faceDetailActivity != null && isVisiable) {
                faceDetailActivity.updateFaceDetect(listImageBox);
            }
            return;
        }
        RequestBuilder requestBuilder = Glide.with(faceDetailActivity).load(imagePath)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        requestBuilder.into(dataBinding.imageContent);

        detectImageTarget(imagePath);
    }

    /**
     * An error and an empty or null result both end in the not-detected dialog, whose dismissal
     * finishes the activity.
     */
    private void detectImageTarget(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        faceDetailActivity.detectImageTarget(imagePath, new ImageDetectedListener() {
            @Override
            public void onError() {
                if (getFaceDetailActivity() != null) {
                    getFaceDetailActivity().hideDialogFaceDetecting();
                }
                showDialogFaceNotDetect(imagePath);
            }

            @Override
            public void onSuccess(List<ImageBoxModel> list) {
                if (getFaceDetailActivity() != null) {
                    getFaceDetailActivity().hideDialogFaceDetecting();
                }
                if (list != null && !list.isEmpty()) {
                    // The insert returns row ids in the same order as the list, so index i of ids
                    // belongs to box i. Writing them back gives every box its database id.
                    List<Long> ids = AppDatabase.get(getFaceDetailActivity()).getBaseDao().insertAllImageModel(list);
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).id = ids.get(i).intValue();
                    }
                    listImageBox = list;
                    // Pages that are not visible keep the boxes but don't push them; onResume
                    // pushes them when the page becomes visible.
                    if (getFaceDetailActivity() != null && isVisiable) {
                        getFaceDetailActivity().updateFaceDetect(listImageBox);
                    }
                    return;
                }
                showDialogFaceNotDetect(imagePath);
            }
        });
    }

    /**
     * Only the visible page plays. If the file is not there yet it starts the download, whose
     * onComplete calls back into this method.
     */
    private void onShowVideo() {
        if (!isVisiable) return;

        if (!new File(outPut).exists() && !isDownloadSuccess) {
            if (isDownloading) {
                return;
            }
            downloadToOffline(galbeRioContent.video);
            return;
        }
        playView.setVisibility(View.VISIBLE);
        dataBinding.layoutDownloading.setVisibility(View.GONE);
        dataBinding.imageLoading.setVisibility(View.GONE);

        // removeAllViews clears anything already in frameVideo before the player is added, and the
        // flag keeps later calls from adding it again.
        if (!isVideoAdded) {
            try {
                dataBinding.frameVideo.removeAllViews();
                dataBinding.frameVideo.addView(playView);
                isVideoAdded = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        playView.setVideoURI(Uri.parse(outPut));
        // Once prepared: loop, keep the player for volume control, apply the stored volume, and
        // make the background transparent. After 200 ms the cover and loading views are hidden and
        // the volume button is shown.
        playView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                mediaPlayer = mp;
                updateVolume();
                playView.setBackgroundColor(Color.TRANSPARENT);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dataBinding.viewCover.setVisibility(View.GONE);
                        dataBinding.imageVolume.setVisibility(View.VISIBLE);
                        dataBinding.layoutDownloading.setVisibility(View.GONE);
                        dataBinding.imageLoading.setVisibility(View.GONE);
                    }
                }, 200);
            }
        });
        // start is called before preparation finishes; VideoView begins playback when the prepared
        // state is reached.
        playView.start();
    }

    /**
     * Copies the remote stream into outPut in 8 KB chunks on an io thread and reports back on the
     * main thread. A failure deletes the partial file, so the exists() check in initView and
     * onShowVideo will try again later.
     */
    private void downloadToOffline(String url) {
        isDownloading = true;
        dataBinding.layoutDownloading.setVisibility(View.VISIBLE);
        CompletableOnSubscribe completable = new CompletableOnSubscribe() {
            @Override
            public void subscribe(@NonNull CompletableEmitter e) throws Throwable {
                try {
                    URL linkUrl = new URL(url);
                    DataInputStream inputStream = new DataInputStream(linkUrl.openStream());
                    DataOutputStream outputStream = new DataOutputStream(new FileOutputStream(outPut));
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, read);
                    }
                    inputStream.close();
                    outputStream.flush();
                    outputStream.close();
                    e.onComplete();
                } catch (Exception exception) {
                    exception.printStackTrace();
                    new File(outPut).delete();
                    e.onError(exception);
                }
            }
        };
        // CompletableCreate wraps the subscriber the same way Completable.create does.
        new CompletableCreate(completable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    // onShowVideo returns early if the page is no longer visible; reloadImage
                    // still pushes the stored boxes when it is.
                    @Override
                    public void onComplete() {
                        isDownloading = false;
                        isDownloadSuccess = true;

                        onShowVideo();
                        reloadImage(galbeRioContent.imagePath);
                    }

                    // Resetting both flags lets the next onShowVideo or initView start a fresh
                    // download.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        isDownloading = false;
                        isDownloadSuccess = false;
                        dataBinding.layoutDownloading.setVisibility(View.GONE);
                    }
                });
    }

    public void onDestroyFragment() {
        onDetach();
        onDestroyView();
        onDestroy();
    }

    /**
     * Undoes the EventBus registration from onViewCreated and stops the endlessly repeating colour
     * animator.
     */
    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (colorAnim != null) {
            colorAnim.cancel();
        }
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread. Writes false to the shared preference, so the mute stays for
     * this and later pages until the button is pressed again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPauseVideo(FaceSwapStartEvent e) {
        Context context = getContext();
        AppContainer appContainer = AppContainer.getInstance(context);
        EnhanceResultViewModel mEnhanceResultViewModel = (EnhanceResultViewModel) appContainer.preferences;
        mEnhanceResultViewModel.putBoolean("enable_volume_detail", false);
        updateVolume();
    }

    /**
     * Mutes the player directly without touching the preference; isPause makes later updateVolume
     * calls wait for onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
        enableVolume(false);
    }

    /**
     * isPause is cleared first so the deferred dialog and volume update below are not sent back
     * into deferral. The visibility check then sets isVisiable, restarts video and refreshes the
     * activity's boxes.
     */
    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
        if (refreshData) {
            refreshData = false;
            initView();
        }

        if (isVisible()) {
            isVisiable = true;
            if (isVideo()) {
                onShowVideo();
            }
            if (faceDetailActivity != null) {
                // Both branches pass the current listImageBox, which is null when no boxes are
                // known yet.
                if (listImageBox != null) {
                    faceDetailActivity.updateFaceDetect(listImageBox);
                } else {
                    faceDetailActivity.updateFaceDetect(null);
                }
            }
        } else {
            isVisiable = false;
        }
        if (isShowDialogErrorNotDetect) {
            isShowDialogErrorNotDetect = false;
            showDialogFaceNotDetect(pathError);
        }
        if (isUpdateVolume) {
            isUpdateVolume = false;
            updateVolume();
        }
    }

    /**
     * Sets both channels to 1.0 or 0.0. Calling it before the player is prepared does nothing.
     */
    private void enableVolume(boolean isEnable) {
        if (mediaPlayer == null) {
            return;
        }
        float leftVolume = isEnable ? 1.0f : 0.0f;
        float rightVolume = isEnable ? 1.0f : 0.0f;
        try {
            mediaPlayer.setVolume(leftVolume, rightVolume);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isUpdateVolume;

    /**
     * While paused it only records isUpdateVolume for onResume. Before preparation it returns
     * silently, and onPrepared calls it again so the preference is still applied.
     */
    private void updateVolume() {
        if (isPause) {
            isUpdateVolume = true;
            return;
        }
        Context context = getContext();
        if (context == null || mediaPlayer == null || dataBinding == null) {
            return;
        }
        try {
            AppContainer app = AppContainer.getInstance(context);
            EnhanceResultViewModel enhanceResultViewModel = (EnhanceResultViewModel) app.preferences;
            boolean isEnable = enhanceResultViewModel.getBoolean("enable_volume_detail", true);
            if (isEnable) {
                mediaPlayer.setVolume(1, 1);
                dataBinding.imageVolume.setImageResource(R.drawable.ic_sounds_play);
            } else {
                mediaPlayer.setVolume(0, 0);
                dataBinding.imageVolume.setImageResource(R.drawable.ic_sounds_pause);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isVisiable;

    /**
     * Called by the pager when the page changes. A newly visible page asks the activity to check
     * the item's premium state. A hidden video page shows its cover, hides the volume button, and
     * stops and suspends the player, so onShowVideo must set the URI and start it again.
     */
    @Override
    public void setMenuVisibility(boolean isVisiable) {
        super.setMenuVisibility(isVisiable);
        this.isVisiable = isVisiable;
        if (isVisiable) {
            if (faceDetailActivity != null && galbeRioContent != null) {
                faceDetailActivity.checkPremiumItem(galbeRioContent);
            }
        }
        if (!isVisiable && isVideo()) {
            dataBinding.viewCover.setVisibility(View.VISIBLE);
            dataBinding.imageVolume.setVisibility(View.GONE);

            try {
                playView.pause();
                playView.stopPlayback();
                playView.suspend();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Registers for EventBus before initView so that FaceSwapStartEvent reaches this page from its
     * first frame.
     */
    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        faceDetailActivity = (FaceDetailActivity) getActivity();
        initView();
    }

    private FaceDetailActivity getFaceDetailActivity() {
        return faceDetailActivity;
    }

    private boolean isShowDialogErrorNotDetect;
    private String pathError;

    /**
     * Ignored on pages that are not visible. While paused it keeps only the last path for onResume
     * to show. Dismissing the dialog finishes the host activity.
     */
    public void showDialogFaceNotDetect(String filePath) {
        isVisible();
        if (!isVisiable) return;
        if (isPause) {
            pathError = filePath;
            isShowDialogErrorNotDetect = true;
            return;
        }
        FaceNotDetectDialog faceNotDetectDialog = new FaceNotDetectDialog();
        faceNotDetectDialog.imageUrl = filePath;
        faceNotDetectDialog.dismissListener = new DismissListener() {
            @Override
            public void onDismiss() {
                if (getFaceDetailActivity() != null && !getFaceDetailActivity().isFinishing()) {
                    getFaceDetailActivity().finish();
                }
            }
        };
        faceNotDetectDialog.show(faceDetailActivity.getSupportFragmentManager(), "dialog_face_not_detect");
    }
}
