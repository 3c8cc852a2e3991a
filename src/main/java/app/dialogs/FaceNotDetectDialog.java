package app.dialogs;

import android.content.DialogInterface;

import com.bumptech.glide.Glide;
import com.video.reface.faceswap.base.BaseDialogFragment;

import app.bottomsheet.ActionClickListener;
import app.ui.binding.NoFaceDetectBindingBase;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * Dialog that a touch outside does not close (back does), showing the image at imageUrl from the dialog_face_not_detected
 * layout.
 */
public class FaceNotDetectDialog extends BaseDialogFragment<NoFaceDetectBindingBase> {
    public String imageUrl;
    public DismissListener dismissListener;
    @Override
    public final boolean isDialogCancelable() {
        return false;
    }
    @Override
    public final int getLayout() {
        return R.layout.dialog_face_not_detected;
    }
    @Override
    public final void dismiss() {
        boolean hasDialog = getDialog() != null;
        super.dismiss();
        // dismissListener is optional. When it is null, dismissing only closes the dialog.
        // With a dialog shown, onDismiss notifies the listener.
        if (dismissListener != null && !hasDialog) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public final void setupViews() {
        // imageUrl is passed through CenterCrop before it fills notDetectImage. titleView
        // goes to ActionClickListener with code 8.
        Glide.with(this)
                .load(imageUrl)
                .transform(new CenterCrop())
                .into(binding.notDetectImage);
        binding.titleView.setOnClickListener(new ActionClickListener(this, 8));
    }
}
