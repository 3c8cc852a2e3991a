/*
 * RewardListener that, on click, calls requestRewardAd with both flags false and then passes the
 * content stored at construction to the activity's onContentSelected, in that order.
 */
package app.dorlania.ui;

import com.video.reface.faceswap.ailab.DorlaNiaActivity;
import com.video.reface.faceswap.ailab.model.ResponseAiLabContent;

public final class RewardClickHandler implements RewardListener {
	
	public final DorlaNiaActivity activity;
    public final ResponseAiLabContent content;

    public RewardClickHandler(DorlaNiaActivity dorlaNiaActivity, ResponseAiLabContent responseDorlaNiaContent) {
    	this.activity = dorlaNiaActivity;
        this.content = responseDorlaNiaContent;
    }
    public final void onClickReward() {
    	DorlaNiaActivity dorlaNiaActivity = this.activity;
        DorlaNiaActivity.requestRewardAd(dorlaNiaActivity, false, false);
        dorlaNiaActivity.onContentSelected(this.content);
    }
}
