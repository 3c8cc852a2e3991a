/*
 * Binds a LinearLayout-rooted preview item. Three view ids take slots 1 to 3 of a four-slot array,
 * the root sits at 0, and the constructor hands the three views to PreviewStateOverlayBindingBase.
 * No variables are bound, so executeBindings only clears the dirty flag.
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

public final class PreviewItemBindingImpl extends PreviewStateOverlayBindingBase {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags=-1L;

  static  {
    viewIdMap.put(R.id.divider,1);
    viewIdMap.put(R.id.iv_preview,2);
    viewIdMap.put(R.id.iv_state_premium,3);
  }

  public PreviewItemBindingImpl(View _root,DataBindingComponent _bindingComponent) {
    this(_root,_bindingComponent,ViewDataBinding.mapBindings(_bindingComponent,_root,4,null,viewIdMap));
  }

  private PreviewItemBindingImpl(View _root,DataBindingComponent _bindingComponent,Object[] bindings) {
    // This superclass takes the root first and the binding component last. Slot 1 (divider) goes
    // in as a View, slot 3 (iv_state_premium) as an AppCompatImageView, and slot 2 (iv_preview) as
    // a ShapeableImageView.
    super(_root,(View)bindings[1],(AppCompatImageView)bindings[3],(ShapeableImageView)bindings[2],_bindingComponent);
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
