/*
 * Any edit of the report text field, even clearing it, switches the reason to typeOther, clears
 * both preset highlights and refreshes the submit state. The other two callbacks do nothing.
 */
package app.dialogs;

import android.text.Editable;
import android.text.TextWatcher;

public final class ReportTextWatcher implements TextWatcher {
    public final ReportDialog dialog;

    @Override
    public final void afterTextChanged(Editable editable) {
        ReportDialog dialog = this.dialog;
        dialog.selectedType = dialog.typeOther;
        dialog.resetRadioState();
        ReportDialog.updateSubmitButton(dialog);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public ReportTextWatcher(ReportDialog reportDialog) {
        this.dialog = reportDialog;
    }
}
