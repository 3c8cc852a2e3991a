/*
 * Has the same fields and constructor order as PreviewStateBindingBase but is a separate type.
 * Neither can be assigned to the other, so a caller must use the matching class. The constructor
 * takes ivStatePremium before ivPreview.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class PreviewStateOverlayBindingBase extends BindingBase {
  public final View divider;

  public final ShapeableImageView ivPreview;

  public final AppCompatImageView ivStatePremium;

  public PreviewStateOverlayBindingBase(View _root, View divider,
      AppCompatImageView ivStatePremium, ShapeableImageView ivPreview,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.ivPreview = ivPreview;
    this.ivStatePremium = ivStatePremium;
  }
}
