package app.dialogs;

import com.video.reface.faceswap.base.BaseDialogFragment;

import app.ui.binding.DialogBaseBinding;
import app.ui.binding.RewardDialogBinding;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * Dialog that a touch outside does not close (back does). Its layout binding receives this dialog as holder.
 */
public class RemoveWatermarkDialog extends BaseDialogFragment<DialogBaseBinding> {
    public RewardListener listener;
    @Override
    public final boolean isDialogCancelable() {
        return false;
    }
    @Override
    public final int getLayout() {
        return R.layout.dialog_remove_watermark;
    }

    @Override
    public final void setupViews() {
        // Hand this dialog to the layout binding and flag the binding as changed
        RewardDialogBinding rewardBinding = (RewardDialogBinding) binding;
        rewardBinding.holder = this;
        // holder is assigned before the dirty bit is set, and both happen before c() and k(). The
        // bit is changed under the binding's own lock.
        synchronized (rewardBinding) {
            rewardBinding.dirtyFlags |= 1L;
        }
        rewardBinding.notifyChange();
        rewardBinding.executePendingBindings();
    }
}
