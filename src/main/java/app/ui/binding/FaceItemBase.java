/*
 * Holds final references for a face list item (a shaped image, a name text and an overlay view),
 * which the subclass fills once with views it has already mapped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class FaceItemBase extends BindingBase {
    public final ShapeableImageView image;
    public final TextView nameText;
    public final View selectedOverlay;

    public FaceItemBase(Object bindingComponent, View root, ShapeableImageView image, TextView nameText,
            View selectedOverlay) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.nameText = nameText;
        this.selectedOverlay = selectedOverlay;
    }
}
