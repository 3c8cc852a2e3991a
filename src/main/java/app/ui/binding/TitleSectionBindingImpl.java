/*
 * Binds a LinearLayout-rooted title section. A static map gives five view ids slots 1 to 5,
 * mapBindings fills a six-slot array, and the constructor reads the root from slot 0 to clear its
 * tag. No variables are bound, so executeBindings just resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class TitleSectionBindingImpl extends TitleSectionBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags=-1L;

  static  {
    viewIdMap.put(R.id.view_title,1);
    viewIdMap.put(R.id.tv_title,2);
    viewIdMap.put(R.id.view_see_all,3);
    viewIdMap.put(R.id.iv_image,4);
    viewIdMap.put(R.id.view_pager,5);
  }

  public TitleSectionBindingImpl(View _root,DataBindingComponent _bindingComponent) {
    this(_root,_bindingComponent,ViewDataBinding.mapBindings(_bindingComponent,_root,6,null,viewIdMap));
  }

  private TitleSectionBindingImpl(View _root,DataBindingComponent _bindingComponent,Object[] bindings) {
    super(_bindingComponent,_root);
    ((LinearLayout)bindings[0]).setTag(null);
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
        // The flag is set inside the lock, and requestRebind is called only after the lock is
        // released.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
