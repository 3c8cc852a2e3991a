/*
 * Abstract base binding that keeps two AppCompatImageView children as final fields, assigned once
 * from the views a subclass maps from its layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoImageViewBinding extends BindingBase {
    public final AppCompatImageView firstImageView;
    public final AppCompatImageView secondImageView;
    public TwoImageViewBinding(Object obj, View view, AppCompatImageView firstImageView, AppCompatImageView secondImageView) {
        super(obj, view, 0);
        this.firstImageView=firstImageView;
        this.secondImageView=secondImageView;
    }
}
