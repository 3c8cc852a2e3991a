package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for an item with a thumbnail and a label.
 */
public abstract class ItemBase extends ViewDataBinding {
    public final AppCompatImageView thumbnail;
    public final TextView label;

    public ItemBase(Object bindingComponent, View root, AppCompatImageView thumbnail, TextView label) {
        // Passes 0 as the second ViewDataBinding argument.
        super(root, 0, bindingComponent);
        this.thumbnail = thumbnail;
        this.label = label;
    }
}
