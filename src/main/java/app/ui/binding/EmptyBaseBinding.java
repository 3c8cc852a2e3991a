/*
 * Base for layouts that expose no views, passing 0 to BindingBase.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends BindingBase {
    public EmptyBaseBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
