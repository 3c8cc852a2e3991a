/*
 * Binds a layout whose root is itself a single TextView. It maps one slot with no viewIds, passes
 * that view to SingleTextBindingBase2, then tags the root and invalidates. Rebinding only clears
 * the flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class SingleTextBinding extends SingleTextBindingBase2  {
  public long dirtyFlags = -1;

  public SingleTextBinding(View root, DataBindingComponent bindingComponent) {
    // With one slot and no ID table, slot 0 is the root, which is cast to TextView. A root of any
    // other type would fail this cast.
    super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    // Clears the view's tag before the root tag is set, and the root is this same view.
    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
      // Only the flag is cleared; the text is never set here.
      this.dirtyFlags = 0;
    }
  }
}
