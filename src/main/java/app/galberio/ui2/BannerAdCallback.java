/*
 * Hides an ad area of ChoosePhotoActivity when its ad fails to load. Action 0 hides
 * bannerContainer, and any other action hides adsLayout.
 */
package app.galberio.ui2;

import android.view.View;

import com.core.adslib.sdk.MyAdsListener;
import com.video.reface.faceswap.choose_photo.ChoosePhotoActivity;

import app.ui.binding.HomeBaseBinding;

public final class BannerAdCallback extends MyAdsListener {
    public final ChoosePhotoActivity activity;
    public final int _action;

    public BannerAdCallback(final ChoosePhotoActivity choosePhotoActivity, final int action) {
        this._action = action;
        this.activity = choosePhotoActivity;
    }

    @Override
    public final void onAdLoadFalse() {
        switch (_action) {
            case 0:
                super.onAdLoadFalse();

                // The view is hidden only when the binding exists, so a failure reported without a
                // binding changes nothing.
                if (ChoosePhotoActivity.getBinding(activity) != null) {
                    ((HomeBaseBinding) ChoosePhotoActivity.getBindingForUi(activity)).bannerContainer.setVisibility(View.GONE);
                }
                break;

            default:
                super.onAdLoadFalse();

                if (ChoosePhotoActivity.getBindingForAds(activity) != null) {
                    ((HomeBaseBinding) ChoosePhotoActivity.getBindingForList(activity)).adsLayout.setVisibility(View.GONE);
                }
                break;
        }
    }
}
