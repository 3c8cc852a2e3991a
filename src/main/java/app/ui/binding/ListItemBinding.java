package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends BindingBase {

    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final TextView textFifth;
    public final TextView textFirst;
    public final TextView textFourth;
    public final TextView textSecond;
    public final TextView textThird;

    /**
     * Arguments go first and second icon, then text first to fifth, then first and second row.
     * Subclasses pass views by position, so their casts must follow this order.
     */
    public ListItemBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, LinearLayout linearLayout, LinearLayout linearLayout2) {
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
    }
}
