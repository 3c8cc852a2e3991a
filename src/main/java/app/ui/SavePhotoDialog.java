/*
 * Non-dismissible bottom save dialog that binds itself into its layout on initView.
 */
package app.ui;

import app.ui.binding.DialogBinding;
import app.ui.binding.DialogTwoButtonBinding;

import com.video.reface.faceswap.base.BaseDialogFragment;

import v89.galberio.facechanger.aiheadshot.R;

public class SavePhotoDialog extends BaseDialogFragment<DialogTwoButtonBinding> {
    public SaveDialogListener listener;

    @Override
    public final int getLayout() {
        return R.layout.dialog_bottom_save;
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }

    @Override
  public final void initView() {
        // The binding is cast to DialogBinding, so the layout must produce one; the dirty bit is
        // set under its lock and pending bindings run at once.
        DialogBinding binding = (DialogBinding) dataBinding;
        binding.dialog = this;
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyChange();
        binding.executePendingBindings();
    }
}
