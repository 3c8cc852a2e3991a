/*
 * Abstract holder for an icon and a text label. Both are final and set once in the constructor,
 * which passes 0 as BindingBase's third argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class StateLabelBinding extends BindingBase {
  public final AppCompatImageView icon;

  public final TextView label;

  public StateLabelBinding(Object _bindingComponent, View _root, AppCompatImageView icon,
      TextView label) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.label = label;
  }
}
