/*
 * Abstract base that forwards the binding component and root view to BindingBase, always with a
 * local field count of 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IvNoneBindingBase extends BindingBase {

    public IvNoneBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public IvNoneBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, 0);
    }
}
