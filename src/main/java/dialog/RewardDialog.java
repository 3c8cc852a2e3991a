/*
 * setupViews makes this fragment the binding's viewModel, so the layout's expressions resolve
 * against this fragment.
 */
package dialog;

import com.video.reface.faceswap.base.BaseDialogFragment;

import app.dialogs.RewardListener;
import app.ui.binding.ChoiceButtonsBaseBinding;

import v89.galberio.facechanger.aiheadshot.R;

/** Bottom dialog before a swap: watch an ad (listener) or go premium. */
public class RewardDialog extends BaseDialogFragment<ChoiceButtonsBaseBinding> {
    public RewardListener listener;

    @Override
    public int getLayout() {
        return R.layout.dialog_bottom_reward;
    }

    @Override
    public void setupViews() {
        binding.viewModel = this;
        // invalidateAll followed by executePendingBindings applies the new variable immediately
        // instead of on the next frame.
        binding.invalidateAll();
        binding.executePendingBindings();
    }
}
