/*
 * Handles ad events for several screens, picking the action by type; every branch runs the base
 * MyAdsListener behaviour first. Type 2 records an ad click on the onboarding activity, and types
 * 0 and 1 hide a MainActivity ads layout when an ad fails to load.
 */
package app.ui2;

import android.view.View;

import com.core.adslib.sdk.MyAdsListener;
import com.video.reface.faceswap.MainActivity;
import com.video.reface.faceswap.onboard.OnBoardImageFullActivity;

import app.onboard.OnBoardFullFragment;

import app.ui.binding.MainActivityBinding;

public final class MyAdsListenerAdapter extends MyAdsListener {
    public final int type;
    public final Object target;

    public MyAdsListenerAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onAdClicked() {
        switch (this.type) {
            case 2: {
                super.onAdClicked();
                OnBoardFullFragment fragment = (OnBoardFullFragment) target;
                // The fragment must be attached to an OnBoardImageFullActivity when the click
                // arrives, because the flag is set on that activity.
                OnBoardImageFullActivity activity = (OnBoardImageFullActivity) fragment.getActivity();
                activity.adClicked = true;
                break;
            }
            default: {
                super.onAdClicked();
                break;
            }
        }
    }

    @Override
    public void onAdLoadFalse() {
        switch (this.type) {
            case 0: {                
                super.onAdLoadFalse();
                // Type 0 checks the binding from bindingForHome, then hides layoutAds on the
                // binding returned by bindingForDiscover.
                if (MainActivity.bindingForHome((MainActivity) target) != null) {
                    ((MainActivityBinding)MainActivity.bindingForDiscover((MainActivity) target)).layoutAds.setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                super.onAdLoadFalse();
                if (MainActivity.bindingForProject((MainActivity) target) != null) {
                    ((MainActivityBinding)MainActivity.bindingForDorlaNia((MainActivity) target)).layoutAds.setVisibility(View.GONE);
                }                
                break;
            }
            default: {
                super.onAdLoadFalse();
                break;
            }
        }
    }
    
}
