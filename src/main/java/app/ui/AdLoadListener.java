/*
 * Hides the options list on a PreviewActivity when an ad fails to load, after running the base
 * failure handling.
 */
package app.ui;

import app.ui.binding.PreviewBinding2;

import com.core.adslib.sdk.MyAdsListener;
import com.video.reface.faceswap.face_swap.result.PreviewActivity;

public final class AdLoadListener extends MyAdsListener {
    public final int functionId;
    public final PreviewActivity activity;

    public AdLoadListener(PreviewActivity previewActivity, int i) {
        this.functionId = i;
        this.activity = previewActivity;
    }

    @Override
    public final void onAdLoadFalse() {
        int functionId = this.functionId;
        PreviewActivity previewActivity = this.activity;
        // functionId 0 reads the activity's main binding and any other value reads its alternate
        // binding; each peek is null-checked so nothing is touched when that binding is absent,
        // and optionsList is set to GONE.
        switch (functionId) {
            case 0:
            super.onAdLoadFalse();
            if (PreviewActivity.peekBinding(previewActivity) != null) {
                ((PreviewBinding2) PreviewActivity.getBinding(previewActivity)).optionsList.setVisibility(8);
            }
            break;
            default:
                super.onAdLoadFalse();
                if (PreviewActivity.peekBindingAlt(previewActivity) != null) {
                    ((PreviewBinding2) PreviewActivity.getBindingAlt(previewActivity)).optionsList.setVisibility(8);
                }
              break;
        }
    }
}
