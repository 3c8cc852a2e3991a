/*
 * Holds a native ad row's ad container, outer RelativeLayout and icon in final fields that the
 * constructor sets once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.core.adslib.sdk.viewcustom.OneNativeContainer;

public abstract class NativeAdBindingBase extends BindingBase {

  public final OneNativeContainer nativeAdContainer;

  public final RelativeLayout adContainer;

  public final AppCompatImageView iconView;

  /**
   * Arguments come in the order container, icon, adContainer, which differs from the field order,
   * so callers must follow this parameter list.
   */
  public NativeAdBindingBase(Object _bindingComponent, View _root,
      OneNativeContainer nativeAdContainer, AppCompatImageView iconView,
      RelativeLayout adContainer) {
    super(_bindingComponent, _root, 0);
    this.nativeAdContainer = nativeAdContainer;
    this.iconView = iconView;
    this.adContainer = adContainer;
  }
}
