/*
 * Retry handler for the no-internet prompt that reruns the pending preview action through
 * PreviewActivity.retryAction with the stored ad flag, save flag and function id.
 */
package app.ui;

import com.video.reface.faceswap.face_swap.result.PreviewActivity;

public final class TryAgainAction extends com.video.reface.faceswap.base.ItemNoInternetListener {
    public final PreviewActivity activity;
    public final boolean withAd;
    public final boolean withSave;
    public final int functionId;

    /**
     * The first boolean is withAd and the second withSave.
     */
    public TryAgainAction(PreviewActivity previewActivity, boolean z, boolean z2, int i) {
      activity = previewActivity;
      withAd = z;
      withSave = z2;
      functionId = i;
    }

    @Override
    public final void onClickTryAgain() {
      boolean z2 = withSave;
      int i = functionId;
      PreviewActivity.retryAction(activity, withAd, z2, i);
    }
}
