/*
 * Layout-only dialog with nothing to wire up. It reports itself as not cancelable, so whatever
 * shows it must also dismiss it when detection ends.
 */
package dialog;

import android.content.Context;

import com.video.reface.faceswap.base.BaseDialog;

import app.ui.binding.SimpleBinding;

import v89.galberio.facechanger.aiheadshot.R;

/** Progress dialog shown while the faces of a photo are being found. */
public class FaceDetectingDialog extends BaseDialog<SimpleBinding> {

    public FaceDetectingDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_face_detecting;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }
}
