/*
 * Continues navigation after an interstitial ad closes, choosing between a PreviewActivity and a
 * ResultActivity by functionId.
 */
package app.ui;

import com.core.adslib.sdk.MyInterListener;
import com.video.reface.faceswap.base.BaseActivity;
import com.video.reface.faceswap.face_swap.result.PreviewActivity;
import com.video.reface.faceswap.face_swap.result.ResultActivity;

public final class InterstitialCloseListener extends MyInterListener {
    public final int functionId;
    public final BaseActivity activity;
    public final int withSave;
    public final int withAd;

    /**
     * Arguments are mapped as withSave, withAd, functionId, in a different order from the fields.
     */
    public InterstitialCloseListener(BaseActivity baseActivity, int i, int i2, int i3) {
        this.functionId = i3;
        this.activity = baseActivity;
        this.withSave = i;
        this.withAd = i2;
    }

    @Override
    public final void onAdsClose() {
        int functionId = this.functionId;
        int withAd = this.withAd;
        int withSave = this.withSave;
        BaseActivity baseActivity = this.activity;
        // super.onAdsClose runs first in both branches; functionId 0 treats the activity as a
        // PreviewActivity and any other value as a ResultActivity, so a mismatched activity throws
        // ClassCastException before navigateByAction receives the two flags.
        switch (functionId) {
            case 0:
            super.onAdsClose();
            PreviewActivity previewActivity = (PreviewActivity) baseActivity;
            int value = PreviewActivity.STATIC_VALUE;
            previewActivity.navigateByAction(withSave, withAd);
            break;
            default:
                super.onAdsClose();
                ResultActivity resultActivity = (ResultActivity) baseActivity;
                int zeroValue = ResultActivity.ZERO_VALUE;
                resultActivity.navigateByAction(withSave, withAd);
            break;
        }
    }
}
