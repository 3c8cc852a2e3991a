/*
 * One object serves three dialog listener interfaces. A save choice is forwarded to onClickReward,
 * so every path lands in one switch on kind. Kinds 14, 15, 17 and the default ask their screen for
 * a rewarded ad, with two flags that differ between the watermark and save steps. Kind 13 resends
 * the art request that waited for the free use.
 */
package app.ai.ui;

import androidx.lifecycle.Lifecycle;

import app.dialogs.FreeTimeListener;
import app.dialogs.RewardListener;
import app.ui.SaveDialogListener;

import com.video.reface.faceswap.ai_art.AiArtActivity;
import com.video.reface.faceswap.ailab.DorlaNiaActivity;
import com.video.reface.faceswap.face_change.FaceChangerActivity;

/**
 * Answers the save, watermark and free-time dialogs of the AI screens; kind picks the target's
 * type and the step: 13 AiArtActivity free use earned, 14 AiArtActivity save, 15 DorlaNiaActivity
 * watermark, 17 DorlaNiaActivity save, any other kind FaceChangerActivity save.
 */
public final class DialogRewardCallback implements SaveDialogListener, RewardListener, FreeTimeListener {
    public final Object target;
    public final int kind;

    public DialogRewardCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onSaveSelected() {
        // Save and reward share one handling, so only the kind tells them apart.
        onClickReward();
    }

    @Override
    public final void onClickReward() {
        switch (kind) {
            case 13: {
                AiArtActivity activity = (AiArtActivity) target;
                // While paused the request waits for onResume, which replays pendingContent.
                if (!activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    activity.pendingRetry = true;
                } else if (activity.pendingContent != null) {
                    activity.submitArtRequest(activity.pendingContent);
                }
                return;
            }
            case 14:
                ((AiArtActivity) target).showRewardAd(false, true);
                return;
            case 15:
                // The watermark and save steps differ only in which of the two flags is true.
                DorlaNiaActivity.requestRewardAd((DorlaNiaActivity) target, true, false);
                return;
            case 17:
                DorlaNiaActivity.requestRewardAd((DorlaNiaActivity) target, false, true);
                return;
            default:
                // Any unlisted kind casts target to FaceChangerActivity, so target must be of that
                // type.
                FaceChangerActivity.requestRewardAd((FaceChangerActivity) target, false, true);
        }
    }
}
