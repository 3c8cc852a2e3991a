/*
 * Handles the close of an interstitial ad shown from EnhancerActivity: it may open MainActivity
 * and ChoosePhotoActivity, and then finishes the enhancer screen in every case.
 */
package api.callback;

import com.core.adslib.sdk.MyInterListener;
import com.video.reface.faceswap.MainActivity;
import com.video.reface.faceswap.choose_photo.ChoosePhotoActivity;
import com.video.reface.faceswap.enhancer.EnhancerActivity;

public final class AdCloseNavigator extends MyInterListener {

    public final EnhancerActivity activity;
    /**
     * Comes from the constructor's second argument. When true, closing the ad also launches the
     * two follow-up screens before the enhancer screen finishes.
     */
    public final boolean openMain;

    public AdCloseNavigator(EnhancerActivity activity, boolean onAdHasFailed) {
        super();
        this.activity = activity;
        this.openMain = onAdHasFailed;
    }

    @Override
    public final void onAdsClose() {
        super.onAdsClose();
        int i = EnhancerActivity.DEFAULT_MODE;
        EnhancerActivity activity = this.activity;
        if (openMain) {
            activity.startActivity(MainActivity.class);
            ChoosePhotoActivity.start(activity, 3);
        }
        activity.finish();
    }
}
