/*
 * Rewarded-video callback adapter shared by five screens, where type selects the host class: 0 AI
 * art, 1 DorlaNia, 2 edit, 3 face changer, and any other value remove object. The two flags are
 * captured at creation and passed unchanged to the host's static handler. Three of the four
 * callbacks, retry, load failure and unlock, make that same call, so the host gets identical input
 * after each of them. Only onRewardedVideoAdShowed behaves differently.
 */
package app.ai.ui;

import com.core.adslib.sdk.RewardedVideoListener;
import com.video.reface.faceswap.ai_art.AiArtActivity;
import com.video.reface.faceswap.ailab.DorlaNiaActivity;
import com.video.reface.faceswap.base.BaseActivity;
import com.video.reface.galberio.edit.EditActivity;
import com.video.reface.faceswap.face_change.FaceChangerActivity;
import com.video.reface.faceswap.remove_object.RemoveObjectActivity;

import app.ui.binding.ActivityAiArtBinding;
import app.ui.binding.DorlaNiaBinding;
import app.ui.binding.FaceChangerBinding;
import app.ui.binding.RemoveObjectBinding;

public final class RewardedVideoHandler implements RewardedVideoListener {
  /**
   * Uses the same numbering as TryAgainListener.type and must match the host's class. The casts
   * are unchecked, and a mismatch throws ClassCastException.
   */
  public final int type;
  public final BaseActivity host;
  /**
   * This class never reads the flags itself; it passes them straight to the host's handler.
   */
  public final boolean flag1;
  public final boolean flag2;

  public RewardedVideoHandler(BaseActivity baseActivity, boolean z, boolean z2, int i) {
    this.type = i;
    this.host = baseActivity;
    this.flag1 = z;
    this.flag2 = z2;
  }

  @Override // com.core.adslib.sdk.RewardedVideoListener
  public final void onRetryVideoReward() {
    switch (this.type) {
      case 0:
        AiArtActivity.onRewardResult((AiArtActivity) this.host, this.flag1, this.flag2);
        return;
      case 1:
        DorlaNiaActivity.updateLoadingState((DorlaNiaActivity) this.host, this.flag1, this.flag2);
        return;
      case 2:
        EditActivity.onRewardResult((EditActivity) this.host, this.flag1, this.flag2);
        return;
      case 3:
        FaceChangerActivity.onRewardResult((FaceChangerActivity) this.host, this.flag1, this.flag2);
        return;
      default:
        RemoveObjectActivity.onAdResult((RemoveObjectActivity) this.host, this.flag1, this.flag2);
        return;
    }
  }

  @Override // com.core.adslib.sdk.RewardedVideoListener
  public final void onRewardedVideoAdLoadedFail() {
    // A failed ad load still calls the host's handler, so the host always receives a callback.
    switch (this.type) {
      case 0:
        AiArtActivity.onRewardResult((AiArtActivity) this.host, this.flag1, this.flag2);
        return;
      case 1:
        DorlaNiaActivity.updateLoadingState((DorlaNiaActivity) this.host, this.flag1, this.flag2);
        return;
      case 2:
        EditActivity.onRewardResult((EditActivity) this.host, this.flag1, this.flag2);
        return;
      case 3:
        FaceChangerActivity.onRewardResult((FaceChangerActivity) this.host, this.flag1, this.flag2);
        return;
      default:
        RemoveObjectActivity.onAdResult((RemoveObjectActivity) this.host, this.flag1, this.flag2);
        return;
    }
  }

  @Override // com.core.adslib.sdk.RewardedVideoListener
  public final void onRewardedVideoAdShowed() {
    // When the ad appears, every host except type 2 makes its content or loading container VISIBLE
    // (0) if it is not already visible. A null screen binding skips the change, and type 2 does
    // nothing.
    switch (this.type) {
      case 0:
        AiArtActivity aiArtActivity = (AiArtActivity) this.host;
        if (AiArtActivity.getBindingScreen(aiArtActivity) != null && ((ActivityAiArtBinding) AiArtActivity.getBindingLayout(aiArtActivity)).layoutContent.getVisibility() != 0) {
          ((ActivityAiArtBinding) AiArtActivity.getBindingPanel(aiArtActivity)).layoutContent.setVisibility(0);
          return;
        }
        return;
      case 1:
        DorlaNiaActivity dorlaNiaActivity = (DorlaNiaActivity) this.host;
        if (DorlaNiaActivity.getScreenBinding(dorlaNiaActivity) != null && ((DorlaNiaBinding) DorlaNiaActivity.getLayoutBinding(dorlaNiaActivity)).frameContent.getVisibility() != 0) {
          ((DorlaNiaBinding) DorlaNiaActivity.getPageBinding(dorlaNiaActivity)).frameContent.setVisibility(0);
          return;
        }
        return;
      case 2:
        return;
      case 3:
        FaceChangerActivity faceChangerActivity = (FaceChangerActivity) this.host;
        if (FaceChangerActivity.getBindingScreen(faceChangerActivity) != null && ((FaceChangerBinding) FaceChangerActivity.getBindingLayout(faceChangerActivity)).frameLayout.getVisibility() != 0) {
          ((FaceChangerBinding) FaceChangerActivity.getBindingPanel(faceChangerActivity)).frameLayout.setVisibility(0);
          return;
        }
        return;
      default:
        RemoveObjectActivity removeObjectActivity = (RemoveObjectActivity) this.host;
        if (RemoveObjectActivity.getBindingScreen(removeObjectActivity) != null && ((RemoveObjectBinding) RemoveObjectActivity.getBindingLayout(removeObjectActivity)).loadingFrame.getVisibility() != 0) {
          ((RemoveObjectBinding) RemoveObjectActivity.getBindingPanel(removeObjectActivity)).loadingFrame.setVisibility(0);
          return;
        }
        return;
    }
  }

  @Override // com.core.adslib.sdk.RewardedVideoListener
  public final void onUnlockFeatures() {
    switch (this.type) {
      case 0:
        AiArtActivity.onRewardResult((AiArtActivity) this.host, this.flag1, this.flag2);
        return;
      case 1:
        DorlaNiaActivity.updateLoadingState((DorlaNiaActivity) this.host, this.flag1, this.flag2);
        return;
      case 2:
        EditActivity.onRewardResult((EditActivity) this.host, this.flag1, this.flag2);
        return;
      case 3:
        FaceChangerActivity.onRewardResult((FaceChangerActivity) this.host, this.flag1, this.flag2);
        return;
      default:
        RemoveObjectActivity.onAdResult((RemoveObjectActivity) this.host, this.flag1, this.flag2);
        return;
    }
  }
}
