/*
 * Binding for a layout with a progress bar and a progress text, passed to ProgressItemBaseBinding
 * as its primary and secondary views. It binds no values: a pass only clears dirtyFlags, so the
 * bar and the text are updated through the base fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class ProgressTextBinding extends ProgressItemBaseBinding {
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      VIEW_IDS = ids;
      // Slot 1 is the bar and slot 2 the text; slot 0 is the root ConstraintLayout.
      ids.put(R.id.progressBar, 1);
      VIEW_IDS.put(R.id.tvProgress, 2);
   }

   public ProgressTextBinding(View root, DataBindingComponent component) {
      this(root, component, ViewDataBinding.mapBindings(component, root, 3, null, VIEW_IDS));
   }

   // Views are mapped from the layout by their index in VIEW_IDS
   private ProgressTextBinding(View root, DataBindingComponent component, Object[] views) {
      super(component, root, (ProgressBar)views[1], (TextView)views[2]);
      // invalidateAll replaces this with 1 before the constructor ends.
      this.dirtyFlags = -1L;
      ((ConstraintLayout)views[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Requests the first pass, which only clears the flags.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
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
