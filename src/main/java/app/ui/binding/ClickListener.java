/*
 * Routes a click to one PreviewActivity handler, chosen by the actionType fixed at construction.
 */
package app.ui.binding;

import android.view.View;

import com.video.reface.faceswap.face_swap.result.PreviewActivity;

public final class ClickListener implements android.view.View.OnClickListener {

  public final int actionType;

  public PreviewActivity previewActivity;

  /**
   * This constructor leaves previewActivity null. The public field must be assigned before any
   * click, because every branch of onClick calls it.
   */
  public ClickListener(int actionType) {
    this.actionType = actionType;
  }

  public ClickListener(PreviewActivity value) {
    this.actionType = 4;
    this.previewActivity = value;
  }

  @Override
  public void onClick(View view) {

    switch (actionType) {
      case 0:
        previewActivity.onClickRemoveWatermark(view);
        break;
      case 1:
        previewActivity.onClickAiEdit(view);
        break;
      case 2:
        previewActivity.onClickTryAgain(view);
        break;
      case 3:
        previewActivity.onClickSave(view);
        break;
      case 4:
      // Any actionType outside 0 to 3 goes back, just as 4 does.
      default:
        previewActivity.onBack();
        break;
    }

  }
}
