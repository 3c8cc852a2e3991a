/*
 * Ads-library listener for the template-type screen that hides adLayout on a failed load, the same
 * for either kind. The activity's binding is cast to AdContainerBase, so a binding of another type
 * throws ClassCastException.
 */
package swaptype;

import android.view.View;

import app.ui.binding.AdContainerBase;

import com.core.adslib.sdk.MyAdsListener;
import com.video.reface.faceswap.face_swap.type.GalbeRioTypeActivity;

/**
 * Bottom ad of the template-type screen (kind 0 banner, kind 1 native): when it fails to load,
 * the ad area is hidden.
 */
public final class AdCloseCallback extends MyAdsListener {
    public final GalbeRioTypeActivity activity;
    public final int kind;

    public AdCloseCallback(GalbeRioTypeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoadFalse() {
        super.onAdLoadFalse();
        AdContainerBase binding = (AdContainerBase) this.activity.getBinding();
        // A null binding is skipped, so a late callback does nothing.
        if (binding != null) {
            binding.adLayout.setVisibility(View.GONE);
        }
    }
}
