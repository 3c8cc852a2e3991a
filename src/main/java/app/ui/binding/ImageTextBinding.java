/*
 * Keeps typed references to a small layout of one icon and two texts, found and supplied by the
 * subclass that inflates it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends BindingBase {

    public final AppCompatImageView icon;

    public final TextView subtitle;

    public final TextView title;

    public ImageTextBinding(Object obj, View root, AppCompatImageView icon, TextView title, TextView subtitle) {
        super(obj, root, 0);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

}
