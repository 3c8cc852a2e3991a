/*
 * Binds a face source list item that has no bound expressions. It maps two slots, hands
 * BaseEmptyBinding only the component and root, tags the root and invalidates; rebinding just
 * clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class FaceSourceItemBinding extends BaseEmptyBinding {
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // Gives iv_face_source slot 1, but the constructor does not pass that slot on.
    viewIds.put(R.id.iv_face_source, 1);
  }

  public long dirtyFlags = -1;

  public FaceSourceItemBinding(View root, DataBindingComponent bindingComponent) {
    // Two slots: the root and iv_face_source.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
  }

  // Views are mapped once before the base constructor runs
  private FaceSourceItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Replaces the cleared root tag with this binding, so the binding can be found from the item
    // view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1;
    }
    // Sets the single bit before asking for a rebind, so hasPendingBindings already returns true
    // when the request is made.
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
      // Clearing the flag is the whole rebind.
      this.dirtyFlags = 0;
    }
  }
}
