/*
 * Holds the exit dialog's native ad container, close icon and two text buttons, each under its
 * layout name and again under the name ExitDialog reads. The constructor fills both names from the
 * same argument, so each pair always refers to one view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.core.adslib.sdk.viewcustom.OneNativeContainer;

public abstract class ExitDialogBinding extends BindingBase {
  public final OneNativeContainer adContainer;

  public final AppCompatImageView ivClose;

  public final TextView tvCancel;

  public final TextView tvOk;

  // The names ExitDialog uses for the same views.
  public final TextView cancelButton;
  public final AppCompatImageView closeButton;
  public final TextView exitButton;
  public final OneNativeContainer nativeAdContainer;

  /**
   * tvCancel and tvOk are both TextViews. AdsDialogBinding passes slots 4 and 5 by position, so
   * their order here must stay fixed.
   */
  public ExitDialogBinding(Object _bindingComponent, View _root,
      OneNativeContainer adContainer, AppCompatImageView ivClose, TextView tvCancel,
      TextView tvOk) {
    super(_bindingComponent, _root, 0);
    this.adContainer = adContainer;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    // tvCancel becomes the cancel button and tvOk the exit button, so swapping the last two
    // constructor arguments would swap what the dialog's two buttons do.
    this.cancelButton = tvCancel;
    this.closeButton = ivClose;
    this.exitButton = tvOk;
    this.nativeAdContainer = adContainer;
  }
}
