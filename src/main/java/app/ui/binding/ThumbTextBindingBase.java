/*
 * Abstract base that holds a thumbnail image and two text views as final public fields set once by
 * a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbTextBindingBase extends BindingBase {

    public final AppCompatImageView thumbImage;
    public final TextView titleText;
    public final TextView contentText;

    /**
     * titleText and contentText are both TextView, so argument position alone decides which view
     * each name refers to.
     */
    public ThumbTextBindingBase(Object component, View view, AppCompatImageView thumbImage, TextView titleText, TextView contentText) {
        super(component, view, 0);
        this.thumbImage = thumbImage;
        this.titleText = titleText;
        this.contentText = contentText;
    }
}
