/*
 * Base binding with no view fields, holding only the root view and component.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseEmptyBinding extends BindingBase {

    public BaseEmptyBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
