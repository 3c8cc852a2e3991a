/*
 * Holds three views of the no-face-detected layout in final fields that the constructor sets once,
 * in parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class NoFaceDetectBindingBase extends BindingBase {

  public final View dividerView;

  public final ShapeableImageView notDetectImage;

  /**
   * NoFaceDetectBinding fills this from the tv_try_photo view, not from tv_title.
   */
  public final TextView titleView;

  public NoFaceDetectBindingBase(Object _bindingComponent, View _root,
      View dividerView, ShapeableImageView notDetectImage,
      TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.dividerView = dividerView;
    this.notDetectImage = notDetectImage;
    this.titleView = titleView;
  }

}
