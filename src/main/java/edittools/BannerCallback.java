/*
 * Failure callback for the editor's bottom ad slot. MyAdsListener's own handling runs first, then
 * kind picks which container to hide, with any non-zero kind meaning bannerFrame.
 */
package edittools;

import android.view.View;

import com.core.adslib.sdk.MyAdsListener;
import com.video.reface.galberio.edit.EditActivity;

import app.ui.binding.EditBinding;

/** The editor's bottom ad failed to load: kind 0 hides the banner, kind 1 the native ad frame. */
public final class BannerCallback extends MyAdsListener {
    public final EditActivity activity;
    public final int kind;

    public BannerCallback(EditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoadFalse() {
        super.onAdLoadFalse();
        EditBinding binding = (EditBinding) EditActivity.dataBindingX(activity);
        // With no binding there is nothing to hide, so the call returns without any change.
        if (binding == null) return;
        if (kind == 0) {
            binding.bannerContainer.setVisibility(View.GONE);
        } else {
            binding.bannerFrame.setVisibility(View.GONE);
        }
    }
}
