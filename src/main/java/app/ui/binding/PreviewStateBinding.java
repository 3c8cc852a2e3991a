/*
 * Binds a preview item with a divider, a preview image and a premium state icon, none driven by
 * expressions. It maps four slots by viewIds and hands the three views to PreviewStateBindingBase.
 * It then tags the root and invalidates. Rebinding only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import v89.galberio.facechanger.aiheadshot.R;

public final class PreviewStateBinding extends PreviewStateBindingBase  {
  public static final SparseIntArray viewIds;

  static {
    // Slot 0 is the root LinearLayout; the three child views take slots 1 to 3.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.divider, 1);
    viewIds.put(R.id.iv_preview, 2);
    viewIds.put(R.id.iv_state_premium, 3);
  }

  public long dirtyFlags = -1;

  public PreviewStateBinding(View root, DataBindingComponent bindingComponent) {
    // Four slots: the root plus three IDs.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  // Views are mapped once before the base constructor runs
  private PreviewStateBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // PreviewStateBindingBase takes the root first and the component last, and it takes
    // ivStatePremium (slot 3) before ivPreview (slot 2), unlike the other bases here.
    super(root, (View) bindings[1], (AppCompatImageView) bindings[3], (ShapeableImageView) bindings[2], bindingComponent);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // A single bit marks the layout as needing its one, empty, rebind.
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
      // Resetting the flag ends the pending state. There is no view work to do.
      this.dirtyFlags = 0;
    }
  }
}
