package app.syreno.ui;

import com.video.reface.faceswap.face_change.FaceChangerActivity;
import com.video.reface.faceswap.face_change.model.FaceEffect;

import app.dorlania.ui.RewardListener;

// Serves both as an age-row selection listener (dialog, other adapter)
// and as a reward click callback (activity, effect)
public final class RewardCallback implements SelectionListener, RewardListener {
    /**
     * As a selection listener, mode 0 (first row) and mode 1 (second row) take the same steps.
     */
    public final int mode;
    public final Object activity;
    public final Object effect;

    public RewardCallback(int value, Object activity, Object effect) {
        this.mode = value;
        this.activity = activity;
        this.effect = effect;
    }


    @Override
    public final void onClickReward() {
        // The reward state is reset before the effect is applied.
        FaceChangerActivity.requestRewardAd((FaceChangerActivity) this.activity, false, false);
        ((FaceChangerActivity) this.activity).applyEffect((FaceEffect) this.effect);
    }


}
