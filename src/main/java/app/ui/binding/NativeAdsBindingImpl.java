/*
 * Binds a LinearLayout-rooted native ad layout. mapBindings fills three slots, with the root at 0
 * and the two id-mapped views at 1 and 2, and the constructor hands those two views to
 * NativeAdsBinding. No variables are bound, so executeBindings just clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.adslib.sdk.viewcustom.OneNativeContainer;

import v89.galberio.facechanger.aiheadshot.R;

public final class NativeAdsBindingImpl extends NativeAdsBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags=-1L;

  static  {
    viewIdMap.put(R.id.layout_ads,1);
    viewIdMap.put(R.id.ad_native_container,2);
  }

  public NativeAdsBindingImpl(View _root,DataBindingComponent _bindingComponent) {
    this(_root,_bindingComponent,ViewDataBinding.mapBindings(_bindingComponent,_root,3,null,viewIdMap));
  }

  private NativeAdsBindingImpl(View _root,DataBindingComponent _bindingComponent,Object[] bindings) {
    // Arguments go in reverse slot order: slot 2 (ad_native_container) becomes adNativeContainer
    // and slot 1 (layout_ads) becomes layoutAds.
    super(_bindingComponent,_root,(OneNativeContainer)bindings[2],(RelativeLayout)bindings[1]);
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
