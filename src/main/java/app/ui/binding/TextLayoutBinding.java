package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextLayoutBinding extends BindingBase {

    // Các trường dữ liệu (Data bindings)
    public final LinearLayout containerView;
    public final TextView titleView;

    /**
     * Parameter order differs from field order: subclasses pass titleView first, then
     * containerView.
     */
    public TextLayoutBinding(
            Object component,
            View view,
            TextView titleView,
            LinearLayout containerView)
    {
        super(component, view, 0);

        // GÁN BIẾN CỤC BỘ VÀO CÁC TRƯỜNG BINDING (final)
        this.titleView = titleView;
        this.containerView = containerView;
    }
}
