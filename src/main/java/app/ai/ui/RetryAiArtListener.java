/*
 * Retries a content-specific action after a no-internet prompt. The failed item is stored in data
 * at construction and passed back, cast to the type kind expects, to the matching screen's
 * handler. Kind 0 resubmits AI-art content, kind 1 lab content, kind 2 a face effect, and any
 * other value a remove-object click with data used as the view.
 */
package app.ai.ui;

import android.view.View;

import com.video.reface.faceswap.ai_art.AiArtActivity;
import com.video.reface.faceswap.ailab.DorlaNiaActivity;
import com.video.reface.faceswap.ailab.model.ResponseAiLabContent;
import com.video.reface.faceswap.base.BaseActivity;
import com.video.reface.faceswap.base.ItemNoInternetListener;
import com.video.reface.faceswap.face_change.FaceChangerActivity;
import com.video.reface.faceswap.face_change.model.FaceEffect;
import com.video.reface.faceswap.remove_object.RemoveObjectActivity;
import com.video.reface.faceswap.sv.model.ResponseAiArtContent;

public final class RetryAiArtListener extends ItemNoInternetListener {
    /**
     * The field is declared as the base activity, so each branch downcasts it to the screen that
     * kind names.
     */
    public final BaseActivity target;
    public final Object data;
    public final int kind;

    public RetryAiArtListener(BaseActivity target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClickTryAgain() {
        switch (kind) {
            case 0:
                ((AiArtActivity) target).handleContentSelection((ResponseAiArtContent) data);
                return;
            case 1:
                ((DorlaNiaActivity) target).checkAndProcessContent((ResponseAiLabContent) data);
                return;
            case 2:
                ((FaceChangerActivity) target).applyEffect((FaceEffect) data);
                return;
            default:
                ((RemoveObjectActivity) target).onClickRemoveObject((View) data);
        }
    }
}
