/*
 * Hides the result screen's banner area when the ads library reports a failed load. onAdLoadFalse
 * runs the library's own handling first, then looks up the activity's binding and sets
 * bannerLayout to GONE.
 */
package resultui;

import android.view.View;

import com.core.adslib.sdk.MyAdsListener;
import com.video.reface.faceswap.face_swap.result.ResultActivity;

import app.ui.binding.ResultBinding;

/** The result screen's native ad (kind 0) or banner (kind 1) did not load: its area goes. */
public final class AdLoadCallback extends MyAdsListener {
    public final ResultActivity activity;
    public final int kind;

    public AdLoadCallback(ResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoadFalse() {
        super.onAdLoadFalse();
        ResultBinding binding = ResultActivity.getBinding(activity);
        // A null binding is skipped, so a late callback does nothing and does not throw.
        if (binding != null) {
            binding.bannerLayout.setVisibility(View.GONE);
        }
    }
}
