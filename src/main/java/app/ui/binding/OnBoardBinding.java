/*
 * Binds the onboarding screen: an 8-slot array from mapBindings, a pager, dots, ad containers and
 * one clickable continue label. The constructor passes six views to OnBoardActivityBinding, keeps
 * slot 1 as tvAction, tags the root and invalidates. invalidateAll sets flag 2. executeBindings,
 * when bit 1 or 2 is set, reuses or creates a single ActionClickListener aimed at onBoardActivity
 * and installs it on tvAction.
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
import androidx.viewpager2.widget.ViewPager2;

import app.bottomsheet.ActionClickListener;

import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.core.adslib.sdk.viewcustom.OneNativeSmallContainer;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.video.reface.faceswap.onboard.OnBoardActivity;

import v89.galberio.facechanger.aiheadshot.R;

public final class OnBoardBinding extends OnBoardActivityBinding {
    /**
     * Only bits 1 and 2 are read, through the mask 0x3. The constructor's -1 covers both bits.
     */
    public long dirtyFlags;
    /**
     * Created on the first pass that sees a non-null onBoardActivity and reused on later passes.
     */
    public ActionClickListener clickListener;
    /** Slot 1, the continue label (the superclass holds it as skipText). */
    public final TextView tvAction;

    /**
     * Lists slots 2–7. Slot 0 (the root) and slot 1 (tvAction) are not listed and come from the
     * layout's binding tags, giving the 8 slots passed to mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.view_pager, 2);
        viewIdMap.put(R.id.dots_indicator, 3);
        viewIdMap.put(R.id.view_ads, 4);
        viewIdMap.put(R.id.ad_banner_container, 5);
        viewIdMap.put(R.id.view_ads_small, 6);
        viewIdMap.put(R.id.ad_view_native_small, 7);
    }


    public OnBoardBinding(final View view, final DataBindingComponent bindingComponent) {
        // The layout's views are mapped once and handed to the constructor below.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    private OnBoardBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Slot 1 goes to the superclass as a TextView and is also kept below, so both references
        // are the same view.
        super(bindingComponent, view, (OneBannerContainer) bindings[5], (OneNativeSmallContainer) bindings[7], (DotsIndicator) bindings[3], (TextView) bindings[1], (LinearLayout) bindings[4], (RelativeLayout) bindings[6], (ViewPager2) bindings[2]);
        this.dirtyFlags = -1L;
        this.tvAction = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        // tvAction is addressed by slot, so its layout tag is cleared.
        this.tvAction.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final OnBoardActivity onBoardActivity = this.onBoardActivity;
        ActionClickListener clickListener = null;
        // Example: after invalidateAll the flags are 2, and 2 & 0x3 = 2, so the listener is
        // rebound. With flags 0 nothing changes.
        final long n2 = (dirtyFlags & 0x3L);
        if (n2 != 0L) {
            // If onBoardActivity is null, clickListener stays null and the line at 622 removes
            // tvAction's click handler.
            if (onBoardActivity != null) {
                clickListener = this.clickListener;
                if (clickListener == null) {
                    // Code 4 selects the listener's action. target is reassigned on each pass, so
                    // it follows the current activity.
                    clickListener = new ActionClickListener(4);
                    this.clickListener = clickListener;
                }
                clickListener.target = onBoardActivity;
            }
        }
        if (n2 != 0L) {
            this.tvAction.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
