/*
 * Holds the ViewPager2 that a subclass maps from its layout, as a final field the constructor sets
 * once.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBindingBase extends BindingBase {

  public final ViewPager2 viewPager;

  public ViewPagerBindingBase(Object _bindingComponent, View _root, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.viewPager = viewPager;
  }

}
