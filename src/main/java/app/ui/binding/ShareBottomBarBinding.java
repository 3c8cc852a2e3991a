/*
 * Binds a share bottom bar: a social list plus copy, crop and more actions, none bound to
 * expressions. mapBindings builds six slots by viewIds. Four of those views go to
 * ShareBottomBarBindingBase. The constructor then tags the root and invalidates. Rebinding clears
 * the flag and does nothing else.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import v89.galberio.facechanger.aiheadshot.R;

public final class ShareBottomBarBinding extends ShareBottomBarBindingBase  {
  public static final SparseIntArray viewIds;

  static {
    // view_bottom takes slot 2, but the constructor passes only slots 1, 3, 4 and 5 to the base
    // class.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.recycle_social, 1);
    viewIds.put(R.id.view_bottom, 2);
    viewIds.put(R.id.view_copy, 3);
    viewIds.put(R.id.view_crop, 4);
    viewIds.put(R.id.view_more, 5);
  }

  public long dirtyFlags = -1;

  public ShareBottomBarBinding(View root, DataBindingComponent bindingComponent) {
    // Six slots: the root plus five IDs.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  // Views are mapped once before the base constructor runs
  private ShareBottomBarBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Called last, so that every base field and the root tag are in place before a rebind is
    // requested.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Each invalidation resets the flag to one bit; earlier bits are not kept.
      dirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // The reset is the whole rebind; there are no views to update.
      this.dirtyFlags = 0;
    }
  }
}
