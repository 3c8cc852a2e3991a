/*
 * Abstract base binding for a dialog layout with an image, a title and a content text, storing the
 * three views a subclass maps in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SettingDialogBaseBinding extends BindingBase {
    public final AppCompatImageView imageView;
    public final TextView titleText;
    public final TextView contentText;

    public SettingDialogBaseBinding(Object component, View view, AppCompatImageView imageView, TextView titleText,
            TextView contentText) {
        super(component, view, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.contentText = contentText;
    }
}
