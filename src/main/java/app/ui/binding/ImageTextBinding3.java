/*
 * Holds one item layout's image, badge image and title as final fields, set once by the
 * constructor. The constructor passes 0 as BindingBase's third argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageTextBinding3 extends BindingBase {

    // Các trường dữ liệu (Data bindings)
    public final AppCompatImageView badgeView;
    public final ShapeableImageView imageView;
    public final TextView titleView;

    /**
     * The parameter order (image, badge, title) differs from the field order. Assignment goes by
     * name, so callers must follow the parameter order.
     */
    public ImageTextBinding3(
            Object component,
            View view,
            ShapeableImageView imageView,
            AppCompatImageView badgeView,
            TextView titleView)
    {
        super(component, view, 0);

        // GÁN BIẾN CỤC BỘ VÀO CÁC TRƯỜNG BINDING (final)
        this.imageView = imageView;
        this.badgeView = badgeView;
        this.titleView = titleView;
    }
}
