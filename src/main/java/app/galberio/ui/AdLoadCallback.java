/*
 * Hides the see-all screen's loading overlay when an ad fails to load. Both kind values run the
 * same steps: they call the superclass handler, then set loadingLayout to GONE.
 */
package app.galberio.ui;

import android.view.View;

import com.core.adslib.sdk.MyAdsListener;
import com.video.reface.faceswap.face_swap.see_all.FaceSeeAllActivity;

import app.ui.binding.FaceSeeAllBinding;

public final class AdLoadCallback extends MyAdsListener {
    public final int kind;
    public final FaceSeeAllActivity activity;

    public AdLoadCallback(FaceSeeAllActivity faceSeeAllActivity, int i) {
        this.kind = i;
        this.activity = faceSeeAllActivity;
    }


    @Override
    public void onAdLoadFalse() {
        int i = this.kind;
        FaceSeeAllActivity activity = this.activity;

        switch (i) {
            case 0:
                super.onAdLoadFalse();
                // The layout is changed only when the activity still has a binding; otherwise the
                // failure is ignored.
                if (activity.getBinding() != null) {
                    ((FaceSeeAllBinding) activity.getBinding()).loadingLayout.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                super.onAdLoadFalse();
                if (activity.getBinding() != null) {
                    ((FaceSeeAllBinding) activity.getBinding()).loadingLayout.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
