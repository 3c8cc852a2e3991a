/*
 * Binds the ads dialog layout, which has no bound expressions. The public constructor maps the
 * view tree into an eight-slot array using viewIds. The private constructor then passes selected
 * slots to ExitDialogBinding, tags the root with this binding and marks it dirty. Each later
 * rebind only clears the dirty flag that invalidateAll set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.adslib.sdk.viewcustom.OneNativeContainer;

import v89.galberio.facechanger.aiheadshot.R;

public final class AdsDialogBinding extends ExitDialogBinding  {
  /**
   * Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is the root, so IDs
   * start at 1.
   */
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.iv_close, 1);
    viewIds.put(R.id.tv_content, 2);
    viewIds.put(R.id.tv_setting, 3);
    viewIds.put(R.id.tv_cancel, 4);
    viewIds.put(R.id.tv_ok, 5);
    viewIds.put(R.id.view_ads_container, 6);
    viewIds.put(R.id.ad_view_container_native, 7);
  }

  /**
   * Field initializers run after the super constructor returns, so this -1 is in place until the
   * constructor's invalidateAll call replaces it with 0x1.
   */
  public long dirtyFlags = -1;

  public AdsDialogBinding(View root, DataBindingComponent bindingComponent) {
    // The 8 is the slot count: the root plus the seven IDs in viewIds.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
  }

  // Views are mapped once before the base constructor runs
  private AdsDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (OneNativeContainer) bindings[7], (AppCompatImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[5]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this instance on the root under the data binding tag key, so it can be looked up
    // again from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // The flag is guarded by this object's lock, the same lock that hasPendingBindings and
    // executeBindings take.
    synchronized(this) {
      dirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work from the moment invalidateAll sets the flag until executeBindings
      // clears it.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // There is nothing to bind, so clearing the flag is the whole rebind and makes
    // hasPendingBindings return false.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
