/*
 * Binds one settings row. The constructor maps a four-slot array, passes the icon (slot 1) and
 * title (slot 2) to StateLabelBinding and clears the root's tag. Nothing is bound to the views, so
 * executeBindings only resets the dirty flags that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class ItemSettingBinding extends StateLabelBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.iv_icon, 1);
    viewIdMap.put(R.id.tv_title, 2);
    viewIdMap.put(R.id.iv_next, 3);
  }

  public ItemSettingBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private ItemSettingBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
    // Slot 3, the view mapped from R.id.iv_next, is cast but not passed to StateLabelBinding, so
    // it gets no field here.
    final AppCompatImageView nextView = (AppCompatImageView) bindings[3];
    ((RelativeLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) find this object; invalidateAll then schedules the
    // first pass.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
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
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
