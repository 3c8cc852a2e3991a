/*
 * Holds the views of a two-button choice dialog (an icon, a message, and positive and negative
 * button layouts) as final fields. It also holds a mutable ChoiceDialog reference, which this
 * constructor never sets, so it stays null until something assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.ChoiceDialog;

public abstract class ChoiceDialogBase extends BindingBase {
    public final AppCompatImageView icon;
    public final TextView message;
    public final RelativeLayout positiveButton;
    public final RelativeLayout negativeButton;
    public ChoiceDialog dialog;

    public ChoiceDialogBase(Object bindingComponent, View root, AppCompatImageView icon, TextView message,
            RelativeLayout positiveButton, RelativeLayout negativeButton) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.message = message;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
