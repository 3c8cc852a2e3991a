/*
 * A binding base with no view fields. Its constructor takes root before the component and swaps
 * them when calling BindingBase.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends BindingBase {
    public SimpleBinding(final View root, final Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
