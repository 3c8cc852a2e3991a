/*
 * Wraps a layout used by DorlaNiaActivity. The public constructor maps the views into a 20-slot
 * array, and the private one hands them to DorlaNiaBinding, clears their tags, tags the root and
 * calls invalidateAll. Each pass of executeBindings takes the dirty bits under the lock. When bit
 * 2 or 4 is set, it attaches four ActivityClickListener objects that point at the current
 * activity. The nested binding in adLayout is invalidated, queried and executed along with this
 * one, so its pending work counts as this binding's.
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
import com.video.reface.faceswap.ailab.DorlaNiaActivity;

import app.dorlania.ui.ActivityClickListener;

import v89.galberio.facechanger.aiheadshot.R;

public final class DorlaNiaBinding2 extends DorlaNiaBinding {

    /**
     * There is one include, at the root (slot 0): the view_tool_bar layout lands in slot 6 of the
     * mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slot indices for views found by id. Slots 0 to 4 are not listed, so
     * they are found through their tags, and slot 6 is the include.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Guarded by this. It starts at -1 (every bit set), but the constructor's invalidateAll
     * replaces it with 4 before any pass runs.
     */
    public long mDirtyFlags = -1L;

    static {
        // 20 must stay one more than the highest slot used (19) and must match the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"view_tool_bar"}, new int[]{6}, new int[]{R.layout.view_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_loading_reward, 5);
        sViewsWithIds.put(R.id.view_preview_and_next, 7);
        sViewsWithIds.put(R.id.view_original, 8);
        sViewsWithIds.put(R.id.iv_original, 9);
        sViewsWithIds.put(R.id.iv_compare, 10);
        sViewsWithIds.put(R.id.view_bottom, 11);
        sViewsWithIds.put(R.id.view_free_generate, 12);
        sViewsWithIds.put(R.id.tv_free_generate, 13);
        sViewsWithIds.put(R.id.recycle_dorlania_category, 14);
        sViewsWithIds.put(R.id.recycle_dorlania_content, 15);
        sViewsWithIds.put(R.id.layout_ads, 16);
        sViewsWithIds.put(R.id.ad_banner_container, 17);
        sViewsWithIds.put(R.id.ad_native_nomediaview, 18);
        sViewsWithIds.put(R.id.loading_container, 19);
    }

    /**
     * Listeners cached across passes. Each one is created on the first pass that has a non-null
     * activity, and after that only its activity field is refreshed.
     */
    public ActivityClickListener mActivityContinueAndroidViewViewOnClickListener;
    public ActivityClickListener mActivityBackAndroidViewViewOnClickListener;
    public ActivityClickListener mActivityNextAndroidViewViewOnClickListener;
    public ActivityClickListener mActivityChangeOriginalAndroidViewViewOnClickListener;

    public DorlaNiaBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    // Takes the already mapped views so they can be passed on to the base binding.
    private DorlaNiaBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the slot numbers above. Moving a view in the layout or in
        // sViewsWithIds without updating these indices hands the wrong view to the base binding,
        // or throws ClassCastException.
        super(bindingComponent, root
                , (OneBannerContainer) bindings[17]
                , (OneNativeContainerNoMediaView) bindings[18]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[4]
                , (LinearLayout) bindings[16]
                , (FrameLayout) bindings[19]
                , (RecyclerView) bindings[14]
                , (RecyclerView) bindings[15]
                , (ToolBarBinding) bindings[6]
                , (LinearLayout) bindings[12]
                , (View) bindings[5]
                , (LinearLayout) bindings[7]
        );
        // Resets the tags on the four click targets and on the slot-0 layout once mapping is done.
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.iconFourth.setTag(null);
        this.iconSecond.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The included binding is linked as contained only when it exists, which ties it to this
        // binding.
        ViewDataBinding binding = this.adLayout;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Lets the binding be found again from its root view; DataBindingUtil.getBinding reads
        // this tag.
        root.setTag(R.id.dataBinding, this);
        // Must come last, so every field above is set before executeBindings can run.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flag is read under the lock, but the nested binding is asked outside it, so this
        // monitor is not held during the nested check.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is one of the bits in the mask 6 that executeBindings tests, so a full
            // invalidation always re-sets the four listeners.
            mDirtyFlags = 4;
        }
        adLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change made while this pass runs sets
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        DorlaNiaActivity activity = this.activity;
        ActivityClickListener activityContinueAndroidViewViewOnClickListener = null;
        ActivityClickListener activityBackAndroidViewViewOnClickListener = null;
        ActivityClickListener activityNextAndroidViewViewOnClickListener = null;
        ActivityClickListener activityChangeOriginalAndroidViewViewOnClickListener = null;

        // The mask 6 covers bits 2 and 4. For example, flags 4 after invalidateAll give 4 & 6 = 4,
        // so the listeners are built. With a null activity this block is skipped and all four
        // locals stay null.
        if (((dirtyFlags & 6) != 0) && (activity != null)) {

            // activityContinueAndroidViewViewOnClickListener
            ActivityClickListener activityContinueAndroidViewViewOnClickListener1 = mActivityContinueAndroidViewViewOnClickListener;
            if (activityContinueAndroidViewViewOnClickListener1 == null) {
                activityContinueAndroidViewViewOnClickListener1 = new ActivityClickListener(4);
                mActivityContinueAndroidViewViewOnClickListener = activityContinueAndroidViewViewOnClickListener1;
            }
            activityContinueAndroidViewViewOnClickListener1.activity = activity;
            activityContinueAndroidViewViewOnClickListener = activityContinueAndroidViewViewOnClickListener1;

            // activityBackAndroidViewViewOnClickListener
            ActivityClickListener activityBackAndroidViewViewOnClickListener1 = mActivityBackAndroidViewViewOnClickListener;
            if (activityBackAndroidViewViewOnClickListener1 == null) {
                activityBackAndroidViewViewOnClickListener1 = new ActivityClickListener(1);
                mActivityBackAndroidViewViewOnClickListener = activityBackAndroidViewViewOnClickListener1;
            }
            activityBackAndroidViewViewOnClickListener1.activity = activity;
            activityBackAndroidViewViewOnClickListener = activityBackAndroidViewViewOnClickListener1;

            //activityNextAndroidViewViewOnClickListener
            ActivityClickListener activityNextAndroidViewViewOnClickListener1 = mActivityNextAndroidViewViewOnClickListener;
            if (activityNextAndroidViewViewOnClickListener1 == null) {
                activityNextAndroidViewViewOnClickListener1 = new ActivityClickListener(2);
                mActivityNextAndroidViewViewOnClickListener = activityNextAndroidViewViewOnClickListener1;
            }
            activityNextAndroidViewViewOnClickListener1.activity = activity;
            activityNextAndroidViewViewOnClickListener = activityNextAndroidViewViewOnClickListener1;

            //activityChangeOriginalAndroidViewViewOnClickListener
            ActivityClickListener activityChangeOriginalAndroidViewViewOnClickListener1 = mActivityChangeOriginalAndroidViewViewOnClickListener;
            if (activityChangeOriginalAndroidViewViewOnClickListener1 == null) {
                activityChangeOriginalAndroidViewViewOnClickListener1 = new ActivityClickListener(3);
                mActivityChangeOriginalAndroidViewViewOnClickListener = activityChangeOriginalAndroidViewViewOnClickListener1;
            }
            activityChangeOriginalAndroidViewViewOnClickListener1.activity = activity;
            activityChangeOriginalAndroidViewViewOnClickListener = activityChangeOriginalAndroidViewViewOnClickListener1;
        }
        // Runs whenever the mask matches, even with a null activity, so the views then get null
        // listeners and lose any earlier handler.
        if ((dirtyFlags & 6) != 0) {
            // imageLeft takes the listener made with 3, imageRight the one with 4, iconFourth the
            // one with 2 and iconSecond the one with 1.
            super.imageLeft.setOnClickListener(activityChangeOriginalAndroidViewViewOnClickListener);
            super.imageRight.setOnClickListener(activityContinueAndroidViewViewOnClickListener);
            super.iconFourth.setOnClickListener(activityNextAndroidViewViewOnClickListener);
            super.iconSecond.setOnClickListener(activityBackAndroidViewViewOnClickListener);
        }
        // The nested binding runs its own pass after these listeners are set, on every call
        // regardless of the bits.
        executeBindingsOn(adLayout);
    }
}
