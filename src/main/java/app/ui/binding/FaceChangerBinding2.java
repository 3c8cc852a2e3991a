/*
 * Binds the face changer screen, which includes a toolbar layout and has two click handlers.
 * mapBindings builds fifteen slots from sIncludes and viewIds. Slot 4 is a ToolBarBinding that
 * this binding registers as its child. Invalidation, pending checks and execution are each passed
 * on to that toolbar. executeBindings reads the activity from FaceChangerBinding and gives
 * secondImage and thirdImage cached FaceChangerClickListener instances that call into that
 * activity.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.core.adslib.sdk.viewcustom.OneNativeContainerNoMediaView;
import com.video.reface.faceswap.face_change.FaceChangerActivity;
import com.video.reface.faceswap.view.ZoomableFrameLayout;

import v89.galberio.facechanger.aiheadshot.R;

public final class FaceChangerBinding2 extends FaceChangerBinding {
  /**
   * Declares that the root (slot 0) includes view_tool_bar, with its binding stored in slot 4.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray viewIds;

  static {
    // 15 must match the slot count that mapBindings is given.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, new String[] {"view_tool_bar"}, new int[] {4}, new int[] {R.layout.view_tool_bar});
    viewIds = new SparseIntArray();
    // Slots 1, 2 and 4 are missing here: 4 is the include, and mapBindings fills 1 and 2 from the
    // views' binding tags.
    viewIds.put(R.id.view_loading_reward, 3);
    viewIds.put(R.id.fr_draw, 5);
    viewIds.put(R.id.iv_compare, 6);
    viewIds.put(R.id.view_bottom, 7);
    viewIds.put(R.id.view_free_generate, 8);
    viewIds.put(R.id.tv_free_generate, 9);
    viewIds.put(R.id.recycler_V, 10);
    viewIds.put(R.id.layout_ads, 11);
    viewIds.put(R.id.ad_banner_container, 12);
    viewIds.put(R.id.ad_native_nomediaview, 13);
    viewIds.put(R.id.loading_container, 14);
  }

  /**
   * Listeners are cached between rebinds: each is created on first use, and later rebinds only
   * replace its activity field.
   */
  public FaceChangerClickListener mOnClickSaveImageAndroidViewViewOnClickListener;
  public FaceChangerClickListener mOnClickRemoveWatermarkAndroidViewViewOnClickListener;
  /**
   * Only bits within 0x6 have an effect in executeBindings.
   */
  public long dirtyFlags = -1;

  public FaceChangerBinding2(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, viewIds));
  }

  // Views are mapped once before the base constructor runs
  private FaceChangerBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (OneBannerContainer) bindings[12], (OneNativeContainerNoMediaView) bindings[13], (ZoomableFrameLayout) bindings[5], (ImageView) bindings[6], (AppCompatImageView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[11], (FrameLayout) bindings[14], (RecyclerView) bindings[10], (ToolBarBinding) bindings[4], (LinearLayout) bindings[8], (View) bindings[3]);
    // Clears the binding tags that mapBindings read from these views and from the root.
    this.secondImage.setTag(null);
    this.thirdImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests go
    // through this one.
    setContainedBinding(this.toolbarBinding);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside the 0x6 mask (0x4 & 0x6 = 0x4), so a full invalidation always rewires
      // both click listeners.
      dirtyFlags = 0x4L;
    }
    // The included toolbar is invalidated as well, before the single rebind request for both.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar makes this binding pending too, even when its own flags are
    // zero.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Copies the flags and zeroes them under the lock, so an invalidation that arrives during
    // binding sets fresh bits and is not lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    FaceChangerClickListener saveImageListener = null;
    FaceChangerClickListener removeWatermarkListener = null;
    // Read once from FaceChangerBinding. If it is null, both listeners stay null.
    FaceChangerActivity activity = this.activity;

    if ((dirtyFlags & 0x6L) != 0) {
      if (activity != null) {
        saveImageListener = mOnClickSaveImageAndroidViewViewOnClickListener;
        if (saveImageListener == null) {
          // Action 1 makes the listener call onClickSaveImage. Action 0, below, makes it call
          // onClickRemoveWatermark.
          saveImageListener = new FaceChangerClickListener(1);
          mOnClickSaveImageAndroidViewViewOnClickListener = saveImageListener;
        }
        saveImageListener.activity = activity;
        removeWatermarkListener = mOnClickRemoveWatermarkAndroidViewViewOnClickListener;
        if (removeWatermarkListener == null) {
          removeWatermarkListener = new FaceChangerClickListener(0);
          mOnClickRemoveWatermarkAndroidViewViewOnClickListener = removeWatermarkListener;
        }
        removeWatermarkListener.activity = activity;
      }
    }
    // When the mask matches and activity is null, both views get a null listener, which removes
    // any earlier one.
    if ((dirtyFlags & 0x6L) != 0) {
      this.secondImage.setOnClickListener(saveImageListener);
      this.thirdImage.setOnClickListener(removeWatermarkListener);
    }
    // The toolbar's bindings run after this layout's own.
    executeBindingsOn(toolbarBinding);
  }

}
