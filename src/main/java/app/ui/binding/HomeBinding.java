/*
 * Binds the home screen layout into a 10-slot view array and passes the mapped views to
 * HomeBindingBase. It writes nothing to the views. invalidateAll sets a dirty bit and
 * executeBindings only clears it, so hasPendingBindings stays true from construction until the
 * first binding pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import v89.galberio.facechanger.aiheadshot.R;

public final class HomeBinding extends HomeBindingBase {

  /**
   * Gives ids for slots 3 to 9. The root at slot 0 and slots 1 and 2 (titleBar and shimmerLayout)
   * are found by their tags, which the constructor clears.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.recycle_face_swap, 3);
    viewIdMap.put(R.id.collapsing, 4);
    viewIdMap.put(R.id.view_title, 5);
    viewIdMap.put(R.id.tv_title, 6);
    viewIdMap.put(R.id.view_see_all, 7);
    viewIdMap.put(R.id.iv_image, 8);
    viewIdMap.put(R.id.view_pager, 9);
  }

  /**
   * Starts at -1, with every bit set, so a new binding reports pending work.
   */
  public long mDirtyFlags = -1L;

  public HomeBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
  }

  private HomeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root,
        (CollapsingToolbarLayout) bindings[4],
        (AppCompatImageView) bindings[8],
        (RecyclerView) bindings[3],
        (TextView) bindings[6],
        (RelativeLayout) bindings[1],
        (ViewPager2) bindings[9],
        (LinearLayout) bindings[7],
        (ShimmerFrameLayout) bindings[2]);
    final RelativeLayout viewTitle = (RelativeLayout) bindings[5];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleBar.setTag(null);
    this.shimmerLayout.setTag(null);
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
      // Any nonzero value makes hasPendingBindings return true until executeBindings resets it.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Nothing is written to the views here; a pass only clears the flags.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
