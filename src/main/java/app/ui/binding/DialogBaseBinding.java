/*
 * Abstract holder for a two-button dialog layout. It keeps the cancel and confirm containers,
 * which the subclass passes in, together with a RemoveWatermarkDialog reference.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.dialogs.RemoveWatermarkDialog;

public abstract class DialogBaseBinding extends BindingBase {

    public final RelativeLayout containerCancel;

    public final RelativeLayout containerConfirm;

    public RemoveWatermarkDialog holder;

    public DialogBaseBinding(Object bindingComponent, View view, RelativeLayout containerCancel, RelativeLayout containerConfirm) {
        super(bindingComponent, view, 0);
        this.containerCancel = containerCancel;
        this.containerConfirm = containerConfirm;
    }
}
