/*
 * Abstract base binding that holds a ShapeableImageView and a plain overlay view as final fields,
 * set once at construction from the subclass's mapped views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBinding extends BindingBase {
    public final View overlayView;
    public final ShapeableImageView shapeImageView;
    public ShapeImageBinding(Object obj,View view,ShapeableImageView shapeImageView,View overlayView){
        super(obj, view, 0);
        this.shapeImageView=shapeImageView;
        this.overlayView=overlayView;
    }
}
