/*
 * Abstract holder for a title text and a divider view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleDividerBaseBinding extends BindingBase {
   public final View indicator;
   public final TextView titleText;

   public TitleDividerBaseBinding(Object bindingComponent, View root, TextView title, View divider) {
      super(bindingComponent, root, 0);
      // The divider argument is stored as indicator.
      this.titleText = title;
      this.indicator = divider;
   }
}
