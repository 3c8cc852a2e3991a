package app.dialogs;

import com.video.reface.faceswap.base.BaseDialogFragment;

import app.bottomsheet.ActionClickListener;
import app.ui.binding.DividerTitleBinding;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * Dialog that a touch outside does not close (back does). Its only wired view is titleView, handed to ActionClickListener
 * with code 9.
 */
public class SensitiveContentDialog extends BaseDialogFragment<DividerTitleBinding> {
    @Override
    public final boolean isDialogCancelable() {
        return false;
    }
    @Override
    public final int getLayout() {
        return R.layout.dialog_sensitive_content;
    }

    @Override
    public final void setupViews() {
        binding.titleView.setOnClickListener(new ActionClickListener(this, 9));
    }
}
