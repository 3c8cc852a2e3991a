package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings that add no view fields of their own.
 */
public abstract class SimpleBinding extends ViewDataBinding {
    public SimpleBinding(final View root, final Object bindingComponent) {
        super(root,  0,bindingComponent);
    }
}
