/*
 * Holds a thumbnail image and a label text for a simple item, both final and set once by the
 * subclass constructor with views it has already mapped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBase extends BindingBase {
    public final AppCompatImageView thumbnail;
    public final TextView label;

    public ItemBase(Object bindingComponent, View root, AppCompatImageView thumbnail, TextView label) {
        super(bindingComponent, root, 0);
        this.thumbnail = thumbnail;
        this.label = label;
    }
}
