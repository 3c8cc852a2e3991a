/*
 * Runnable that carries one of three deferred jobs chosen by kind: resizing the preview on a
 * PreviewActivity or a ResultActivity and replaying its video when needed, or setting an integer
 * uniform on a GPUImageFilter. All state is fixed at construction, so the instance can be queued
 * and run later without outside input.
 */
package app.ui;

import android.opengl.GLES20;

import com.video.reface.faceswap.face_swap.result.PreviewActivity;
import com.video.reface.faceswap.face_swap.result.ResultActivity;

import app.ai.ui.CropHost;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object payload;
    public final int functionId;
    public final int flag;

    /**
     * Arguments arrive in the order functionId, flag, kind, payload, which differs from the field
     * order.
     */
    public DeferredAction(int i, int i2, int i22, Object obj) {
        kind = i22;
        payload = obj;
        functionId = i;
        flag = i2;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int flag = this.flag;
        int functionId = this.functionId;
        Object payload = this.payload;
        // kind 0 needs a CropHost whose host is a PreviewActivity, and kind 1 one whose host is a
        // ResultActivity. Any other kind treats payload as a GPUImageFilter.
        switch (kind) {
            case 0:
            CropHost cropHost = (CropHost) payload;
            // Height is adjusted before the video preview, which is shown only when isVideo is
            // true.
            PreviewActivity.adjustPreviewHeight((PreviewActivity) cropHost.host, functionId, flag);
            PreviewActivity previewActivity = (PreviewActivity) cropHost.host;
            if (previewActivity.isVideo) {
              PreviewActivity.showVideoPreview(previewActivity, previewActivity.mediaPath);
            }
            break;
            case 1:
            CropHost cropHost2 = (CropHost) payload;
            ResultActivity.adjustPreviewHeight((ResultActivity) cropHost2.host, functionId, flag);
            ResultActivity resultActivity = (ResultActivity) cropHost2.host;
            if (resultActivity.isVideo) {
              ResultActivity.showVideoPreview(resultActivity, resultActivity.mediaPath);
            }
            break;
            // ifNeedInit runs first so the filter is initialized before a uniform is set;
            // glUniform1i then writes flag to the location held in functionId and needs a current
            // GL context on this thread.
            default:
                ((GPUImageFilter) payload).ifNeedInit();

                int i = functionId;
                int i2 = flag;
                GLES20.glUniform1i(i, i2);
              break;
        }
    }

}
