/*
 * Binds a progress layout made of an icon, a progress bar and a text label, none of them bound to
 * expressions. mapBindings fills four slots by viewIds, and the three views go to
 * ProgressBindingBase. The constructor then tags the root with this binding and invalidates.
 * executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class ProgressBinding extends ProgressBindingBase  {
  public static final SparseIntArray viewIds;

  static {
    // Slot 0 is the root ConstraintLayout.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.progressBar, 1);
    viewIds.put(R.id.tvProgress, 2);
    viewIds.put(R.id.iv_icon, 3);
  }

  public long dirtyFlags = -1;

  public ProgressBinding(View root, DataBindingComponent bindingComponent) {
    // Four slots: the root and the three IDs above.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  // Views are mapped once before the base constructor runs
  private ProgressBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The base constructor takes icon, bar and text, so the slots go in as 3, 1, 2.
    super(bindingComponent, root, (AppCompatImageView) bindings[3], (ProgressBar) bindings[1], (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets one bit, which stays set until executeBindings runs.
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
      // Clearing the flag is all that executeBindings does for this layout.
      this.dirtyFlags = 0;
    }
  }
}
