/*
 * Ad callback for DorlaNiaActivity that hides the top linear area when an ad fails to load, after
 * the base listener's own handling. Both adType branches do the same work through different static
 * accessors. Each checks for a binding first, so a failure that arrives without one leaves the
 * views alone.
 */
package app.dorlania.ui;

import android.view.View;

import com.core.adslib.sdk.MyAdsListener;
import com.video.reface.faceswap.ailab.DorlaNiaActivity;

import app.ui.binding.DorlaNiaBinding;

public final class DorlaNiaAdListener extends MyAdsListener {
	public final int adType;
	public final DorlaNiaActivity activity;
	
	public DorlaNiaAdListener(DorlaNiaActivity dorlaNiaActivity, int i) {
		this.adType = i;
		this.activity = dorlaNiaActivity;
	}
    public final void onAdLoadFalse() {
    	switch (this.adType) {
    	case 0:
            super.onAdLoadFalse();
            if (DorlaNiaActivity.getMainBinding(this.activity) != null) {
                ((DorlaNiaBinding) DorlaNiaActivity.getBinding(this.activity)).linearTop.setVisibility(View.GONE);
            }
			break;
		default:
            super.onAdLoadFalse();
            if (DorlaNiaActivity.getViewBinding(this.activity) != null) {
                ((DorlaNiaBinding) DorlaNiaActivity.getActivityBinding(this.activity)).linearTop.setVisibility(View.GONE);
            }
			break;
    	}
    }
}
