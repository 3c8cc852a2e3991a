/*
 * Abstract holder for a native ad container and the RelativeLayout around it. Both are final and
 * set once, and 0 is passed as BindingBase's third argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.core.adslib.sdk.viewcustom.OneNativeContainer;

public abstract class NativeAdsBinding extends BindingBase {
  public final OneNativeContainer adNativeContainer;

  public final RelativeLayout layoutAds;

  public NativeAdsBinding(Object _bindingComponent, View _root,
      OneNativeContainer adNativeContainer, RelativeLayout layoutAds) {
    super(_bindingComponent, _root, 0);
    this.adNativeContainer = adNativeContainer;
    this.layoutAds = layoutAds;
  }
}
