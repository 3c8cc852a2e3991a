package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base for a selectable face item; selectedView overlays imageView and premiumBadge marks premium
 * entries.
 */
public abstract class SelectableFaceItemBaseBinding extends BindingBase {
   public final TextView nameText;
   public final AppCompatImageView premiumBadge;
   public final ShapeableImageView imageView;
   public final ShapeableImageView selectedView ;

   public SelectableFaceItemBaseBinding(Object bindingComponent, View root, ShapeableImageView imageView, ShapeableImageView selectedView, AppCompatImageView premiumBadge, TextView nameText) {
      super(bindingComponent, root, 0);
      this.imageView = imageView;
      this.selectedView = selectedView;
      this.premiumBadge = premiumBadge;
      this.nameText = nameText;
   }
}
