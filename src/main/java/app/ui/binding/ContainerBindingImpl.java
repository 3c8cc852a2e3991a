/*
 * Binds a layout whose root is a ConstraintLayout and that has no id-mapped views or variables.
 * The constructor takes the root from slot 0, clears its tag, stores itself on the root and marks
 * itself dirty. hasPendingBindings stays true until executeBindings resets the flags to 0, and no
 * view is ever written to.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class ContainerBindingImpl extends SimpleBinding {
  public long dirtyFlags=-1L;

  public ContainerBindingImpl(View _root,DataBindingComponent _bindingComponent) {
    // One slot and no id map, so the array holds just the root.
    this(_root,_bindingComponent,ViewDataBinding.mapBindings(_bindingComponent,_root,1,null,null));
  }

  private ContainerBindingImpl(View _root,DataBindingComponent _bindingComponent,Object[] bindings) {
    super(_root,_bindingComponent);
    ((ConstraintLayout)bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this){
        return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // The flag is set inside the lock, and requestRebind is called only after the lock is
    // released.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
