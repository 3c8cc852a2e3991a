/*
 * Hides a banner area on the AI-art screen when its ad fails to load. The kind value picks the
 * view: 0 hides the banner container, and any other value hides the banner in the options layout.
 */
package app.ai.ui;

import android.view.View;

import com.core.adslib.sdk.MyAdsListener;
import com.video.reface.faceswap.ai_art.AiArtActivity;

import app.ui.binding.ActivityAiArtBinding;

public final class AdLoadFailListener extends MyAdsListener {
    public final int kind;
    public final AiArtActivity activity;

    public AdLoadFailListener(AiArtActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAdLoadFalse() {
        // Each branch runs the base handler first. It then hides its view only when the activity's
        // binding is present, so a failure that arrives with no binding does nothing more.
        switch (kind) {
            case 0:
                super.onAdLoadFalse();
                if (AiArtActivity.bannerBindingOrNull(activity) != null) {
                    ((ActivityAiArtBinding) AiArtActivity.bannerBinding(activity)).bannerContainer.setVisibility(View.GONE);
                }
                break;
            default:
                super.onAdLoadFalse();
                if (AiArtActivity.optionsBindingOrNull(activity) != null) {
                    ((ActivityAiArtBinding) AiArtActivity.optionsBinding(activity)).layoutBanner.setVisibility(View.GONE);
                }
                break;
        }
    }
}
