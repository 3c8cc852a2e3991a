/*
 * Binds an onboarding page layout to an OnBoardFullFragment with androidx data binding. The
 * constructor resolves 18 view slots, hands most to the superclass and also keeps slot 1 as
 * tvNext. executeBindings gives tvNext one ActionClickListener, created with code 7 on first use
 * and pointed at the current fragment on each pass. mDirtyFlags, under this object's lock, carries
 * pending work from invalidateAll to executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bottomsheet.ActionClickListener;
import app.onboard.OnBoardFullFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.core.adslib.sdk.viewcustom.OneNativeContainer;
import com.core.adslib.sdk.viewcustom.OneNativeContainerFullScreen;

import v89.galberio.facechanger.aiheadshot.R;

public final class OnboardingBinding extends NativeAdBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Cached so that repeated passes reuse one listener; only its target changes.
     */
    public ActionClickListener mlayoutOnboardFullAppOnboardActionClickListener;
    public long mDirtyFlags;
    /** Slot 1, the next label (the superclass holds it as subtitleView). */
    public final TextView tvNext;

    static {
        // Slots 0 and 1 have no id entry and are found through their binding tags, which the
        // constructor clears.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.iv_image, 2);
        viewIdMap.put(R.id.view_bottom, 3);
        viewIdMap.put(R.id.tv_title, 4);
        viewIdMap.put(R.id.tv_content, 5);
        viewIdMap.put(R.id.iv_dot_1, 6);
        viewIdMap.put(R.id.iv_dot_2, 7);
        viewIdMap.put(R.id.iv_dot_3, 8);
        viewIdMap.put(R.id.iv_dot_4, 9);
        viewIdMap.put(R.id.iv_dot_5, 10);
        viewIdMap.put(R.id.layout_ads, 11);
        viewIdMap.put(R.id.ad_native_container, 12);
        viewIdMap.put(R.id.view_anim, 13);
        viewIdMap.put(R.id.tv_swipe, 14);
        viewIdMap.put(R.id.view_ads_full, 15);
        viewIdMap.put(R.id.ad_view_container_full, 16);
        viewIdMap.put(R.id.view_loading_ads, 17);
    }

    public OnboardingBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, null, viewIdMap));
    }

    private OnboardingBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        // Slot 1 goes to the superclass and is also kept below as tvNext, so both names refer to
        // the same TextView.
        super(dataBindingComponent, view, (OneNativeContainer) objArr[12], (OneNativeContainerFullScreen) objArr[16], (AppCompatImageView) objArr[6], (AppCompatImageView) objArr[7], (AppCompatImageView) objArr[8], (AppCompatImageView) objArr[9], (AppCompatImageView) objArr[10], (AppCompatImageView) objArr[2], (RelativeLayout) objArr[11], (TextView) objArr[5], (TextView) objArr[1], (TextView) objArr[14], (TextView) objArr[4], (RelativeLayout) objArr[15], (LottieAnimationView) objArr[13], (LinearLayout) objArr[17]);
        this.mDirtyFlags = -1L;
        this.tvNext = (TextView) objArr[1];
        LinearLayout bottomLayout = (LinearLayout) objArr[3];
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        this.tvNext.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        ActionClickListener actionClickListener;
        long j;
        // Snapshot and reset under the lock; bits set while binding cause another pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OnBoardFullFragment onBoardFullFragment = this.animationController;
        // j & 3 checks the bits with values 1 and 2. After invalidateAll j is 2, so with a
        // fragment present the listener is prepared; without one, tvNext's listener is cleared to
        // null.
        if ((j & 3) == 0 || onBoardFullFragment == null) {
            actionClickListener = null;
        } else {
            actionClickListener = this.mlayoutOnboardFullAppOnboardActionClickListener;
            if (actionClickListener == null) {
                actionClickListener = new ActionClickListener(7);
                this.mlayoutOnboardFullAppOnboardActionClickListener = actionClickListener;
            }
            actionClickListener.target = onBoardFullFragment;
        }
        // Skipped when no relevant bit changed, which leaves the current listener in place.
        if ((j & 3) != 0) {
            this.tvNext.setOnClickListener(actionClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 2, the value executeBindings tests, then schedules the pass.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
