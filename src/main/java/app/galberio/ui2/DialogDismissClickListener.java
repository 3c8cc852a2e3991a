/*
 * Click listener that dismisses a TipDialog. TipDialog passes action 1 for the close icon and 0
 * for its title text, and both values end in the same dismiss call.
 */
package app.galberio.ui2;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final TipDialog dialog;
    public final int _action;

    public DialogDismissClickListener(final TipDialog _dialog, final int action) {
        this._action = action;
        this.dialog = _dialog;
    }

    @Override
    public final void onClick(final View v) {
        switch (_action) {
            case 0:
                dialog.dismiss();
                break;

            default:
                dialog.dismiss();
                break;
        }
    }
}
