/*
 * Sends a click to one of five FaceDetailActivity handlers, chosen by the action code fixed at
 * construction, and passes the clicked view on.
 */
package app.ui.binding;

import android.view.View;

import com.video.reface.faceswap.face_swap.detail.FaceDetailActivity;

public final class DetailClickListener implements View.OnClickListener {
  public final int action;

  /**
   * The constructor leaves this null, so it must be assigned before the first click or onClick
   * throws NullPointerException.
   */
  public FaceDetailActivity activity;

  public DetailClickListener(int action) {
    this.action = action;
  }

  @Override
  public final void onClick(View ignore) {
    switch(action){
        case 0: {
            this.activity.onClickStartTrial(ignore);
          break;
        }
        case 1: {
            this.activity.onClickAddSource(ignore);
          break;
        }
        case 2: {
            this.activity.onClickReward(ignore);
          break;
        }
        case 3: {
            this.activity.onClickSwapFace(ignore);
          break;
        }
        // Any code outside 0 to 3, such as 4 or -1, goes to the premium handler.
        default: {
            this.activity.onClickGoPremium(ignore);
        }
    }
  }
}
