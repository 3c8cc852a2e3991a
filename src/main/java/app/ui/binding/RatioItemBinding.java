/*
 * Abstract base that holds an item's background and social images and its crop and name texts. It
 * exposes three of them again under the names RatioAdapter reads.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class RatioItemBinding extends BindingBase {

    public final AppCompatImageView backgroundImage;
    public final AppCompatImageView socialImage;
    public final TextView cropText;
    public final TextView nameText;
    // The names RatioAdapter uses for the same views.
    public final AppCompatImageView ratioImage;
    public final AppCompatImageView platformIcon;
    public final TextView ratioText;

    /**
     * ratioImage, platformIcon and ratioText get the same arguments as backgroundImage,
     * socialImage and cropText, so each pair is one view. nameText has no second name.
     */
    public RatioItemBinding(Object component, View view, AppCompatImageView backgroundImage, AppCompatImageView socialImage, TextView cropText, TextView nameText) {
        super(component, view, 0);
        this.backgroundImage = backgroundImage;
        this.socialImage = socialImage;
        this.cropText = cropText;
        this.nameText = nameText;
        this.ratioImage = backgroundImage;
        this.platformIcon = socialImage;
        this.ratioText = cropText;
    }
}
