/*
 * Base binding that stores a label TextView and a divider view, passing 0 to BindingBase as its
 * third argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleDividerBindingBase extends BindingBase {
    public final TextView label;
    public final View divider;

    public TitleDividerBindingBase(Object obj, View view, TextView label, View divider) {
        super(obj, view, 0);
        this.label = label;
        this.divider = divider;
    }
}
