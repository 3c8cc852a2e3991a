/*
 * Binds the enhance-result screen layout: an included toolbar, a preview frame, a reward-video
 * prompt, an ad area and three clickable views. After mapBindings fills an eighteen-slot array,
 * the constructor hands the views to EnhanceResultBase and registers the toolbar as a child
 * binding. On each rebind, executeBindings attaches three cached EnhanceResultClickListener
 * objects, pointed at the current EnhanceResultActivity, to the right icon and the two watermark
 * views. It then runs the toolbar's pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.video.reface.faceswap.enhancer.EnhanceResultActivity;

import v89.galberio.facechanger.aiheadshot.R;

public final class EnhanceResultBinding extends EnhanceResultBase{

    public static final ViewDataBinding.IncludedLayouts viewIdMap;
    public static final SparseIntArray viewIdMap2;
    public long dirtyFlags;

    /**
     * Cached across rebinds, so each pass reuses the same objects and only updates their activity
     * reference. They are built with the arguments 2, 0 and 1 in that order.
     */
    public EnhanceResultClickListener firstClickListener;
    public EnhanceResultClickListener secondClickListener;
    public EnhanceResultClickListener thirdClickListener;

    static {
        // Eighteen slots in total. The include puts the view_tool_bar binding in slot 5, under
        // root slot 0.
        viewIdMap = new ViewDataBinding.IncludedLayouts(18);
        String[] stringArray = {"view_tool_bar"};
        int[] intArray = {5};
        int[] intArray2 = {R.layout.view_tool_bar};
        viewIdMap.setIncludes(0, stringArray, intArray, intArray2);
        // Id-mapped views take slots 4 and 6 to 17. Slots 1 to 3 are absent from this table, so
        // mapBindings finds them by their layout tags.
        viewIdMap2 = new SparseIntArray();
        viewIdMap2.put(R.id.view_loading_reward, 4);
        viewIdMap2.put(R.id.view_top, 6);
        viewIdMap2.put(R.id.fr_preview, 7);
        viewIdMap2.put(R.id.glide_30, 8);
        viewIdMap2.put(R.id.view_op, 9);
        viewIdMap2.put(R.id.constrain_tap_to_scroll, 10);
        viewIdMap2.put(R.id.ic_triangle, 11);
        viewIdMap2.put(R.id.guild_50_icon, 12);
        viewIdMap2.put(R.id.tv_tap_to_scroll, 13);
        viewIdMap2.put(R.id.view_bottom, 14);
        viewIdMap2.put(R.id.iv_reward_video, 15);
        viewIdMap2.put(R.id.tv_watch_ads, 16);
        viewIdMap2.put(R.id.view_ads, 17);
    }

    public EnhanceResultBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, viewIdMap, viewIdMap2));
    }

    private EnhanceResultBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Argument order must follow EnhanceResultBase's constructor. Each cast throws
        // ClassCastException if the view in that slot has another type.
        super(component, view,
                (LinearLayout) objArr[10]
                , (FrameLayout) objArr[7]
                , (View) objArr[12]
                , (AppCompatImageView) objArr[15]
                , (AppCompatImageView) objArr[1]
                , (ToolBarBinding) objArr[5]
                , (TextView) objArr[13]
                , (TextView) objArr[16]
                , (RelativeLayout) objArr[17]
                , (RelativeLayout) objArr[2]
                , (View) objArr[4]
                , (View) objArr[9]
                , (RelativeLayout) objArr[3]
        );

        this.dirtyFlags = -1L;

        // Tagged views have their binding tags cleared once they are mapped.
        this.rightIcon.setTag(null);

        ((ConstraintLayout) objArr[0]).setTag(null);
        ViewDataBinding toolbarBinding = this.toolBar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        this.watermarkLayout.setTag(null);

        this.watermarkRemoveLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // These locals stay null unless an activity is set, so a rebind with no activity removes
        // the three click handlers.
        EnhanceResultClickListener enhanceResultClickListener = null;
        long dirtyFlags;
        EnhanceResultClickListener enhanceResultClickListener2 = null;
        EnhanceResultClickListener enhanceResultClickListener3 = null;
        // Reading and clearing the flags under the lock means a concurrent invalidateAll is not
        // lost; it sets the flags again for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: after invalidateAll the flags are 4, and 4 & 6 is 4, so with an activity set
        // the three listeners are created or reused and aimed at it.
        EnhanceResultActivity activity = this.activity;

        // listeners are created once and rebound to the current activity
        if (((6L & dirtyFlags) != 0L) && activity != null) {
            enhanceResultClickListener = this.firstClickListener;
            if (enhanceResultClickListener == null) {
                enhanceResultClickListener = new EnhanceResultClickListener(2);
                this.firstClickListener = enhanceResultClickListener;
            }
            enhanceResultClickListener.activity = activity;
            enhanceResultClickListener2 = this.secondClickListener;
            if (enhanceResultClickListener2 == null) {
                enhanceResultClickListener2 = new EnhanceResultClickListener(0);
                this.secondClickListener = enhanceResultClickListener2;
            }
            enhanceResultClickListener2.activity = activity;
            enhanceResultClickListener3 = this.thirdClickListener;
            if (enhanceResultClickListener3 == null) {
                enhanceResultClickListener3 = new EnhanceResultClickListener(1);
                this.thirdClickListener = enhanceResultClickListener3;
            }
            enhanceResultClickListener3.activity = activity;
        }
        // This test does not check the activity, so it runs with null listeners when none is set.
        if ((dirtyFlags & 6L) != 0L) {
            this.rightIcon.setOnClickListener(enhanceResultClickListener);
            this.watermarkLayout.setOnClickListener(enhanceResultClickListener3);
            this.watermarkRemoveLayout.setOnClickListener(enhanceResultClickListener2);
        }
        // Runs after the listeners are attached. The toolbar keeps its own pending work, which
        // invalidateAll set.
        executeBindingsOn(toolBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending toolbar work also counts as pending for this binding.
        return toolBar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside the mask 6 that executeBindings tests, so a full invalidate
            // always rebinds the listeners.
            dirtyFlags = 4L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

}
