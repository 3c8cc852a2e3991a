/*
 * Binds the LanguageActivity layout. The static tables tell mapBindings which slot of the bindings
 * array each view lands in, and the private constructor hands those slots to the base class and
 * registers the included toolbar binding. executeBindings then attaches a BackClickListener to the
 * done button. Dirty bits decide when that listener is rebuilt: invalidateAll sets bit 4 and
 * setLanguageActivity sets bit 2, and executeBindings reads and clears them under the same lock
 * before it touches any view. The included toolbar binding is invalidated, checked for pending
 * work and executed together with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.core.adslib.sdk.viewcustom.OneNativeContainer;
import com.core.adslib.sdk.viewcustom.OneNativeContainerNoMediaView;
import com.video.reface.galberio.language.LanguageActivity;

import v89.galberio.facechanger.aiheadshot.R;

public final class ActivityLanguageBindingImpl extends LanguageBinding {
    /**
     * Sized 14, one past the highest id slot 13, to match the array length passed to mapBindings;
     * slot 0 holds the root ConstraintLayout.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray viewIdMap;
    /**
     * Cached between rebinds, so a new activity only replaces the listener's target instead of
     * allocating another listener.
     */
    public BackClickListener clickListener;
    /**
     * Starts with every bit set, so the first executeBindings treats the activity as changed.
     */
    public long dirtyFlags = -1L;
    public LanguageActivity activity;

    static {
        String[] layouts = {"view_tool_bar"};
        // Slot 2 is not in viewIdMap. It is the view_tool_bar include, which the constructor reads
        // as a ToolBarBinding.
        includedLayouts.setIncludes(0, layouts, new int[]{2}, new int[]{R.layout.view_tool_bar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.recycler_language, 4);
        viewIdMap.put(R.id.main_collapsing, 5);
        viewIdMap.put(R.id.view_ads_container, 6);
        viewIdMap.put(R.id.layout_ads, 7);
        viewIdMap.put(R.id.ad_banner_container, 8);
        viewIdMap.put(R.id.ad_native_container, 9);
        viewIdMap.put(R.id.ad_native_nomediaview, 10);
        viewIdMap.put(R.id.view_ads_style_9, 11);
        viewIdMap.put(R.id.ad_native_container_style_91, 12);
        viewIdMap.put(R.id.ad_native_container_style_92, 13);
    }

    public ActivityLanguageBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 14, includedLayouts, viewIdMap));
    }

    private ActivityLanguageBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (OneBannerContainer) bindings[8], (OneNativeContainer) bindings[9],
                (OneNativeContainer) bindings[12], (OneNativeContainer) bindings[13],
                (OneNativeContainerNoMediaView) bindings[10], (LinearLayout) bindings[7],
                (RecyclerView) bindings[4], (ToolBarBinding) bindings[2], (TextView) bindings[1],
                (TextView) bindings[3], (RelativeLayout) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            // the included toolbar binding reports to this binding
            setContainedBinding(toolbar);
        }
        doneButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings binds the click listener and the
        // toolbar include.
        invalidateAll();
    }

    @Override
    public void setLanguageActivity(LanguageActivity languageActivity) {
        this.languageActivity = languageActivity;
        this.activity = languageActivity;
        // The bit is OR-ed in under the lock that executeBindings uses to read and clear the
        // flags, so a change made during a rebind is not lost.
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        LanguageActivity activity = this.activity;
        // Mask 6 covers bit 2 from setLanguageActivity and bit 4 from invalidateAll; for example
        // flags 4 gives 4 & 6 = 4, so the listener is rebound, while flags 0 leaves the button
        // untouched.
        long activityChanged = flags & 6L;
        BackClickListener listener;
        if (activityChanged != 0L && activity != null) {
            listener = clickListener;
            if (listener == null) {
                listener = new BackClickListener();
                clickListener = listener;
            }
            listener.activity = activity;
        } else {
            // With no activity the listener stays null, and the setOnClickListener call below then
            // removes any click handler from the done button.
            listener = null;
        }
        if (activityChanged != 0L) {
            doneButton.setOnClickListener(listener);
        }
        // Runs the included toolbar's own pending bindings after this layout's.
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
            // Assigns rather than ORs, so a pending bit 2 is replaced; both bits lead to the same
            // rebind, so no work is skipped.
            dirtyFlags = 4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
}
