/*
 * Abstract base that holds an included toolbar binding and a title text view. The toolbar is
 * exposed under two names that refer to the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeTextBindingBase extends BindingBase {

    public final ToolBarBinding includedBinding;
    // The name GotItDialogBinding uses for the included toolbar.
    public final ToolBarBinding toolBar;
    public final TextView titleText;

    /**
     * Both toolbar fields receive the same argument, so they always refer to the same binding.
     */
    public IncludeTextBindingBase(Object component, View view, ToolBarBinding includedBinding, TextView titleText) {
        super(component, view, 1);
        this.includedBinding = includedBinding;
        this.toolBar = includedBinding;
        this.titleText = titleText;
    }
}
