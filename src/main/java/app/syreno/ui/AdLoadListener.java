/*
 * Hides the ad slot on the face-changer screen when an ad fails to load. Kind 0 targets the banner
 * container, and any other kind targets the first layout of the ad binding.
 */
package app.syreno.ui;

import app.ui.binding.FaceChangerBinding;

import com.core.adslib.sdk.MyAdsListener;
import com.video.reface.faceswap.face_change.FaceChangerActivity;

public final class AdLoadListener extends MyAdsListener {

    public final FaceChangerActivity activity;
    public final int kind;

    public AdLoadListener(FaceChangerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    @Override
    public final void onAdLoadFalse() {
        // Both branches run the base failure handling first. The slot is set to GONE only when the
        // activity's binding reference is non-null; otherwise nothing is hidden.
        switch (kind) {
            case 0:
                super.onAdLoadFalse();
                if (FaceChangerActivity.getBannerBindingRef(activity) != null) {
                    ((FaceChangerBinding) FaceChangerActivity.getBannerBinding(activity)).bannerContainer.setVisibility(8);
                    return;
                }
                break;
            default:
                super.onAdLoadFalse();
                if (FaceChangerActivity.getAdBindingRef(activity) != null) {
                    ((FaceChangerBinding) FaceChangerActivity.getAdBinding(activity)).firstLayout.setVisibility(8);
                    return;
                }
                break;
        }
    }

}
