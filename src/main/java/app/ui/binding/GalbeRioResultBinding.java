/*
 * Binds the processing screen layout. The constructor maps 25 slots, passes seventeen views to the
 * base class, and keeps the two price texts here, also storing the first as subtitureText. Each
 * executeBindings pass, triggered by invalidateAll, points two cached ActionClickListener objects
 * at the current LoadingFragment and attaches them to the price texts. This wires one text to the
 * purchase path and the other to the premium screen.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.galberio.loading.LoadingFragment;

import com.core.adslib.sdk.viewcustom.OneNativeSmallContainer;

import v89.galberio.facechanger.aiheadshot.R;

public final class GalbeRioResultBinding extends ProcessingBaseBinding {
    /**
     * Maps view ids to slots 3 to 24; slots 1 and 2 are found by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.img_preview, 4);
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.view_anim_once_face, 6);
        sViewsWithIds.put(R.id.iv_face_source, 7);
        sViewsWithIds.put(R.id.iv_face_target, 8);
        sViewsWithIds.put(R.id.animation_nultiface, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.view_anim, 11);
        sViewsWithIds.put(R.id.view_center_anim, 12);
        sViewsWithIds.put(R.id.glide_40, 13);
        sViewsWithIds.put(R.id.view_center, 14);
        sViewsWithIds.put(R.id.tv_progress, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.view_bottom, 18);
        sViewsWithIds.put(R.id.tv_title_iap, 19);
        sViewsWithIds.put(R.id.tv_then_week, 20);
        sViewsWithIds.put(R.id.view_booster, 21);
        sViewsWithIds.put(R.id.view_ads_invisible, 22);
        sViewsWithIds.put(R.id.layout_ads, 23);
        sViewsWithIds.put(R.id.ad_view_container_native, 24);
    }

    public final TextView tvPrice;
    public final TextView tvWeekPrice;
    public ActionClickListener feedbackListener;
    public ActionClickListener premiumListener;
    /**
     * All bits set at creation; invalidateAll narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    public GalbeRioResultBinding(View view, DataBindingComponent bindingComponent) {
        // Twenty-five slots: slot 0 is the root, 1 and 2 are tagged views and 3 to 24 come from
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, null, sViewsWithIds));
    }

    private GalbeRioResultBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The base constructor takes views in its own order, not slot order; for example, slot 24
        // comes first.
        super(
                bindingComponent,
                root,
                (OneNativeSmallContainer) bindings[24],
                (ConstraintLayout) bindings[9],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[8],
                (LinearLayout) bindings[23],
                (ProgressBar) bindings[16],
                (ScrollView) bindings[10],
                (TextView) bindings[15],
                (TextView) bindings[20],
                (TextView) bindings[19],
                (View) bindings[22],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[18],
                (View) bindings[12]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        tvPrice = (TextView) bindings[1];
        // tvPrice is also stored in the base field subtitureText, so both names refer to the same
        // view.
        this.subtitureText = tvPrice;
        tvPrice.setTag(null);
        tvWeekPrice = (TextView) bindings[2];
        tvWeekPrice.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Tags the root with this binding and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoadingFragment model = this.loadingFragment;
        ActionClickListener feedbackListener = null;
        ActionClickListener premiumListener = null;

        // invalidateAll sets 2, and 2 & 3 = 2, so the listeners are attached.
        final long flags = dirtyFlags & 3L;
        if (flags != 0L) {
            if (model != null) {
                feedbackListener = this.feedbackListener;
                // feedbackListener carries index 1, which takes ActionClickListener's purchase
                // branch; premiumListener carries index 0, which opens the premium screen.
                if (feedbackListener == null) { feedbackListener = new ActionClickListener(1); this.feedbackListener=feedbackListener; } feedbackListener.target = model;
                premiumListener = this.premiumListener;
                if (premiumListener == null) { premiumListener = new ActionClickListener(0); this.premiumListener=premiumListener; } premiumListener.target = model;
            }
        }

        if (flags != 0L) {
            // With no fragment set, both price views lose their click listeners.
            this.tvPrice.setOnClickListener(feedbackListener);
            this.tvWeekPrice.setOnClickListener(premiumListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There are no included bindings, so only this binding's own flags count.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
