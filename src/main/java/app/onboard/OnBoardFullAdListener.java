/*
 * Routes ad-library callbacks back into the onboarding screens, with behaviour chosen by the type
 * code given at construction. With type 1, a successful native-ad load hides the fragment's footer
 * and starts its auto-advance timer if the fragment is visible. With type 1, a failed load marks
 * the fragment as pending and, when it is visible, calls onClickNext on the hosting
 * OnBoardImageFullActivity. Load events for any other type go to the base listener. Every click,
 * whatever the type, calls the base handler and then sets isAdClicked on the activity.
 */
package app.onboard;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.core.adslib.sdk.MyAdsListener;
import com.video.reface.faceswap.onboard.OnBoardImageFullActivity;

import app.ui.binding.NativeAdBinding;

public final class OnBoardFullAdListener extends MyAdsListener {
    public final int type;
    public final OnBoardFullFragment fragment;
    /**
     * Must be an OnBoardImageFullActivity, because onAdClicked casts it unconditionally.
     */
    public final FragmentActivity activity;

    public OnBoardFullAdListener(OnBoardFullFragment fragment, FragmentActivity activity, int type) {
        super();
        this.type = type;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        switch (this.type) {
            case 1:
                OnBoardFullFragment fragment = this.fragment;
                fragment.adLoaded = true;
                // The footer is changed only when a binding exists, but adLoaded is set either
                // way, so setMenuVisibility(true) can still start the timer later.
                if (OnBoardFullFragment.bindingOf(fragment) != null) {
                    ((NativeAdBinding) OnBoardFullFragment.bindingOfCopy(fragment)).footerLayout.setVisibility(View.GONE);
                }
                if (fragment.isVisible()) {
                    fragment.scheduleAutoAdvance();
                    return;
                }
                return;
            default:
                super.onAdLoaded();
        }
    }

    @Override
    public void onAdLoadFalse() {
        switch (this.type) {
            case 1:
                OnBoardFullFragment fragment = this.fragment;
                fragment.adPending = true;
                if (fragment.isVisible()) {
                    FragmentActivity fragmentActivity = fragment.getActivity();
                    if (fragmentActivity instanceof OnBoardImageFullActivity) {
                        ((OnBoardImageFullActivity) fragmentActivity).onClickNext(null);
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onAdLoadFalse();
        }
    }

    @Override
    public void onAdClicked() {
        switch (this.type) {
            case 0:
                super.onAdClicked();
                OnBoardImageFullActivity onboardActivity = (OnBoardImageFullActivity) this.activity;
                onboardActivity.isAdClicked = true;
                return;
            default:
                super.onAdClicked();
                OnBoardImageFullActivity onboardActivity2 = (OnBoardImageFullActivity) this.activity;
                onboardActivity2.isAdClicked =true;
        }
    }
}
