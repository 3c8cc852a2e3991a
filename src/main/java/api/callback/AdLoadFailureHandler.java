/*
 * Reacts to a failed ad load on EnhancerActivity by hiding the view that would have held the ad;
 * kind chooses which view.
 */
package api.callback;

import android.view.View;

import com.core.adslib.sdk.MyAdsListener;
import com.video.reface.faceswap.enhancer.EnhancerActivity;

import app.ui.binding.EnhancerActivityBinding;

public final class AdLoadFailureHandler extends MyAdsListener {

    /**
     * 0 selects the banner container; any other value selects the content layout.
     */
    public final int kind;
    public final EnhancerActivity activity;

    public AdLoadFailureHandler(EnhancerActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAdLoadFalse() {
        int kind = this.kind;
        EnhancerActivity activity = this.activity;
        switch (kind) {
            case 0:
                super.onAdLoadFalse();
                // When the activity's binding is null, the view is left as it is instead of
                // throwing. GONE also gives up the space the banner would have taken.
                if (EnhancerActivity.getBindingD(activity) != null) {
                    ((EnhancerActivityBinding) EnhancerActivity.getBindingE(activity)).bannerContainer.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                super.onAdLoadFalse();
                if (EnhancerActivity.getBindingF(activity) != null) {
                    ((EnhancerActivityBinding) EnhancerActivity.getBindingG(activity)).contentLayout.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
