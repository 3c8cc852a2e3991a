/*
 * Ad listener that hides an ad slot when its ad fails to load. Kind 0 hides the banner container.
 * Any other kind hides the lasso layout. In both cases the base handler runs first, and nothing is
 * hidden while the activity's binding getter returns null.
 */
package removeobject;

import com.core.adslib.sdk.MyAdsListener;
import com.video.reface.faceswap.remove_object.RemoveObjectActivity;

import app.ui.binding.RemoveObjectBinding;

public final class RemoveAdListener extends MyAdsListener {
    public final int kind;
    public final RemoveObjectActivity activity;

    public RemoveAdListener(RemoveObjectActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAdLoadFalse() {
        switch (kind) {
            case 0: {
                super.onAdLoadFalse();
                // The null check and the view access go through separately named static getters on
                // the activity, which are expected to return the same binding.
                if (RemoveObjectActivity.getBindingForZ(activity) != null) {
                    RemoveObjectBinding binding = (RemoveObjectBinding) RemoveObjectActivity.getBindingForA(activity);
                    binding.bannerContainer.setVisibility(8);
                }
                return;
            }
            // Every kind other than 0 takes this branch.
            default: {
                super.onAdLoadFalse();
                if (RemoveObjectActivity.getBindingForB(activity) != null) {
                    RemoveObjectBinding binding = (RemoveObjectBinding) RemoveObjectActivity.getBindingForC(activity);
                    binding.lassoLayout.setVisibility(8);
                }
                return;
            }
        }
    }
}
