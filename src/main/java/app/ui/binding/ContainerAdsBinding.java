/*
 * Binds a layout made of an included toolbar, a content frame, an upload view and banner and
 * native ad containers. The static tables tell ViewDataBinding.mapBindings which slot of a
 * seven-slot array each view goes to, and the private constructor casts those slots into the
 * AdContainerBase fields. No data is bound: executeBindings and invalidateAll only clear or set
 * this binding's flag and pass the work on to the toolbar binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.core.adslib.sdk.viewcustom.OneNativeContainerNoMediaView;

import v89.galberio.facechanger.aiheadshot.R;

public final class ContainerAdsBinding extends  AdContainerBase{

    public static final ViewDataBinding.IncludedLayouts viewIdMap;
    public static final SparseIntArray viewIdMap2;

    public long dirtyFlags;

    static {
        // Declares one include: slot 1, under root slot 0, comes from the view_tool_bar layout.
        // The size 7 must match the count given to mapBindings.
        viewIdMap = new ViewDataBinding.IncludedLayouts(7);
        String[] stringArray = {"view_tool_bar"};
        int[] intArray = {1};
        int[] intArray2 = {R.layout.view_tool_bar};
        viewIdMap.setIncludes(0, stringArray, intArray, intArray2);
        // Views found by id rather than by binding tag, each mapped to its slot, 2 through 6.
        viewIdMap2 = new SparseIntArray();
        viewIdMap2.put(R.id.container, 2);
        viewIdMap2.put(R.id.view_upload, 3);
        viewIdMap2.put(R.id.layout_ads, 4);
        viewIdMap2.put(R.id.ad_banner_container, 5);
        viewIdMap2.put(R.id.ad_native_nomediaview, 6);
    }

    public ContainerAdsBinding(View view, DataBindingComponent component) {
        // Slot numbers must match the casts in the private constructor. A view of another type in
        // any slot fails with ClassCastException.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, viewIdMap, viewIdMap2));
    }

    private ContainerAdsBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view
                , (OneBannerContainer) objArr[5]
                , (OneNativeContainerNoMediaView) objArr[6]
                , (FrameLayout) objArr[2]
                , (LinearLayout) objArr[4]
                , (ToolBarBinding) objArr[1]
                , (LinearLayout) objArr[3]
        );
        // Replaced when invalidateAll sets the flag at the end of the constructor.
        this.dirtyFlags = -1L;

        ((ConstraintLayout) objArr[0]).setTag(null);
        // Registers the included toolbar as a child of this binding before the first
        // invalidateAll, which also invalidates it.
        ViewDataBinding toolbar = this.toolBar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up again
        // from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(toolBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // With no local flag set, the answer rests on the included toolbar alone.
        return toolBar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // The toolbar is invalidated too, so the next pass rebinds it along with this binding.
        toolBar.invalidateAll();
        requestRebind();
    }
}
