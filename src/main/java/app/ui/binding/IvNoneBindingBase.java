package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding; both constructors pass a fixed 0 to ViewDataBinding.
 */
public abstract class IvNoneBindingBase extends ViewDataBinding {

    public IvNoneBindingBase(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);
    }

    public IvNoneBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(root, 0, bindingComponent);
    }
}
