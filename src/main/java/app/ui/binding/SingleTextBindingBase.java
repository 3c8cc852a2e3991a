/*
 * Abstract base that holds one text view, set once and exposed under two names that refer to the
 * same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBindingBase extends BindingBase {

    public final TextView retryText;
    // The name ExitDialog uses for it.
    public final TextView reuploadButton;

    /**
     * Both fields get the same argument, so a listener set through either name lands on the same
     * view.
     */
    public SingleTextBindingBase(Object component, View view, TextView retryText) {
        super(component, view, 0);
        this.retryText = retryText;
        this.reuploadButton = retryText;
    }
}
