/*
 * Abstract base binding for an item layout with two ShapeableImageViews, an AppCompatImageView and
 * a title TextView. The subclass maps these views, and this class keeps them in final fields that
 * are set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class FaceItemBaseBinding extends BindingBase {
    public final ShapeableImageView shapeImageOne;
    public final ShapeableImageView shapeImageTwo;
    public final AppCompatImageView appImageView;
    public final TextView titleText;

    public FaceItemBaseBinding(Object component, View view, ShapeableImageView shapeImageOne,
            ShapeableImageView shapeImageTwo, AppCompatImageView appImageView, TextView titleText) {
        super(component, view, 0);
        this.shapeImageOne = shapeImageOne;
        this.shapeImageTwo = shapeImageTwo;
        this.appImageView = appImageView;
        this.titleText = titleText;
    }
}
