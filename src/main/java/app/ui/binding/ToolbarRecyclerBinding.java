/*
 * Binds a screen with a toolbar include above a content list, plus a load-more view, a bottom
 * area, and banner and native ad containers. The constructor maps 7 slots and passes five of them
 * to FaceSeeAllBinding. It then clears the root tag, registers the toolbar as a contained binding
 * and schedules a bind. There are no variables here, so executeBindings only clears the flags and
 * then binds the toolbar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.core.adslib.sdk.viewcustom.OneNativeContainerNoMediaView;

import v89.galberio.facechanger.aiheadshot.R;

public final class ToolbarRecyclerBinding extends FaceSeeAllBinding {

    // ----- 1. BIỂN ĐỔIVIEWBINDING
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIdMap;


    // ----- 2. Cờ DIRTY
    public long dirtyFlags = -1;

    // ----- 3. CONSTRUCTOR
    public ToolbarRecyclerBinding(View root, DataBindingComponent bindingComponent) {
        // 7 slots: 0 is the root ConstraintLayout, 1 is the toolbar include, and 2 to 6 come from
        // viewIdMap.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private ToolbarRecyclerBinding(View root, DataBindingComponent bindingComponent, Object[] objects) {
        super(bindingComponent, root, (OneBannerContainer) objects[5], (OneNativeContainerNoMediaView) objects[6],
                (RecyclerView) objects[2], (ToolBarBinding) objects[1], (LinearLayout) objects[4]);
        // View mapped by the layout but not kept by the base binding
        RelativeLayout viewLoadMore = (RelativeLayout) objects[3];
        ((ConstraintLayout) objects[0]).setTag(null);
        // The null check skips registration when slot 1 holds no included binding.
        ViewDataBinding includedBinding = this.toolbar;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }

        // Gắn binding vào View
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs on every pass, so toolbar changes are applied even when this binding had no dirty
        // bits.
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar makes the whole binding pending, even when dirtyFlags is 0.
        if (toolbar.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending. executeBindings clears the flags
            // without testing which bit is set.
            this.dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // The single include, view_tool_bar, sits in the root's include set at slot 1.
        includedLayouts.setIncludes(0, new String[]{"view_tool_bar"}, new int[]{1}, new int[]{R.layout.view_tool_bar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recycle_content, 2);
        viewIdMap.put(R.id.view_load_more, 3);
        viewIdMap.put(R.id.view_bottom, 4);
        viewIdMap.put(R.id.ad_banner_container, 5);
        viewIdMap.put(R.id.ad_native_nomediaview, 6);
    }

}
