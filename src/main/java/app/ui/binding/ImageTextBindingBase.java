/*
 * Abstract base that stores a thumbnail image, two text views and an overlay view, passed in by a
 * subclass, as final public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBindingBase extends BindingBase {

    public final AppCompatImageView thumbImage;
    public final TextView contentText;
    public final TextView titleText;
    public final View overlayView;

    /**
     * The argument order is thumb, content, title, overlay. Content and title are both TextView,
     * so swapping them compiles but wires the wrong view.
     */
    public ImageTextBindingBase(Object component, View view, AppCompatImageView thumbImage, TextView contentText, TextView titleText, View overlayView) {
        super(component, view, 0);
        this.thumbImage = thumbImage;
        this.contentText = contentText;
        this.titleText = titleText;
        this.overlayView = overlayView;
    }
}
