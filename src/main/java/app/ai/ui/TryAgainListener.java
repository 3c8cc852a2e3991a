/*
 * Try-again handler for the no-internet prompt, which uses the same type numbering as
 * RewardedVideoHandler to pick the host screen. A tap restarts that screen's ad step with the two
 * flags captured at creation. Types 0, 1 and 3 call their reward-ad method, type 2 calls
 * showAdThenRun, and any other value calls showInterstitialThenRemove.
 */
package app.ai.ui;

import com.video.reface.faceswap.ai_art.AiArtActivity;
import com.video.reface.faceswap.ailab.DorlaNiaActivity;
import com.video.reface.faceswap.base.BaseActivity;
import com.video.reface.faceswap.base.ItemNoInternetListener;
import com.video.reface.galberio.edit.EditActivity;
import com.video.reface.faceswap.face_change.FaceChangerActivity;
import com.video.reface.faceswap.remove_object.RemoveObjectActivity;

public final class TryAgainListener extends ItemNoInternetListener {
    /**
     * Must match the host's class, because the cast in onClickTryAgain is unchecked.
     */
    public final int type;
    public final BaseActivity host;
    public final boolean flag1;
    public final boolean flag2;

    public TryAgainListener(BaseActivity baseActivity, boolean z, boolean z2, int i) {
        this.type = i;
        this.host = baseActivity;
        this.flag1 = z;
        this.flag2 = z2;
    }

    @Override // com.video.reface.faceswap.base.ItemNoInternetListener
    public final void onClickTryAgain() {
        switch (this.type) {
            case 0: {
                int i1 = AiArtActivity.DEFAULT_VALUE;
                ((AiArtActivity) this.host).showRewardAd(this.flag1, this.flag2);
                return;
            }
            case 1:
                DorlaNiaActivity.requestRewardAd((DorlaNiaActivity) this.host, this.flag1, this.flag2);
                return;
            case 2:
                EditActivity.showAdThenRun((EditActivity) this.host, this.flag1, this.flag2);
                return;
            case 3:
                FaceChangerActivity.requestRewardAd((FaceChangerActivity) this.host, this.flag1, this.flag2);
                return;
            default: {
                int i1 = RemoveObjectActivity.SCREEN_ID;
                ((RemoveObjectActivity) this.host).showInterstitialThenRemove(this.flag1, this.flag2);
                return;
            }
        }
    }
}
