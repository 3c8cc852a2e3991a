/*
 * Binds a compare list item with no bound expressions. mapBindings fills five slots using viewIds,
 * and the four image and layout views go to ComparePanelBindingBase. The root's tag is cleared and
 * replaced by this binding, and invalidateAll then leaves a one-bit dirty flag that
 * executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class CompareItemBinding extends ComparePanelBindingBase  {
  /**
   * Slot numbers for the four child views. Slot 0 is the root RelativeLayout.
   */
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.iv_face_source, 1);
    viewIds.put(R.id.view_original, 2);
    viewIds.put(R.id.iv_selected, 3);
    viewIds.put(R.id.iv_remove, 4);
  }

  public long dirtyFlags = -1;

  public CompareItemBinding(View root, DataBindingComponent bindingComponent) {
    // Five slots: the root plus the four IDs above.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  // Views are mapped once before the base constructor runs
  private CompareItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The base constructor expects face source, remove, selected and original, so the slots are
    // passed in the order 1, 4, 3, 2 and not by number.
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (RelativeLayout) bindings[2]);
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any call, including the one from the constructor, leaves exactly one pending bit.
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
      // Only the flag is reset, because there are no expressions to evaluate.
      this.dirtyFlags = 0;
    }
  }
}
