/*
 * Passes a reward click to the AI-art screen. The content chosen before the reward step is stored
 * here and submitted when onClickReward fires.
 */
package app.ai.ui;

import com.video.reface.faceswap.ai_art.AiArtActivity;
import com.video.reface.faceswap.sv.model.ResponseAiArtContent;


public final class RewardListener implements app.dorlania.ui.RewardListener {
    public final AiArtActivity activity;
    public final ResponseAiArtContent content;

    public RewardListener(AiArtActivity activity, ResponseAiArtContent content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public final void onClickReward() {
        int value = AiArtActivity.DEFAULT_VALUE;
        activity.submitArtRequest(content);
    }
}
