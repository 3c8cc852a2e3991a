/*
 * Concrete binding for a LinearLayout face item. A static map gives four view ids slots 1 to 4,
 * and mapBindings fills a five-slot array with the root at slot 0. The constructor hands slots 1
 * to 4 to FaceItemBinding3. No variables are bound, so executeBindings only clears the dirty flag
 * that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import v89.galberio.facechanger.aiheadshot.R;

public final class FaceItemBindingImpl extends FaceItemBinding3 {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Reads 0 while the super constructor runs; it becomes -1 once that returns, and the
   * constructor's invalidateAll then sets it to 1.
   */
  public long dirtyFlags=-1L;

  static  {
    viewIdMap.put(R.id.img,1);
    viewIdMap.put(R.id.view_state,2);
    viewIdMap.put(R.id.view_selected,3);
    viewIdMap.put(R.id.tv_name,4);
  }

  public FaceItemBindingImpl(View _root,DataBindingComponent _bindingComponent) {
    this(_root,_bindingComponent,ViewDataBinding.mapBindings(_bindingComponent,_root,5,null,viewIdMap));
  }

  private FaceItemBindingImpl(View _root,DataBindingComponent _bindingComponent,Object[] bindings) {
    // Slots are not in argument order: view_selected is slot 3 and goes to selectedView, while
    // view_state is slot 2 and goes to stateView.
    super(_bindingComponent,_root,(ShapeableImageView)bindings[1],(TextView)bindings[4],(View)bindings[3],(View)bindings[2]);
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
