/*
 * Click handler for the crop screen that dispatches on type to finish, onClickOriginal or
 * onClickDone of the held CropActivity.
 */
package ui.crop;

import android.view.View;

import com.video.reface.faceswap.crop.CropActivity;

public final class CropClickListener implements View.OnClickListener {
  // 0 closes the screen, 1 keeps the original, anything else confirms the crop.
  public final int type;
  public CropActivity activity;

  /**
   * Leaves activity null, so activity must be assigned before a click arrives.
   */
  public CropClickListener(int type) {
    this.type = type;
  }

  public CropClickListener(CropActivity activity) {
    // Type 0, so a click finishes the given activity.
    this.type = 0;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0:
        activity.finish();
        return;
      case 1:
        activity.onClickOriginal(view);
        return;
      default:
        activity.onClickDone(view);
        return;
    }
  }
}
