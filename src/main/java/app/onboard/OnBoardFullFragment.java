/*
 * One page of the full-screen onboarding pager, filled from its "fragment_position" argument. It
 * sets the page image and texts, places native ads on positions 0, 1 and 3, and can run a
 * main-thread timer once an ad loads. OnBoardFullAdListener (type 1) writes adLoaded and adPending
 * back here. When the page becomes visible, setMenuVisibility reads those flags to either start
 * the timer or reschedule the activity's next runnable. When the page is hidden, it cancels and
 * drops the timer.
 */
package app.onboard;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.encoding.AdUtils;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.ConstantAds;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.video.reface.faceswap.base.BaseFragment;
import com.video.reface.faceswap.onboard.OnBoardImageFullActivity;

import app.ui.binding.NativeAdBinding;
import app.ui.binding.OnboardingBinding;

import v89.galberio.facechanger.aiheadshot.R;

import billing.DispatchRunnable;

import app.ui2.MyAdsListenerAdapter;

public class OnBoardFullFragment extends BaseFragment<NativeAdBinding> { // androidx.fragment.app.Fragment

    public int position;
    /**
     * Timer delay in seconds. onViewCreated overwrites it from the ad flag array, so the initial 6
     * survives only when the fragment has no arguments.
     */
    public int autoAdvanceSeconds = 6;
    /**
     * Set by the listener on load, so a page that loaded while hidden starts its timer once it is
     * made visible.
     */
    public boolean adLoaded;
    /**
     * Set when the load fails; it makes setMenuVisibility(true) hand off to the activity after 200
     * ms instead of running this page's timer.
     */
    public boolean adPending;
    public Handler handler;
    public DispatchRunnable autoAdvanceTask;

    public static ViewDataBinding bindingOf(OnBoardFullFragment fragment) {
        return fragment.dataBinding;
    }

    public static ViewDataBinding bindingOfCopy(OnBoardFullFragment fragment) {
        return fragment.dataBinding;
    }

    @Override // com.video.reface.galberio.base.BaseFragment
    public int getLayout() {
        return R.layout.onboard_fragment_full;
    }

    /**
     * Restarts rather than stacks the timer: any earlier task is removed before a new main-looper
     * handler posts a fresh one. Example: autoAdvanceSeconds 15 gives 15 * 1000L = 15000 ms, and
     * the long literal keeps the product in long arithmetic.
     */
    public void scheduleAutoAdvance() {
        if (this.handler != null) {
            this.handler.removeCallbacks(this.autoAdvanceTask);
        }
        Handler handler = new Handler(Looper.getMainLooper());
        this.handler = handler;
        this.autoAdvanceTask = new DispatchRunnable(this, 21);
        handler.postDelayed(this.autoAdvanceTask, this.autoAdvanceSeconds * 1000L);
    }

    public void loadNativeAd() {
        this.dataBinding.ctaLayout.setVisibility(View.VISIBLE);
        this.dataBinding.footerLayout.setVisibility(View.VISIBLE);
        FragmentActivity context = getActivity();
        if (context instanceof OnBoardImageFullActivity) {
            // Position 3 gets type 3 and the other-native id; position 1 gets type 2 and the
            // bottom-home id. Only the first entry of each id array is used.
            int nativeAdType = position != 3 ? 2 : 3;
            AdManager adsManager = ((OnBoardImageFullActivity) context).adManager;
            OnBoardFullAdListener listener = new OnBoardFullAdListener(this, context, 1);
            String otherAdId = AdsTestUtils.admod_other_native_other6(context)[0];
            adsManager.initNativeStyleFull(
                    this.dataBinding.fullScreenAdContainer,
                    R.layout.layout_adsnative_google_full_screen,
                    nativeAdType == 2 ? AdsTestUtils.other_native_bottomhome4(context)[0] : otherAdId, listener);
        }
    }

    @Override // com.video.reface.galberio.base.BaseFragment
    public void onViewCreated(@NonNull View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Binds this fragment as the binding variable, marking the dirty flag under the binding's
        // own lock, then executes pending bindings at once.
        OnboardingBinding dataBinding = (OnboardingBinding) (NativeAdBinding) this.dataBinding;
        dataBinding.animationController = this;
        synchronized (dataBinding) {
            dataBinding.mDirtyFlags |= 1;
        }
        dataBinding.notifyChange();
        dataBinding.executePendingBindings();
        Bundle arguments = getArguments();
        // Without arguments, no content or ad is set and autoAdvanceSeconds keeps its initial 6.
        if (arguments == null) {
            return;
        }
        position = arguments.getInt("fragment_position");

        int menuRes;
        @StringRes int titleRes;
        @StringRes int contentRes;
        switch (position) {
            case 0: {
                FragmentActivity activity = getActivity();
                if (activity instanceof OnBoardImageFullActivity) {
                    // Position 0 registers a type-0 listener globally for the cached-ad path, then
                    // shows the cached ad if one exists or loads a fresh one through AdUtils.
                    ConstantAds.nativeCacheListener = new OnBoardFullAdListener(this, activity, 0);
                    if (ConstantAds.unifiedNativeAd2 != null) {
                        AdManager.showNativeAdCache(getContext(), ConstantAds.unifiedNativeAd2, this.dataBinding.nativeAdContainer, R.layout.layout_adsnative_google_high_style_9_1);
                    } else {
                        AdManager adsManager = ((OnBoardImageFullActivity) getActivity()).adManager;
                        AdUtils.showNativeAd(getContext(), adsManager, this.dataBinding.nativeAdContainer, false, new MyAdsListenerAdapter(this, 2));
                    }
                    this.dataBinding.headerLayout.setVisibility(View.VISIBLE);
                }
                // Each position lights its own indicator view with the enabled dot. Unknown
                // positions fall to the default case and get page-1 content with no dot.
                this.dataBinding.iconView.setImageResource(R.drawable.dot_oval_enable_image);
                menuRes = R.drawable.onboard_1;
                titleRes = R.string.face_swap_video;
                contentRes = R.string.onboard_image_content_1;
                break;
            }
            case 1: {
                loadNativeAd();
                this.dataBinding.backView.setImageResource(R.drawable.dot_oval_enable_image);
                menuRes = R.drawable.onboard_1;
                titleRes = R.string.face_swap_video;
                contentRes = R.string.onboard_image_content_1;
                break;
            }
            case 2: {
                this.dataBinding.closeView.setImageResource(R.drawable.dot_oval_enable_image);
                this.dataBinding.animationView.setVisibility(View.VISIBLE);
                this.dataBinding.bodyView.setVisibility(View.VISIBLE);
                menuRes = R.drawable.onboard_2;
                titleRes = R.string.face_swap_photo;
                contentRes = R.string.onboard_image_content_2;
                break;
            }
            case 3: {
                loadNativeAd();
                this.dataBinding.playView.setImageResource(R.drawable.dot_oval_enable_image);
                menuRes = R.drawable.onboard_1;
                titleRes = R.string.face_swap_video;
                contentRes = R.string.onboard_image_content_1;
                break;
            }
            case 4: {
                this.dataBinding.shareView.setImageResource(R.drawable.dot_oval_enable_image);
                menuRes = R.drawable.onboard_3;
                titleRes = R.string.onboard_title_2;
                contentRes = R.string.onboard_image_content_3;
                break;
            }
            default: {
                menuRes = R.drawable.onboard_1;
                titleRes = R.string.face_swap_video;
                contentRes = R.string.onboard_image_content_1;
                break;
            }
        }

        this.dataBinding.menuView.setImageResource(menuRes);
        this.dataBinding.ctaView.setText(titleRes);
        this.dataBinding.titleView.setText(contentRes);

        // auto-advance delay in seconds
        int[] flagAds = AdsTestUtils.getFlagAds(getContext());
        // Example: a flag array of length 30 holding 8 at index 24 gives an 8-second delay, while
        // 24 or fewer entries fall back to 15.
        autoAdvanceSeconds = flagAds.length > 24 ? flagAds[24] : 15;
    }

    @Override // androidx.fragment.app.Fragment
    public void setMenuVisibility(boolean menu) {
        super.setMenuVisibility(menu);

        // Hiding clears all callbacks and messages on this fragment's handler and drops both
        // references, so the next schedule starts clean.
        if (!menu) {
            if (handler != null) {
                handler.removeCallbacks(autoAdvanceTask);
                handler.removeCallbacksAndMessages(null);
                handler = null;
                autoAdvanceTask = null;
                return;
            }
            return;
        }

        // A failed load takes priority over a loaded one: the activity's own runnable is cleared
        // and reposted on a fresh handler after 200 ms, and this fragment's timer is not started.
        if (adPending) {
            FragmentActivity activity = getActivity();
            if (!(activity instanceof OnBoardImageFullActivity)) {
                return;
            }
            OnBoardImageFullActivity onboardActivity = (OnBoardImageFullActivity) activity;
            Handler h = onboardActivity.handler;
            if (h != null) {
                h.removeCallbacks(onboardActivity.nextRunnable);
                onboardActivity.handler.removeCallbacksAndMessages(null);
            }
            onboardActivity.handler = new Handler(Looper.getMainLooper());
            onboardActivity.nextRunnable = new DispatchRunnable(onboardActivity, 20);
            onboardActivity.handler.postDelayed(onboardActivity.nextRunnable, 200L);
            return;
        }

        // Pages that never received a type-1 load, such as positions 2 and 4, start no timer here.
        if (adLoaded) {
            scheduleAutoAdvance();
        }
    }
}
