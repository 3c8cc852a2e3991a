/*
 * Binding for a settings dialog layout with a close icon, a content text and a settings text, each
 * found by id and passed to SettingDialogBaseBinding. It binds no values: invalidateAll marks the
 * binding dirty, and the next pass only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class SettingDialogBinding extends SettingDialogBaseBinding {
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      VIEW_IDS = ids;
      // Slots 1 to 3 follow the base constructor's argument order; slot 0 is the root
      // LinearLayout.
      ids.put(R.id.iv_close, 1);
      VIEW_IDS.put(R.id.tv_content, 2);
      VIEW_IDS.put(R.id.tv_setting, 3);
   }

   public SettingDialogBinding(View root, DataBindingComponent component) {
      // Four slots: the root plus the three ids in VIEW_IDS.
      this(root, component, ViewDataBinding.mapBindings(component, root, 4, null, VIEW_IDS));
   }

   // Views are mapped from the layout by their index in VIEW_IDS
   private SettingDialogBinding(View root, DataBindingComponent component, Object[] views) {
      super(component, root, (AppCompatImageView)views[1], (TextView)views[2], (TextView)views[3]);
      // invalidateAll overwrites this with 1 before the constructor returns.
      this.dirtyFlags = -1L;
      ((LinearLayout)views[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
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
