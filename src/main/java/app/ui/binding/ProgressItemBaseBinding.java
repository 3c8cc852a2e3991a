/*
 * Abstract base that holds two untyped views. ImageTitleItemBinding fills them with an image and a
 * title, and ProgressTextBinding fills them with a progress bar and its text.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBaseBinding extends BindingBase {
   public final View primaryView;
   public final View secondaryView;

   public ProgressItemBaseBinding(Object bindingComponent, View root, View primaryView, View secondaryView) {
      super(bindingComponent, root, 0);
      this.primaryView = primaryView;
      this.secondaryView = secondaryView;
   }
}
