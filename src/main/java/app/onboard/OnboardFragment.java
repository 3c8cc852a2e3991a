/*
 * Builds one onboarding page from its fragment_position argument and an ad status read from
 * AdsTestUtils.isShowOnBoarding. onViewCreated picks the video, title and description. For
 * statuses 4 and 5 it also lights the page dot, shows the continue button, prepares native ads and
 * reads the auto-advance delay. setMenuVisibility, given true or false, starts or cancels the
 * auto-advance timer and rebuilds the looping video. OnboardNativeAdListener writes into
 * pendingShow, adLoaded and pendingNativeAd, so those flags connect ad callbacks, whenever they
 * arrive, to the visibility changes made here.
 */
package app.onboard;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.ConstantAds;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.messaging.x_2;
import com.video.reface.faceswap.base.BaseFragment;
import com.video.reface.faceswap.onboard.OnBoardActivity;

import app.photo.VideoPreparedListener;

import app.ui.binding.NativeAdFullBinding;

import app.bottomsheet.ActionClickListener;

import billing.DispatchRunnable;

import utils.FormatUtils;

import video.LoopingVideoView;
import video.ScaleMode;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * Onboarding page with a looping video, title, description and native ads.
 * Can advance automatically to the next page after a delay.
 */
public class OnboardFragment extends BaseFragment<NativeAdFullBinding> {
    /**
     * Onboarding ad mode, forced to 0 when x_2.g.a is set. Statuses 4 and 5 enable dots, native
     * ads and the timer, statuses 2 and 4 enlarge the text, and status 5 skips showNativeAdLayout.
     */
    public int adStatus;

    /**
     * Raw resource of the page video; it is 0 on the full-screen native ad page, which makes
     * onViewCreated skip the Glide preview.
     */
    public int videoRes;

    /**
     * Set by OnboardNativeAdListener variant 0 when the full-screen ad fails; when the page is
     * shown, setMenuVisibility then posts the activity's DispatchRunnable (code 19) instead of
     * starting this page's timer.
     */
    public boolean pendingShow;

    /**
     * True when showNativeAdLayout found no cached small ad; the listener's default branch shows
     * it once loaded while visible, then clears this.
     */
    public boolean pendingNativeAd;

    /**
     * Last value passed to setMenuVisibility, read by OnboardNativeAdListener to decide whether to
     * show a late ad.
     */
    public boolean visible;

    /**
     * Set when the full-screen native ad loads, so that a later switch to visible starts the
     * auto-advance timer.
     */
    public boolean adLoaded;

    /**
     * Seconds before auto-advance. For statuses 4 and 5 it is replaced by flags[24], or by 15 when
     * the flag array has at most 24 entries.
     */
    public int delaySeconds = 10;

    /**
     * Main-thread handler holding the pending auto-advance; null until scheduleAutoAdvance runs
     * and again after setMenuVisibility(false) cancels it.
     */
    public Handler handler;

    public DispatchRunnable advanceRunnable;

    @Override
    public final int getLayout() {
        return R.layout.fragment_onboard;
    }

    /**
     * Posts a DispatchRunnable with code 18 after delaySeconds; for example 10 gives 10 × 1000 =
     * 10000 ms. The 1000L makes the product a long, so a large flag value cannot overflow int. The
     * stored handler and runnable are what setMenuVisibility(false) removes.
     */
    public final void scheduleAutoAdvance() {
        this.handler = new Handler(Looper.getMainLooper());
        this.advanceRunnable = new DispatchRunnable(this, 18);
        this.handler.postDelayed(this.advanceRunnable, (this.delaySeconds * 1000L));
    }

    public final void showNativeAdLayout() {
        // Status 5 leaves the layout untouched and requests no small native ad.
        if (this.adStatus == 5) {
            return;
        }

        // Pins the continue button with 34 dp below and 16 dp at the sides, and gives the content
        // 13 dp above and below and 16 dp at the sides, before actionLayout is shown.
        Context context = getContext();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)this.dataBinding.continueButton.getLayoutParams();
        layoutParams.topMargin = 0;
        layoutParams.bottomMargin = FormatUtils.dpToPx(context, 34.0f);
        layoutParams.leftMargin = FormatUtils.dpToPx(context, 16.0f);
        layoutParams.rightMargin = FormatUtils.dpToPx(context, 16.0f);
        this.dataBinding.continueButton.setLayoutParams(layoutParams);
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams)this.dataBinding.contentLayout.getLayoutParams();
        layoutParams2.topMargin = FormatUtils.dpToPx(context, 13.0f);
        layoutParams2.bottomMargin = FormatUtils.dpToPx(context, 13.0f);
        layoutParams2.leftMargin = FormatUtils.dpToPx(context, 16.0f);
        layoutParams2.rightMargin = FormatUtils.dpToPx(context, 16.0f);
        this.dataBinding.contentLayout.setLayoutParams(layoutParams2);
        this.dataBinding.actionLayout.setVisibility(View.VISIBLE);
        FragmentActivity activity = getActivity();
        // Registers OnboardNativeAdListener variant 1 as the cache listener. A cached
        // unifiedNativeAd2 is shown at once; otherwise pendingNativeAd lets that listener show it
        // later. With no activity nothing is registered and the flag stays false.
        if (activity != null) {
            ConstantAds.nativeCacheListener = new OnboardNativeAdListener(this, activity, 1);
            NativeAd nativeAd = ConstantAds.unifiedNativeAd2;
            if (nativeAd != null) {
                AdManager.showNativeAdCache(activity, nativeAd, this.dataBinding.smallAdContainer, R.layout.layout_adsnative_google_small_2);
            } else {
                this.pendingNativeAd = true;
            }
        }
    }

    /**
     * These three accessors return the same dataBinding; OnboardNativeAdListener uses them to
     * reach this page's views.
     */
    public static ViewDataBinding getAdBinding(OnboardFragment fragment) {
        return fragment.dataBinding;
    }

    public static ViewDataBinding getCenterBinding(OnboardFragment fragment) {
        return fragment.dataBinding;
    }

    public static ViewDataBinding getNativeBinding(OnboardFragment fragment) {
        return fragment.dataBinding;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        int title;

        super.onViewCreated(view, savedInstanceState);
        // Without arguments the page keeps its layout defaults: no text, no preview and no click
        // handler on the continue button.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        int fragmentIdx = bundle.getInt("fragment_position");
        this.adStatus = AdsTestUtils.isShowOnBoarding(getContext());
        // A true x_2.g.a forces status 0, the plain path with no native ads, dots or timer.
        if (x_2.g.a) {
            this.adStatus = 0;
        }

        this.videoRes = R.raw.onboarding_1;
        this.dataBinding.continueButton.setText(R.string.continue_text);

        int des;
        // Statuses 4 and 5 use four pages. Positions 0, 1 and 3 show a video with the small native
        // layout, and position 3 also relabels the button to lets start. Position 2 drops the
        // video and shows a full-screen native ad with the footer and extra layouts. Any other
        // position falls back to the first page's text and video.
        if (this.adStatus == 4 || this.adStatus == 5) {
            if (fragmentIdx != 0) {
                if (fragmentIdx != 1) {
                    if (fragmentIdx != 2) {
                        if (fragmentIdx != 3) {
                            title = R.string.onboard_title_1;
                            des = R.string.onboard_des_1;

                        } else {
                            videoRes = R.raw.onboarding_3;
                            des = R.string.onboard_des_3;
                            showNativeAdLayout();
                            this.dataBinding.continueButton.setText(R.string.lets_start_text);
                            title = R.string.onboard_title_3;
                        }
                    } else {
                        // A videoRes of 0 means no preview is loaded further down.
                        videoRes = 0;
                        this.dataBinding.footerLayout.setVisibility(View.VISIBLE);
                        this.dataBinding.extraLayout.setVisibility(View.VISIBLE);
                        FragmentActivity activity = getActivity();
                        if (activity instanceof OnBoardActivity) {
                            // With variant 0, a successful load marks adLoaded and hides
                            // extraLayout, and a failure sets pendingShow.
                            OnboardNativeAdListener adListener = new OnboardNativeAdListener(this, activity, 0);
                            // Looked up but not used.
                            String otherNativeId = AdsTestUtils.admod_other_native_other6(activity)[0];
                            ((OnBoardActivity)activity).adManager.initNativeStyleFull(
                                    this.dataBinding.fullScreenAdContainer,
                                    R.layout.layout_adsnative_google_full_screen,
                                    AdsTestUtils.other_native_bottomhome4(activity)[0],
                                    adListener);
                        }

                        // The ad page reuses the third page's title and description.
                        title = R.string.onboard_title_3;
                        des = R.string.onboard_des_3;
                    }
                } else {
                    videoRes = R.raw.onboarding_2;
                    this.dataBinding.continueButton.setText(R.string.continue_text);
                    showNativeAdLayout();
                    des = R.string.onboard_des_2;
                    title = R.string.onboard_title_2;
                }
            } else {
                showNativeAdLayout();
                title = R.string.onboard_title_1;
                des = R.string.onboard_des_1;
            }
        } else if (fragmentIdx == 1) {
            videoRes = R.raw.onboarding_2;
            title = R.string.onboard_title_2;
            des = R.string.onboard_des_2;
        } else if (fragmentIdx != 2) {
            title = R.string.onboard_title_1;
            des = R.string.onboard_des_1;
        } else {
            videoRes = R.raw.onboarding_3;
            des = R.string.onboard_des_3;
            title = R.string.onboard_title_3;
        }

        // Stops before the preview and texts once the fragment has no context.
        if (getContext() == null) {
            return;
        }

        if (this.videoRes > 0) {
            String path = "android.resource://" + getContext().getPackageName() + "/" + this.videoRes;
            Glide.with(this).load(Uri.parse(path)).into(this.dataBinding.previewImage);
        }

        this.dataBinding.titleText.setText(title);
        this.dataBinding.descText.setText(des);

        // Statuses 2 and 4 use a 22 sp title and a 16 sp description, and lift descText with a 96
        // dp bottom margin.
        if (this.adStatus == 2 || this.adStatus == 4) {
            this.dataBinding.titleText.setTextSize(22.0f);
            this.dataBinding.descText.setTextSize(16.0f);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)this.dataBinding.descText.getLayoutParams();
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = FormatUtils.dpToPx(getContext(), 96.0f);
            layoutParams.leftMargin = FormatUtils.dpToPx(getContext(), 16.0f);
            layoutParams.rightMargin = FormatUtils.dpToPx(getContext(), 16.0f);
            this.dataBinding.descText.setLayoutParams(layoutParams);
        }

        if (this.adStatus == 4 || this.adStatus == 5) {
            this.dataBinding.continueButton.setVisibility(View.VISIBLE);
            this.dataBinding.contentLayout.setVisibility(View.VISIBLE);
            // Lights the dot matching the position; a position outside 0 to 3 lights none.
            if (fragmentIdx != 0) {
                if (fragmentIdx != 1) {
                    if (fragmentIdx != 2) {
                        if (fragmentIdx == 3) {
                            this.dataBinding.dotFourth.setImageResource(R.drawable.dot_oval_enable);
                        }
                    } else {
                        this.dataBinding.dotThird.setImageResource(R.drawable.dot_oval_enable);
                    }
                } else {
                    this.dataBinding.dotSecond.setImageResource(R.drawable.dot_oval_enable);
                }
            } else {
                this.dataBinding.dotFirst.setImageResource(R.drawable.dot_oval_enable);
            }

            // flags[24] overrides the 10-second default; for example a value of 8 gives an 8000 ms
            // delay in scheduleAutoAdvance.
            int[] flags = AdsTestUtils.getFlagAds(getContext());
            if (flags.length > 24) {
                this.delaySeconds = flags[24];
            } else {
                this.delaySeconds = 15;
            }
        }

        // The handler is attached last, so either early return above leaves the button without a
        // click action.
        this.dataBinding.continueButton.setOnClickListener(new ActionClickListener(this, 14));
    }

    @Override
    public final void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        this.visible = visible;

        // Timer handling applies only to statuses 4 and 5.
        if ((this.adStatus == 4 || this.adStatus == 5)) {
            if (visible) {
                // After a failed full-screen ad, the activity's pending callbacks are cleared and
                // a fresh DispatchRunnable (code 19) is posted after 200 ms, so only one such post
                // is queued.
                if (this.pendingShow) {
                    FragmentActivity activity = getActivity();
                    if (activity instanceof OnBoardActivity) {
                        OnBoardActivity onBoardActivity = (OnBoardActivity) activity;
                        Handler handler = onBoardActivity.handler;
                        if (handler != null) {
                            handler.removeCallbacks(onBoardActivity.dataHelper);
                            onBoardActivity.handler.removeCallbacksAndMessages(null);
                        }

                        onBoardActivity.handler = new Handler(Looper.getMainLooper());
                        onBoardActivity.dataHelper = new DispatchRunnable(onBoardActivity, 19);
                        onBoardActivity.handler.postDelayed(onBoardActivity.dataHelper, 200L);
                    }
                } else if (this.adLoaded) {
                    scheduleAutoAdvance();
                }
            } else {
                // Hiding cancels this page's timer and drops both references, so the next
                // scheduleAutoAdvance builds fresh ones.
                Handler handler = this.handler;
                if (handler != null) {
                    handler.removeCallbacks(this.advanceRunnable);
                    this.handler.removeCallbacksAndMessages(null);
                    this.handler = null;
                    this.advanceRunnable = null;
                }
            }
        }

        // Each switch to visible builds a new LoopingVideoView for videoRes and swaps it into
        // frameContainer. Clearing the container has its own try so that a failure there still
        // adds the view, and any other failure leaves the page without a video.
        if (visible) {
            try {
                LoopingVideoView videoView = new LoopingVideoView(getContext());
                // -1 by -1 is MATCH_PARENT in both directions.
                videoView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                videoView.setRawData(this.videoRes);
                videoView.setLooping(true);
                videoView.setScalableType(ScaleMode.CENTER_CROP);
                videoView.prepare(new VideoPreparedListener(this, videoView, 2));
                try {
                    this.dataBinding.frameContainer.removeAllViews();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                this.dataBinding.frameContainer.addView(videoView);
            } catch (Exception e2) {
                e2.printStackTrace();
            }

            // The cached small native ad, when present, is shown again on every switch to visible.
            if (ConstantAds.unifiedNativeAd2 != null) {
                AdManager.showNativeAdCache(getContext(), ConstantAds.unifiedNativeAd2, this.dataBinding.smallAdContainer, R.layout.layout_adsnative_google_small_2);
            }
        }
    }

}
