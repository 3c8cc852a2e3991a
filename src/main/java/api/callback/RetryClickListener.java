/*
 * Handles the try-again action of the no-internet prompt on EnhanceResultActivity by running the
 * rewarded save again.
 */
package api.callback;

import com.video.reface.faceswap.base.ItemNoInternetListener;
import com.video.reface.faceswap.enhancer.EnhanceResultActivity;

public final class RetryClickListener extends ItemNoInternetListener {

    public final EnhanceResultActivity activity;
    /**
     * Passed unchanged to saveWithReward on each retry.
     */
    public final boolean retry;

    public RetryClickListener(EnhanceResultActivity storeListener, boolean onlyAfterLoadingComplete) {
        super();
        this.activity = storeListener;
        this.retry = onlyAfterLoadingComplete;
    }

    @Override
    public final void onClickTryAgain() {
        int i = EnhanceResultActivity.DEFAULT_MODE;
        activity.saveWithReward(retry);
    }
}
