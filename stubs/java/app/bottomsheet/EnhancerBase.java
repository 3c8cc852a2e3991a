// Stand-in for Material's BottomSheetDialogFragment (R8-renamed): app/bottomsheet/BottomSheetStateCallback.java calls onSheetHidden (its dismissAfterAnimation) once the sheet is hidden, which dismisses the dialog.
package app.bottomsheet;

import androidx.fragment.app.DialogFragment;

public abstract class EnhancerBase extends DialogFragment {
    public void onSheetHidden() {
        // Always dismisses allowing state loss; Material uses a plain dismiss unless state loss
        // was allowed.
        dismissAllowingStateLoss();
    }
}
