/*
 * Stores a single TextView as a final field. It passes 0 as BindingBase's third argument and has
 * no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBindingBase2 extends BindingBase {
  public final TextView textView;

  public SingleTextBindingBase2(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
