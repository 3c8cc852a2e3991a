/*
 * Base binding for an age list item: it keeps the age label and the selection marker view, which
 * SelectedAgeBinding supplies from its mapped layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AgeItemBinding extends BindingBase {

    public final TextView ageView;
    public final View selectedView;

    public AgeItemBinding(Object obj, View view, TextView textView, View view2) {
        super(obj, view, 0);
        this.ageView = textView;
        this.selectedView = view2;
    }
}
