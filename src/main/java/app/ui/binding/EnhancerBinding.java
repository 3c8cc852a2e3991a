/*
 * Binds the enhancer screen. mapBindings fills a 16-slot array from the id table and the included
 * tool bar, and the private constructor passes the slots to the base. When the activity-related
 * dirty bits are set, executeBindings attaches three lazily created EnhancerClickListener objects
 * to three buttons. The tool bar is a child binding, so pending checks, invalidation and execution
 * all pass on to it. The dirty state lives in pendingFlags and is guarded by this object's lock.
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

import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.core.adslib.sdk.viewcustom.OneNativeContainerNoMediaView;
import com.google.android.material.imageview.ShapeableImageView;
import com.video.reface.faceswap.enhancer.EnhancerActivity;

import v89.galberio.facechanger.aiheadshot.R;

public final class EnhancerBinding extends EnhancerActivityBinding {
    /**
     * Sized for the same 16 slots as the mapBindings call; the include table records which slot
     * receives the tool bar binding.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray viewIndexMap;
    /**
     * Created the first time executeBindings needs it and kept afterwards, so later passes only
     * update its activity; the other two listener fields work the same way.
     */
    public EnhancerClickListener removeWatermarkListener;
    public EnhancerClickListener backListener;
    public EnhancerClickListener premiumListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll sets it to 4 before anything
     * reads it.
     */
    public long pendingFlags = -1L;

    static {
        String[] layouts = {"view_tool_bar"};
        // The include sits inside slot 0, the root, and its binding goes to slot 5, inflated from
        // the view_tool_bar layout.
        includedLayouts.setIncludes(0, layouts, new int[]{5}, new int[]{R.layout.view_tool_bar});
        viewIndexMap = new SparseIntArray();
        // The ids fill slots 4 and 6 to 15; slots 1 to 3 are absent from this table, so
        // mapBindings fills them from their layout tags instead.
        viewIndexMap.put(R.id.view_loading_reward, 4);
        viewIndexMap.put(R.id.iv_image, 6);
        viewIndexMap.put(R.id.view_bottom, 7);
        viewIndexMap.put(R.id.view_free_generate, 8);
        viewIndexMap.put(R.id.tv_free_generate, 9);
        viewIndexMap.put(R.id.iv_reward_video, 10);
        viewIndexMap.put(R.id.tv_watch_ads, 11);
        viewIndexMap.put(R.id.layout_ads, 12);
        viewIndexMap.put(R.id.ad_banner_container, 13);
        viewIndexMap.put(R.id.ad_native_nomediaview, 14);
        viewIndexMap.put(R.id.loading_container, 15);
    }

    public EnhancerBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 16, includedLayouts, viewIndexMap));
    }

    // Receives the mapped views so they can be handed to the super constructor
    private EnhancerBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Each cast relies on the layout: if a slot holds a different view type, a
        // ClassCastException is thrown here, before any listener is wired.
        super(dataBindingComponent, view, (OneBannerContainer) bindings[13],
                (OneNativeContainerNoMediaView) bindings[14], (AppCompatImageView) bindings[1],
                (ShapeableImageView) bindings[6], (AppCompatImageView) bindings[10], (LinearLayout) bindings[12],
                (FrameLayout) bindings[15], (ToolBarBinding) bindings[5], (TextView) bindings[11],
                (LinearLayout) bindings[8], (RelativeLayout) bindings[2], (View) bindings[4],
                (RelativeLayout) bindings[3]);
        // Clears the tag that mapBindings used to locate this view; the same is done below for the
        // root and two more buttons.
        removeWatermarkButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding toolBar = this.toolBar;
        // Registers the tool bar as a child of this binding so its changes reach this one; the
        // check skips registration when nothing was mapped into slot 5.
        if (toolBar != null) {
            setContainedBinding(toolBar);
        }
        premiumButton.setTag(null);
        backButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change made while the bindings run
            // sets new bits that the next pass sees instead of losing them.
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        EnhancerActivity activity = this.activity;
        // The mask 6 selects bits 2 and 4. After the constructor the flags are 4, and 4 & 6 = 4,
        // so the listeners are set; flags of only 1 give 1 & 6 = 0 and leave the click listeners
        // untouched.
        long activityFlags = pendingFlags & 6L;
        EnhancerClickListener removeWatermarkClick;
        EnhancerClickListener backClick;
        EnhancerClickListener premiumClick;
        // When the bits are set but there is no activity, all three listeners stay null, and the
        // setOnClickListener calls below remove any earlier listeners.
        if (activityFlags != 0L && activity != null) {
            removeWatermarkClick = this.removeWatermarkListener;
            if (removeWatermarkClick == null) {
                // Action codes here are 2 for edit, 0 for the reward (watch-ad) button and 1 for
                // premium; back is the tool bar's, which the activity wires itself.
                removeWatermarkClick = new EnhancerClickListener(2);
                this.removeWatermarkListener = removeWatermarkClick;
            }
            // Reassigned on every pass so the reused listener always points at the current
            // activity.
            removeWatermarkClick.activity = activity;
            backClick = this.backListener;
            if (backClick == null) {
                backClick = new EnhancerClickListener(0);
                this.backListener = backClick;
            }
            backClick.activity = activity;
            premiumClick = this.premiumListener;
            if (premiumClick == null) {
                premiumClick = new EnhancerClickListener(1);
                this.premiumListener = premiumClick;
            }
            premiumClick.activity = activity;
        } else {
            removeWatermarkClick = null;
            backClick = null;
            premiumClick = null;
        }
        // Checked separately from the activity so that a null activity still clears the buttons'
        // listeners.
        if (activityFlags != 0L) {
            this.removeWatermarkButton.setOnClickListener(removeWatermarkClick);
            this.premiumButton.setOnClickListener(premiumClick);
            this.backButton.setOnClickListener(backClick);
        }
        // Runs the tool bar's pending bindings after this binding's own.
        executeBindingsOn(toolBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        if (this.toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 falls inside the mask 6, so the next executeBindings reattaches the click
            // listeners.
            pendingFlags = 4L;
        }
        // Invalidates the child as well, so a full rebind also redoes the tool bar.
        this.toolBar.invalidateAll();
        this.requestRebind();
    }
}
