package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base with an included binding and a title. It reserves one local field slot, as
 * EnhancerActivityBinding does.
 */
public abstract class IncludeTextBindingBase extends ViewDataBinding {

    public final AdLayoutHolder includedBinding;
    public final TextView titleText;

    public IncludeTextBindingBase(Object component, View view, AdLayoutHolder includedBinding, TextView titleText) {
        super(view, 1, component);
        this.includedBinding = includedBinding;
        this.titleText = titleText;
    }
}
