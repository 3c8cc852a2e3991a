/*
 * Abstract holder for a face item's four views: an image, a text label and two plain views. All
 * four are final, set once in the constructor, which passes 0 as BindingBase's third argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class FaceItemBinding3 extends BindingBase {
  public final ShapeableImageView itemImage;

  public final TextView nameText;

  public final View selectedView;

  public final View stateView;

  public FaceItemBinding3(Object _bindingComponent, View _root,
      ShapeableImageView itemImage, TextView nameText, View selectedView, View stateView) {
    super(_bindingComponent, _root, 0);
    this.itemImage = itemImage;
    this.nameText = nameText;
    this.selectedView = selectedView;
    this.stateView = stateView;
  }
}
