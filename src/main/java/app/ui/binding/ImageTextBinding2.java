/*
 * Abstract binding base that only stores an icon image and two text views handed in by a subclass,
 * passing 0 as the third BindingBase argument where LanguageBinding and ResultBinding pass 1.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends BindingBase {
    public final AppCompatImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;

    public ImageTextBinding2(Object component, View view,
                             AppCompatImageView icon, TextView title, TextView subtitle) {
        super(component, view, 0);
        this.iconImage = icon;
        this.titleText = title;
        this.subtitleText = subtitle;
    }
}
