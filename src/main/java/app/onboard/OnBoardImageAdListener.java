/*
 * Ad-library listener for OnBoardImageActivity whose click handling, for every type code, only
 * delegates to the base listener. In the shown code, neither the stored activity nor the type
 * changes any behaviour.
 */
package app.onboard;

import com.core.adslib.sdk.MyAdsListener;
import com.video.reface.faceswap.onboard.OnBoardImageActivity;

public final class OnBoardImageAdListener extends MyAdsListener {
    public final int type;
    public final OnBoardImageActivity activity;

    public OnBoardImageAdListener(OnBoardImageActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        switch (this.type) {
            case 0:
                super.onAdClicked();
                return;
            case 1:
                super.onAdClicked();
                return;
            default:
                super.onAdClicked();
                return;
        }
    }
}
