/*
 * Binds a layout that holds one ViewPager2 at slot 1 under a ConstraintLayout root at slot 0, and
 * hands the pager to ViewPagerBindingBase. No values are bound, so executeBindings only resets the
 * dirty flags that invalidateAll sets to 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import v89.galberio.facechanger.aiheadshot.R;

public final class ViewPagerBinding extends ViewPagerBindingBase {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.view_pager, 1);
  }

  /**
   * -1 means every bit is set, so hasPendingBindings is true from construction until the first
   * pass.
   */
  public long mDirtyFlags = -1L;

  public ViewPagerBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private ViewPagerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ViewPager2) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
