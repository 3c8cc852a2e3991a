/*
 * Runnable that defers one of two activity updates, chosen by kind. Kind 0 treats payload as a
 * StateRemoveObject and either reports its server code as an error or applies the remove result to
 * the activity. Any other kind unwraps the activity from a CropHost and hands the payload Bitmap
 * to the draw view setup.
 */
package removeobject;

import android.graphics.Bitmap;

import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.remove_object.RemoveObjectActivity;
import com.video.reface.faceswap.remove_object.model.StateRemoveObject;

import app.ai.ui.CropHost;

public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final Object host;
    public final Object payload;

    public ActivityRunnable(int kind, Object host, Object payload) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                StateRemoveObject state = (StateRemoveObject) payload;
                // A null state, or one that is neither ERROR nor SUCCESS (LOADING, for example),
                // does nothing.
                if (state != null) {
                    if (state.getEnumCallApi() == EnumCallApi.ERROR) {
                        RemoveObjectActivity activity = (RemoveObjectActivity) host;
                        activity.showError(state.getServerCode());
                    } else if (state.getEnumCallApi() == EnumCallApi.SUCCESS) {
                        RemoveObjectActivity.applyRemoveResult((RemoveObjectActivity) host, state);
                    }
                }
                return;
            }
            default: {
                // Here host must be a CropHost whose host field holds the activity, and payload
                // must be a Bitmap, or the casts throw.
                RemoveObjectActivity.setupDrawView((RemoveObjectActivity) ((CropHost) host).host, (Bitmap) payload);
                return;
            }
        }
    }
}
