package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.core.adslib.sdk.viewcustom.OneNativeContainer;

public abstract class AdsDialogBindingBase extends BindingBase {
  public final OneNativeContainer adContainer;

  public final AppCompatImageView ivClose;

  public final TextView tvCancel;

  public final TextView tvOk;

  /**
   * tvCancel and tvOk are both TextViews. AdsDialogBinding passes slots 4 and 5 by position, so
   * their order here must stay fixed.
   */
  public AdsDialogBindingBase(Object _bindingComponent, View _root,
      OneNativeContainer adContainer, AppCompatImageView ivClose, TextView tvCancel,
      TextView tvOk) {
    super(_bindingComponent, _root, 0);
    this.adContainer = adContainer;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }
}
