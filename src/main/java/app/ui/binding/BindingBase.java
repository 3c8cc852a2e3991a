/*
 * Passes the binding component, root view and local field count straight to ViewDataBinding, and
 * answers both runtime hooks with false.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Common superclass of the app's abstract bindings. The layouts here expose no variables or
 * observable fields to the binding runtime (screens set the plain public fields themselves), so no
 * BR id names a variable and no field change concerns a binding.
 */
public abstract class BindingBase extends ViewDataBinding {

    protected BindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the caller that the variable id was not accepted, for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
