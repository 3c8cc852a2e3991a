/*
 * Click handler that closes the MessageDialog it was built with. The index fixed at construction
 * selects a switch branch, and both branch 0 and the default branch call dismiss.
 */
package app.dialogs;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final MessageDialog dialog;
    public final int index;
    @Override
    public final void onClick(View view){
        int i = this.index;
        MessageDialog dialog = this.dialog;
        switch (i) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
    public DialogDismissClickListener(MessageDialog messageDialog, int i){
        super();
        this.index = i;
        this.dialog = messageDialog;
    }
}
