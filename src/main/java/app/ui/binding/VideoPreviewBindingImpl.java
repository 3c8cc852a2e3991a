/*
 * Binds a ConstraintLayout-rooted video preview. Eight view ids map to slots 1 to 8 of a nine-slot
 * array and the root takes slot 0. The constructor hands the eight views to
 * PremiumAnimationBindingBase in that class's own argument order. No variables are bound, so
 * executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import v89.galberio.facechanger.aiheadshot.R;

public final class VideoPreviewBindingImpl extends PremiumAnimationBindingBase {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags=-1L;

  static  {
    viewIdMap.put(R.id.view_video,1);
    viewIdMap.put(R.id.view_preview,2);
    viewIdMap.put(R.id.iv_preview,3);
    viewIdMap.put(R.id.iv_preview_loading,4);
    viewIdMap.put(R.id.view_touch,5);
    viewIdMap.put(R.id.lottie_loading_video,6);
    viewIdMap.put(R.id.iv_volume,7);
    viewIdMap.put(R.id.lottie_loading,8);
  }

  public VideoPreviewBindingImpl(View _root,DataBindingComponent _bindingComponent) {
    this(_root,_bindingComponent,ViewDataBinding.mapBindings(_bindingComponent,_root,9,null,viewIdMap));
  }

  private VideoPreviewBindingImpl(View _root,DataBindingComponent _bindingComponent,Object[] bindings) {
    // Argument order differs from slot order. Slots 3, 4 and 7 are the iv_preview,
    // iv_preview_loading and iv_volume images, and slot 8 is the lottie_loading animation. Slot 6
    // (lottie_loading_video) goes in as a RelativeLayout, then come slot 2 view_preview, slot 5
    // view_touch and slot 1 view_video.
    super(_bindingComponent,_root,(AppCompatImageView)bindings[3],(AppCompatImageView)bindings[4],(AppCompatImageView)bindings[7],(LottieAnimationView)bindings[8],(RelativeLayout)bindings[6],(ConstraintLayout)bindings[2],(RelativeLayout)bindings[5],(RelativeLayout)bindings[1]);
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
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
