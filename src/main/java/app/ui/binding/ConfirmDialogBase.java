/*
 * Holds the views of a confirm dialog (a close icon and the content, ok and title texts) and
 * exposes some of them under second names. Each alias is the same object as its source, so a
 * change made through one name changes the shared view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBase extends BindingBase {
    public final AppCompatImageView closeImage;
    public final TextView contentText;
    public final TextView okText;
    public final TextView titleText;
    // The names MessageDialog uses for the same views.
    public final AppCompatImageView closeButton;
    public final TextView claimButton;
    public final TextView addTimeText;

    public ConfirmDialogBase(Object bindingComponent, View root, AppCompatImageView closeImage, TextView contentText,
            TextView okText, TextView titleText) {
        super(bindingComponent, root, 0);
        this.closeImage = closeImage;
        this.contentText = contentText;
        this.okText = okText;
        this.titleText = titleText;
        this.closeButton = closeImage;
        // claimButton and addTimeText both point at okText, so setting text on addTimeText also
        // replaces what claimButton shows.
        this.claimButton = okText;
        this.addTimeText = okText;
    }
}
