/*
 * Abstract holder for a selectable face item's views: a thumbnail, a selection indicator, a
 * premium badge and a name text, all fixed at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class SelectableFaceItemBaseBinding extends BindingBase {
   public final TextView nameText;
   public final AppCompatImageView premiumIcon;
   public final ShapeableImageView thumbImage;
   public final ShapeableImageView selectedIndicator ;

   public SelectableFaceItemBaseBinding(Object bindingComponent, View root, ShapeableImageView imageView, ShapeableImageView selectedView, AppCompatImageView premiumBadge, TextView nameText) {
      super(bindingComponent, root, 0);
      // The parameter names differ from the field names: imageView becomes thumbImage,
      // selectedView becomes selectedIndicator and premiumBadge becomes premiumIcon.
      this.thumbImage = imageView;
      this.selectedIndicator = selectedView;
      this.premiumIcon = premiumBadge;
      this.nameText = nameText;
   }
}
