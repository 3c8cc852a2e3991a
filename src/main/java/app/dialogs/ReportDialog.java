/*
 * Report dialog with two preset reasons and a free-text field. Its state lives in public fields:
 * selectedType records the chosen reason and canSubmit mirrors the submit button's enabled look.
 * ReportClickListener reads contentId and reportType when it submits. ReportClickListener and
 * ReportTextWatcher change selectedType, then call resetRadioState and updateSubmitButton to keep
 * the views and canSubmit in step.
 */
package app.dialogs;

import android.graphics.PorterDuff;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.video.reface.faceswap.base.BaseDialogFragment;

import app.ui.binding.EditPanelBinding;

import v89.galberio.facechanger.aiheadshot.R;

public class ReportDialog extends BaseDialogFragment<EditPanelBinding> {
    /**
     * Reason codes are compared against selectedType; 0, the starting value of selectedType, means
     * no reason is chosen.
     */
    public final int typeInappropriate = 1;
    public final int type18Plus = 2;
    public final int typeOther = 3;
    public int reportType;
    public int selectedType = 0;
    public String contentId;
    public boolean canSubmit;
    /**
     * Optional thumbnail source; when it is null, setupViews loads nothing.
     */
    public String imageUrl;
    @Override
    public final boolean isDialogCancelable() {
        return true;
    }
    @Override
    public final int getLayout() {
        return R.layout.dialog_report;
    }
    /**
     * Enables submit when a preset reason is chosen or the text field is non-empty, and disables
     * it otherwise, setting canSubmit to match the styling. For example, selectedType 3 with an
     * empty field gives the disabled style and canSubmit false. selectedType 1 enables submit even
     * with no text.
     */
    public static void updateSubmitButton(ReportDialog ReportDialog) {
        String obj = ((EditPanelBinding) ReportDialog.binding).inputField.getText().toString();
        int i = ReportDialog.selectedType;
        if (i == ReportDialog.typeInappropriate || i == ReportDialog.type18Plus || !TextUtils.isEmpty(obj)) {
            ((EditPanelBinding) ReportDialog.binding).bottomRightPanel.setBackgroundResource(R.drawable.bg_btn_all_r14);
            ((EditPanelBinding) ReportDialog.binding).iconThird.setColorFilter(ContextCompat.getColor(ReportDialog.getContext(), R.color.color_text), PorterDuff.Mode.SRC_IN);
            ((EditPanelBinding) ReportDialog.binding).subtitleText.setTextColor(ContextCompat.getColor(ReportDialog.getContext(), R.color.color_text));
            ReportDialog.canSubmit = true;
            return;
        }
        ((EditPanelBinding) ReportDialog.binding).bottomRightPanel.setBackgroundResource(R.drawable.bg_btn_disable_r14);
        ((EditPanelBinding) ReportDialog.binding).iconThird.setColorFilter(ContextCompat.getColor(ReportDialog.getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
        ((EditPanelBinding) ReportDialog.binding).subtitleText.setTextColor(ContextCompat.getColor(ReportDialog.getContext(), R.color.white));
        ReportDialog.canSubmit = false;
    }

    /**
     * Click codes: rightPanel is 0, leftPanel 1, bottomRightPanel 2 (submit) and titleText 3
     * (close).
     */
    @Override
    public final void setupViews() {
        if (imageUrl != null) {
            Glide.with(getContext()).load(imageUrl).into(((EditPanelBinding) binding).thumbnailImage);
        }
        ((EditPanelBinding) this.binding).rightPanel.setOnClickListener(new ReportClickListener(this, 0));
        ((EditPanelBinding) this.binding).leftPanel.setOnClickListener(new ReportClickListener(this, 1));
        ((EditPanelBinding) this.binding).inputField.addTextChangedListener(new ReportTextWatcher(this));
        ((EditPanelBinding) this.binding).bottomRightPanel.setOnClickListener(new ReportClickListener(this, 2));
        ((EditPanelBinding) this.binding).titleText.setOnClickListener(new ReportClickListener(this, 3));
    }

    /**
     * Clears both preset highlights; callers re-highlight one afterwards.
     */
    public final void resetRadioState() {
        ((EditPanelBinding) this.binding).rightPanel.setBackgroundResource(R.drawable.bg_language_default);
        ((EditPanelBinding) this.binding).iconSecond.setImageResource(R.drawable.vector_radio_default);
        ((EditPanelBinding) this.binding).leftPanel.setBackgroundResource(R.drawable.bg_language_default);
        ((EditPanelBinding) this.binding).iconFirst.setImageResource(R.drawable.vector_radio_default);
    }

    /**
     * Returns the analytics name of the chosen reason: "not_appropriate", "18+", or "other" when
     * typed text exists. It returns an empty string when nothing is chosen and the field is empty.
     */
    public final String getReportTypeName() {
        int i = this.selectedType;
        if (i == this.typeInappropriate) {
            return "not_appropriate";
        }
        return i == this.type18Plus ? "18+" : !TextUtils.isEmpty(((EditPanelBinding) this.binding).inputField.getText().toString()) ? "other" : "";
    }
}
