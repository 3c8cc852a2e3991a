/*
 * Permission prompt dialog. setupViews sets its title to the camera or the storage permission
 * text, chosen by the cameraPermission flag given to the constructor. It hands imageView and
 * contentText to PermissionClickListener with codes 0 and 1.
 */
package app.dialogs;

import com.video.reface.faceswap.base.BaseActivity;
import com.video.reface.faceswap.base.BaseDialog;

import app.ui.binding.SettingDialogBaseBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class LoadingDialog extends BaseDialog {
    public final boolean cameraPermission;
    public CloseListener closeListener;

    public LoadingDialog(BaseActivity context, boolean cameraPermission) {
        super(context);
        this.cameraPermission = cameraPermission;
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_permisison;
    }

    @Override
    public final void setupViews() {
        // Both calls are needed, so that neither the back key nor a touch outside the dialog
        // closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ((SettingDialogBaseBinding) binding).titleText.setText(cameraPermission ? R.string.permission_camera : R.string.permission_storate);
        ((SettingDialogBaseBinding) binding).imageView.setOnClickListener(new PermissionClickListener(this, 0));
        ((SettingDialogBaseBinding) binding).contentText.setOnClickListener(new PermissionClickListener(this, 1));
    }
}
