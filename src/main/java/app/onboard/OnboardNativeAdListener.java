/*
 * Native ad callbacks that feed ad state back into an OnboardFragment and its activity, with
 * behavior chosen by variant. Variant 0 serves the full-screen ad page: a load marks adLoaded,
 * hides extraLayout and starts the timer if the page is visible, while a failure sets pendingShow
 * and calls onClickContinues if visible. Other variants serve the small cached ad, showing
 * unifiedNativeAd2 after a load when the fragment asked for it. A click in any variant sets
 * shouldOpenMain.
 */
package app.onboard;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.ConstantAds;
import com.core.adslib.sdk.MyAdsListener;
import com.video.reface.faceswap.onboard.OnBoardActivity;

import app.ui.binding.NativeAdFullBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class OnboardNativeAdListener extends MyAdsListener {
    public final int variant;
    public final OnboardFragment fragment;
    /**
     * onAdClicked casts this to OnBoardActivity in every variant, so it must be one.
     */
    public final FragmentActivity activity;

    public OnboardNativeAdListener(OnboardFragment fragment, FragmentActivity activity, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        switch (this.variant) {
            case 0: {
                super.onAdClicked();
                ((OnBoardActivity)this.activity).shouldOpenMain = true;
                break;
            }
            default: {
                super.onAdClicked();
                ((OnBoardActivity)this.activity).shouldOpenMain = true;
                break;
            }
        }
    }

    @Override
    public void onAdLoadFalse() {
        switch (this.variant) {
            case 0: {
                OnboardFragment fragment = this.fragment;
                // The flag is set even while hidden, so setMenuVisibility can act on the failure
                // once the page is shown.
                fragment.pendingShow = true;
                if (fragment.isVisible()) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity instanceof OnBoardActivity) {
                        ((OnBoardActivity) activity).onClickContinues(null);
                    }
                }
                break;
            }
            default: {
                super.onAdLoadFalse();
                break;
            }
        }
    }

    @Override
    public void onAdLoaded() {
        switch (this.variant) {
            case 0: {
                OnboardFragment fragment = this.fragment;
                fragment.adLoaded = true;
                // The null check on the binding keeps a load after the view is gone from touching
                // extraLayout.
                if (null != OnboardFragment.getAdBinding(fragment)) {
                    ((NativeAdFullBinding)OnboardFragment.getCenterBinding(fragment)).extraLayout.setVisibility(View.GONE);
                }

                // When hidden, starting the timer is left to setMenuVisibility, which reads
                // adLoaded.
                if (fragment.isVisible()) {
                    fragment.scheduleAutoAdvance();
                }
                break;
            }

            default: {
                OnboardFragment fragment = this.fragment;
                super.onAdLoaded();
                // Shows only when the page is visible and showNativeAdLayout found no cached ad;
                // clearing the flag keeps a later load from showing it again here.
                if (fragment.visible && fragment.pendingNativeAd) {
                    fragment.pendingNativeAd = false;
                    AdManager.showNativeAdCache(
                            this.activity,
                            ConstantAds.unifiedNativeAd2,
                            ((NativeAdFullBinding)OnboardFragment.getNativeBinding(fragment)).smallAdContainer,
                            R.layout.layout_adsnative_google_small_2);
                }
                break;
            }
        }
    }

}
