/*
 * Cancelable dialog fragment built on the activity_tip layout. setupViews sets the tip title and a
 * close icon tinted with color_text. Tapping the icon or titleText dismisses the dialog through
 * DialogDismissClickListener.
 */
package app.galberio.ui2;

import android.graphics.PorterDuff;

import androidx.core.content.ContextCompat;

import app.ui.binding.IncludeTextBindingBase;

import com.video.reface.faceswap.base.BaseDialogFragment;

import v89.galberio.facechanger.aiheadshot.R;

public class TipDialog extends BaseDialogFragment<IncludeTextBindingBase> {
    @Override
    public final int getLayout() {
        return R.layout.activity_tip;
    }

    @Override
    public final boolean isCancelable() {
        return true;
    }

    @Override
    public final void setupViews() {
        binding.includedBinding.tvTitle.setText(R.string.dlg_tip_title);
        binding.includedBinding.ivIcon.setImageResource(R.drawable.ic_close);
        // SRC_IN keeps the icon's shape and replaces its colour with color_text.
        binding.includedBinding.ivIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_text), PorterDuff.Mode.SRC_IN);
        binding.includedBinding.ivIcon.setOnClickListener(new DialogDismissClickListener(this, 1));

        binding.titleText.setOnClickListener(new DialogDismissClickListener(this, 0));
    }
}
