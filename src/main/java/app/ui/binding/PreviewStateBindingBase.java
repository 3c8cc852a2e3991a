/*
 * Holds the divider, preview image and premium state icon as final fields for PreviewStateBinding.
 * Its constructor takes the root first and the component last, and takes ivStatePremium before
 * ivPreview, so callers must match that order rather than the field order.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class PreviewStateBindingBase extends BindingBase {
  public final View divider;

  public final ShapeableImageView ivPreview;

  public final AppCompatImageView ivStatePremium;

  public PreviewStateBindingBase(View _root, View divider, AppCompatImageView ivStatePremium,
      ShapeableImageView ivPreview, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.ivPreview = ivPreview;
    this.ivStatePremium = ivStatePremium;
  }
}
