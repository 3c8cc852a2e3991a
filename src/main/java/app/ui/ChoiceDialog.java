/*
 * Non-dismissible dialog over the discard-photo layout that binds itself into that layout and can
 * hide its icon and message.
 */
package app.ui;

import app.ui.binding.ChoiceDialogBase;
import app.ui.binding.RewardVideoBinding;

import com.video.reface.faceswap.base.BaseDialogFragment;

import v89.galberio.facechanger.aiheadshot.R;

public class ChoiceDialog extends BaseDialogFragment<ChoiceDialogBase> {
    public ChoiceListener listener;
    public boolean hideActions = false;

    @Override
    public final int getLayout() {
        return R.layout.dialog_discard_photo;
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }

    @Override
  public final void initView() {
        RewardVideoBinding binding = (RewardVideoBinding) dataBinding;
        binding.dialog = this;
        // The dirty bit is set under the binding's lock, then executePendingBindings applies it at
        // once rather than waiting for the next frame.
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyChange();
        binding.executePendingBindings();
        // hideActions is read only here, so it must be set before initView runs; both views become
        // GONE.
        if (hideActions) {
            (binding.icon).setVisibility(8);
            (binding.message).setVisibility(8);
        }
    }
}
