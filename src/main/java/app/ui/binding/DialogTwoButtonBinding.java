/*
 * Abstract holder for the save dialog layout. It keeps the cancel and confirm containers plus the
 * SavePhotoDialog that DialogBinding reads when it attaches listeners.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.SavePhotoDialog;

public abstract class DialogTwoButtonBinding extends BindingBase {

    public final RelativeLayout containerCancel;

    public final RelativeLayout containerConfirm;

    public SavePhotoDialog dialog;

    public DialogTwoButtonBinding(Object bindingComponent, View view, RelativeLayout containerCancel, RelativeLayout containerConfirm) {
        super(bindingComponent, view, 0);
        this.containerCancel = containerCancel;
        this.containerConfirm = containerConfirm;
    }
}
