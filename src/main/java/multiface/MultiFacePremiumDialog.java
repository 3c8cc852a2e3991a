/*
 * Supplies the multi-face purchase layout and wires its container view to an ActionClickListener
 * of kind 11. That listener gets this dialog as its target, so a tap anywhere on the container
 * acts on the dialog.
 */
package multiface;

import android.content.Context;

import com.video.reface.faceswap.base.BaseDialog;

import app.bottomsheet.ActionClickListener;
import app.ui.binding.TextLayoutBinding;

import v89.galberio.facechanger.aiheadshot.R;

/** Upsell for swapping several faces at once: its button opens the premium screen (kind 11). */
public class MultiFacePremiumDialog extends BaseDialog<TextLayoutBinding> {

    public MultiFacePremiumDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_iap_swap_multiface;
    }

    @Override
    public void setupViews() {
        binding.containerView.setOnClickListener(new ActionClickListener(this, 11));
    }
}
