/*
 * Binds the crop screen layout, including a nested view_tool_bar binding. The constructor maps ten
 * slots, registers the toolbar as a child binding and invalidates both bindings. Each
 * executeBindings pass attaches two CropClickListener objects to the current CropActivity and then
 * runs the toolbar's own pending bindings. hasPendingBindings and invalidateAll cover the toolbar
 * as well as this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galberio.crop.CropImageView;
import com.video.reface.faceswap.crop.CropActivity;

import ui.crop.CropClickListener;

import v89.galberio.facechanger.aiheadshot.R;

public final class CropActivityBinding extends CropBaseBinding {
    /**
     * Ten slots; the layout included at slot 3 is mapped as its own binding rather than as a plain
     * view.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        String[] includes = new String[]{"view_tool_bar"};
        // Records that the root (slot 0) includes view_tool_bar, bound into slot 3.
        INCLUDES.setIncludes(0, includes, new int[]{3}, new int[]{R.layout.view_tool_bar});
        sViewsWithIds.put(R.id.cropImageView, 4);
        sViewsWithIds.put(R.id.view_bottom, 5);
        sViewsWithIds.put(R.id.ic_original, 6);
        sViewsWithIds.put(R.id.tv_original, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.fr_ads_bottom, 9);
    }

    public final LinearLayout buttonLayout;
    public CropClickListener leftClickListener;
    public CropClickListener rightClickListener;
    /**
     * All bits set at creation; invalidateAll narrows it to 4.
     */
    public long mDirtyFlags = -1L;

    public CropActivityBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, sViewsWithIds));
    }
    private CropActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (LinearLayout) bindings[2]
                , (CropImageView) bindings[4]
                , (FrameLayout) bindings[9]
                , (ImageView) bindings[6]
                , (RecyclerView) bindings[8]
                , (ToolBarBinding) bindings[3]
                , (TextView) bindings[7]
        );
        this.rootLayout.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // The button layout at slot 1 is kept here, not in the base class.
        this.buttonLayout = (LinearLayout) bindings[1];
        this.buttonLayout.setTag(null);

        // Register this binding as the parent of the included toolbar binding
        ViewDataBinding adContainer = this.toolbarBinding;
        if (adContainer != null) {
            setContainedBinding(adContainer);
        }

        // Tags the root so it can be mapped back to this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CropActivity activity = this.activity;
        CropClickListener leftClickListener = null;
        CropClickListener rightClickListener = null;

        // The mask 6 covers bit values 2 and 4; invalidateAll sets 4, so 4 & 6 = 4 and the
        // listeners are attached.
        final long flags = dirtyFlags & 6L;
        if (flags != 0L) {
            if (activity != null) {
                leftClickListener = this.leftClickListener;
                if (leftClickListener == null) { leftClickListener = new CropClickListener(2); this.leftClickListener=leftClickListener; } leftClickListener.activity = activity;
                rightClickListener = this.rightClickListener;
                if (rightClickListener == null) { rightClickListener = new CropClickListener(1); this.rightClickListener=rightClickListener; } rightClickListener.activity = activity;
            }
        }

        if (flags != 0L) {
            // rootLayout gets index 1 and buttonLayout gets index 2. With a null activity, both
            // lose their listeners.
            this.rootLayout.setOnClickListener(rightClickListener);
            this.buttonLayout.setOnClickListener(leftClickListener);
        }
        // The child toolbar rebinds after this binding's own views.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so this returns true even when only
        // the toolbar is dirty.
        if (toolbarBinding.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // Invalidates the toolbar too, so the whole tree rebinds in one pass.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }
}
