/*
 * Handles the try-again button of a no-internet prompt by repeating the action that failed on the
 * screen that kind picks. That action is reloading styles or lab data, retrying the reward or
 * auto-detect click with no view, or asking the fragment for its data again.
 */
package app.ai.ui;

import com.video.reface.faceswap.ai_art.AiArtActivity;
import com.video.reface.faceswap.ailab.DorlaNiaActivity;
import com.video.reface.faceswap.base.ItemNoInternetListener;
import com.video.reface.faceswap.enhancer.EnhancerActivity;
import com.video.reface.faceswap.remove_object.RemoveObjectActivity;
import galberio.home.GalbeRioTypeFragment;

public final class RetryActionListener extends ItemNoInternetListener {
    public final Object target;
    public final int kind;

    public RetryActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClickTryAgain() {
        switch (kind) {
            case 0:
                ((AiArtActivity) target).loadStyles();
                return;
            case 1: {
                DorlaNiaActivity activity = (DorlaNiaActivity) target;
                int initialPosition = DorlaNiaActivity.INITIAL_POSITION;
                activity.loadDorlaNiaData();
                return;
            }
            case 2:
                ((EnhancerActivity) target).onClickReward(null);
                return;
            case 3:
                ((GalbeRioTypeFragment) target).requestData();
                return;
            // Every kind above 3 lands here, and the auto-detect handler is called with a null
            // view.
            default:
                ((RemoveObjectActivity) target).onClickAutoDetect(null);
        }
    }
}
