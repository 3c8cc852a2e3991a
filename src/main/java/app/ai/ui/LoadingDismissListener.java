/*
 * Reacts to a loading dialog being dismissed by telling the screen that kind names to hide its
 * loading state. Kind 2 instead dismisses a free-time dialog, and any value above 5 is treated as
 * the remove-object screen.
 */
package app.ai.ui;

import android.content.DialogInterface;

import app.dialogs.FreeTimeDialog;
import app.galberio.loading.LoadingFragment;
import com.video.reface.faceswap.ai_art.AiArtActivity;
import com.video.reface.faceswap.ailab.DorlaNiaActivity;
import com.video.reface.faceswap.enhancer.EnhancerActivity;
import com.video.reface.faceswap.face_change.FaceChangerActivity;
import com.video.reface.faceswap.face_swap.detail.FaceDetailActivity;
import com.video.reface.faceswap.remove_object.RemoveObjectActivity;

public final class LoadingDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public LoadingDismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0:
                ((AiArtActivity) target).hideLoading();
                return;
            case 1:
                ((DorlaNiaActivity) target).hideLoading();
                return;
            case 2:
                ((FreeTimeDialog) target).dismiss();
                return;
            case 3:
                ((EnhancerActivity) target).hideLoading();
                return;
            case 4:
                ((FaceChangerActivity) target).hideLoading();
                return;
            case 5: {
                // Kind 5 reaches the detail activity through the loading fragment. It skips the
                // call when the fragment holds no activity, and it is the only branch with a null
                // check.
                FaceDetailActivity activity = ((LoadingFragment) target).activity;
                if (activity != null) activity.hideLoading();
                return;
            }
            // The default branch catches every other kind, so a target of any other type fails the
            // cast here.
            default:
                ((RemoveObjectActivity) target).hideLoading();
                return;
        }
    }
}
