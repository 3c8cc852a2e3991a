/*
 * Holds the views of an error or message dialog, each stored under two names: a positional set
 * (first and second icon, first to fifth text, first and second row) and the set of names
 * MessageDialog reads. The constructor assigns every view argument once to its positional field
 * and once to its dialog-named field. Both fields of a pair therefore always refer to the same
 * view object, and whatever a screen does through one name is seen through the other.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorDialogBinding extends BindingBase {

    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final TextView textFifth;
    public final TextView textFirst;
    public final TextView textFourth;
    public final TextView textSecond;
    public final TextView textThird;
    // The names MessageDialog uses for the same views.
    public final AppCompatImageView closeButton;
    public final AppCompatImageView iconImage;
    public final TextView messageText;
    public final TextView okButton;
    public final TextView settingButton;
    public final TextView tryAgainButton;
    public final LinearLayout singleButtonLayout;
    public final LinearLayout twoButtonLayout;
    public final TextView titleText;

    /**
     * Arguments go first and second icon, then text first to fifth, then first and second row.
     * Subclasses pass views by position, so their casts must follow this order.
     */
    public ErrorDialogBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, LinearLayout linearLayout, LinearLayout linearLayout2) {
        super(obj, view, 0);
        this.iconFirst = appCompatImageView;
        this.iconSecond = appCompatImageView2;
        this.textFirst = textView;
        this.textSecond = textView2;
        this.textThird = textView3;
        this.textFourth = textView4;
        this.textFifth = textView5;
        this.firstRow = linearLayout;
        this.secondRow = linearLayout2;
        // Positions map to dialog names like this: the icons go to close button and icon image,
        // text one to message, text two to setting, text three to ok, text four to title, text
        // five to try again, and the rows to the single-button and two-button layouts. Changing
        // any of these lines changes which view a dialog name reaches.
        this.closeButton = appCompatImageView;
        this.iconImage = appCompatImageView2;
        this.messageText = textView;
        this.okButton = textView3;
        this.settingButton = textView2;
        this.tryAgainButton = textView5;
        this.singleButtonLayout = linearLayout;
        this.twoButtonLayout = linearLayout2;
        this.titleText = textView4;
    }
}
