package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DividerTitleBinding extends BindingBase {

    public final View dividerView;
    public final TextView titleView;

    /**
     * Takes the divider view first, then the title text view. Subclasses pass them in that order.
     */
    public DividerTitleBinding(Object obj, View view, View view2, TextView textView) {
        super(obj, view, 0);
        this.dividerView = view2;
        this.titleView = textView;
    }
}
