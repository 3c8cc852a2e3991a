/*
 * Binding for a selectable face item with an image, a selection image, a premium badge and a name,
 * each found by id through VIEW_IDS and passed to SelectableFaceItemBaseBinding. It binds no
 * values. A pass only clears dirtyFlags, so the views' content is set through the base fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import v89.galberio.facechanger.aiheadshot.R;

public final class SelectableFaceItemBinding extends SelectableFaceItemBaseBinding {
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags;

   static {
      // Maps each id to its slot; slot 0 is the root LinearLayout.
      SparseIntArray ids = new SparseIntArray();
      VIEW_IDS = ids;
      ids.put(R.id.iv_image, 1);
      VIEW_IDS.put(R.id.iv_selected, 2);
      VIEW_IDS.put(R.id.iv_state_premium, 3);
      VIEW_IDS.put(R.id.tv_name, 4);
   }

   public SelectableFaceItemBinding(View root, DataBindingComponent component) {
      // Five slots: the root plus the four ids in VIEW_IDS.
      this(root, component, ViewDataBinding.mapBindings(component, root, 5, null, VIEW_IDS));
   }

   // Views are mapped from the layout by their index in VIEW_IDS
   private SelectableFaceItemBinding(View root, DataBindingComponent component, Object[] views) {
      super(component, root, (ShapeableImageView)views[1], (ShapeableImageView)views[2], (AppCompatImageView)views[3], (TextView)views[4]);
      // invalidateAll replaces this with 1 before the constructor returns.
      this.dirtyFlags = -1L;
      ((LinearLayout)views[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // There is nothing to bind, so a pass only marks the binding clean.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
