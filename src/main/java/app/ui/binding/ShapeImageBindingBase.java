/*
 * Abstract base that stores a shapeable image, a plain image and an overlay view as final public
 * fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBindingBase extends BindingBase {

    public final ShapeableImageView shapeImage;
    public final AppCompatImageView image;
    public final View overlayView;

    /**
     * Here the root view comes first and the component last, and the views in between are in the
     * reverse of the field order.
     */
    public ShapeImageBindingBase(View view, View overlayView, AppCompatImageView image, ShapeableImageView shapeImage, Object component) {
        super(component, view, 0);
        this.shapeImage = shapeImage;
        this.image = image;
        this.overlayView = overlayView;
    }
}
