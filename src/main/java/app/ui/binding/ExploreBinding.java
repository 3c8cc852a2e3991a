/*
 * Binds the layout driven by ResultActivity. mapBindings fills a 24-slot array from the tagged
 * views, the view_tool_bar include and the id table, and the private constructor passes those
 * slots to ResultBinding and registers the toolbar as a contained binding. executeBindings gives
 * four buttons ResultClickListener instances whose action codes route clicks to the activity held
 * by the base class. A dirty bit mask, guarded by this object's lock, decides when the listeners
 * are reattached. The included toolbar binding is invalidated, checked and executed along with
 * this one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.core.adslib.sdk.viewcustom.OneNativeContainerNoMediaView;
import com.video.reface.faceswap.face_swap.result.ResultActivity;

import v89.galberio.facechanger.aiheadshot.R;

public final class ExploreBinding extends ResultBinding {
    /**
     * Sized 24, one past the highest id slot 23; slot 0 holds the root.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(24);
    public static final SparseIntArray viewIdMap;
    /**
     * The four listeners are created once and reused; each rebind only points them at the current
     * activity.
     */
    public ResultClickListener reGenerateClickListener;
    public ResultClickListener homeClickListener;
    public ResultClickListener reportClickListener;
    public ResultClickListener shareClickListener;
    /**
     * All bits are set at start, so the first executeBindings attaches every listener.
     */
    public long dirtyFlags = -1L;

    static {
        String[] layouts = {"view_tool_bar"};
        // Slot 5 is not in viewIdMap. It is the view_tool_bar include, which the constructor reads
        // as a ToolBarBinding. Slots 1 to 4 are tagged views.
        includedLayouts.setIncludes(0, layouts, new int[]{5}, new int[]{R.layout.view_tool_bar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 6);
        viewIdMap.put(R.id.view_explore, 7);
        viewIdMap.put(R.id.tv_explo_title, 8);
        viewIdMap.put(R.id.recycle_recommend, 9);
        viewIdMap.put(R.id.main_collapsing, 10);
        viewIdMap.put(R.id.view_top, 11);
        viewIdMap.put(R.id.view_preview, 12);
        viewIdMap.put(R.id.iv_preview, 13);
        viewIdMap.put(R.id.frame_preview, 14);
        viewIdMap.put(R.id.view_toast_saved, 15);
        viewIdMap.put(R.id.tv_continues_to, 16);
        viewIdMap.put(R.id.recycle_function, 17);
        viewIdMap.put(R.id.layout_ads, 18);
        viewIdMap.put(R.id.ad_native_container, 19);
        viewIdMap.put(R.id.view_load_more, 20);
        viewIdMap.put(R.id.layout_ads_banner, 21);
        viewIdMap.put(R.id.ad_banner_container, 22);
        viewIdMap.put(R.id.ad_native_nomediaview, 23);
    }

    public ExploreBinding(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 24, includedLayouts, viewIdMap));
    }

    private ExploreBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (OneBannerContainer) bindings[22], (OneNativeContainerNoMediaView) bindings[23],
                (FrameLayout) bindings[14], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[2], (RelativeLayout) bindings[18], (LinearLayout) bindings[21],
                (RecyclerView) bindings[17], (RecyclerView) bindings[9], (ToolBarBinding) bindings[5],
                (TextView) bindings[16], (TextView) bindings[8], (LinearLayout) bindings[7],
                (ConstraintLayout) bindings[12], (LinearLayout) bindings[4], (LinearLayout) bindings[3],
                (LinearLayout) bindings[15]);
        // Clearing the tags removes the binding tag strings that mapBindings used to find these
        // views.
        homeButton.setTag(null);
        reportButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            // the included toolbar binding reports to this binding
            setContainedBinding(toolbar);
        }
        reGenerateButton.setTag(null);
        shareButton.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be looked up
        // from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ResultActivity activity = this.activity;
        // Mask 6 covers bit 4, which invalidateAll sets, and bit 2; for example flags 4 gives 4 &
        // 6 = 4 and the listeners are rebuilt, while flags 0 leaves the buttons as they are.
        long activityChanged = flags & 6L;
        ResultClickListener reGenerateListener;
        ResultClickListener homeListener;
        ResultClickListener reportListener;
        ResultClickListener shareListener;
        if (activityChanged != 0L && activity != null) {
            reGenerateListener = reGenerateClickListener;
            if (reGenerateListener == null) {
                // Code 3 makes a click call onClickReGenerate; home uses 0 (onClickHome), report
                // uses 1 (onClickReport) and share uses 2 (onClickShare).
                reGenerateListener = new ResultClickListener(3);
                reGenerateClickListener = reGenerateListener;
            }
            reGenerateListener.activity = activity;
            homeListener = homeClickListener;
            if (homeListener == null) {
                homeListener = new ResultClickListener(0);
                homeClickListener = homeListener;
            }
            homeListener.activity = activity;
            reportListener = reportClickListener;
            if (reportListener == null) {
                reportListener = new ResultClickListener(1);
                reportClickListener = reportListener;
            }
            reportListener.activity = activity;
            shareListener = shareClickListener;
            if (shareListener == null) {
                shareListener = new ResultClickListener(2);
                shareClickListener = shareListener;
            }
            shareListener.activity = activity;
        } else {
            // Without an activity all four stay null, so the calls below detach the buttons' click
            // handlers.
            reGenerateListener = null;
            homeListener = null;
            reportListener = null;
            shareListener = null;
        }
        if (activityChanged != 0L) {
            homeButton.setOnClickListener(homeListener);
            reportButton.setOnClickListener(reportListener);
            reGenerateButton.setOnClickListener(reGenerateListener);
            shareButton.setOnClickListener(shareListener);
        }
        // The toolbar include binds after this layout's own views.
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set here, which is enough to pass the mask 6 check in executeBindings.
            dirtyFlags = 4L;
        }
        // The include is invalidated too, so its views are rebound in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }
}
