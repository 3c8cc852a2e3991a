/*
 * Binds the onboarding pager screen and wires its skip and next texts to the activity held by the
 * base. The constructor maps thirteen slots, passes ten of them to OnBoardImageBindingBase, clears
 * the tags on the root and both texts, and then invalidates. executeBindings first copies and
 * clears dirtyFlags under the lock. When bit 1 or bit 2 is set, it creates or reuses a single
 * ActionClickListener that targets the activity and puts it on both texts.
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

import com.core.adslib.sdk.viewcustom.OneNativeContainer;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.video.reface.faceswap.onboard.OnBoardImageActivity;

import v89.galberio.facechanger.aiheadshot.R;

public final class OnBoardImageBinding extends OnBoardImageBindingBase {

    public static final SparseIntArray viewIds;

    /**
     * Created on the first bind that has a non-null activity and reused after that. Only its
     * target changes between binds.
     */
    public ActionClickListener clickListener;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Ids start at slot 3 because slots 0 to 2 hold the root and the skip and next texts.
        // mapBindings finds those three by their binding tags rather than by this table.
        viewIds.put(R.id.view_pager, 3);
        viewIds.put(R.id.view_bottom_constan_ads, 4);
        viewIds.put(R.id.view_bottom, 5);
        viewIds.put(R.id.dots_indicator, 6);
        viewIds.put(R.id.layout_ads, 7);
        viewIds.put(R.id.ad_view_container, 8);
        viewIds.put(R.id.ad_view_container_style_5, 9);
        viewIds.put(R.id.view_bottom_not_ads, 10);
        viewIds.put(R.id.view_bottom_bottom, 11);
        viewIds.put(R.id.dots_indicator_bottom, 12);
    }
    public OnBoardImageBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, viewIds));
    }

    private OnBoardImageBinding(DataBindingComponent component, View view, Object[] objects) {
        // Slots 1 and 2 become skipText and nextText, which executeBindings later reads. The two
        // ad containers come from slots 8 and 9 and the two indicators from slots 6 and 12.
        super(component, view, (OneNativeContainer) objects[8], (OneNativeContainer) objects[9], (DotsIndicator) objects[6], (DotsIndicator) objects[12], (TextView) objects[1], (TextView) objects[2], (RelativeLayout) objects[10], (ViewPager2) objects[3]);
        this.dirtyFlags = -1L;
        RelativeLayout layoutAds = (RelativeLayout) objects[7];
        RelativeLayout viewBottom = (RelativeLayout) objects[5];
        LinearLayout viewBottomConstanAds = (LinearLayout) objects[4];
        RelativeLayout viewBottomBottom = (RelativeLayout) objects[11];
        ((ConstraintLayout) objects[0]).setTag(null);
        // The library clears these tags once it has used them to locate the views. The two texts
        // are cleared here together with the root because they are the views that carry bindings.
        this.skipText.setTag(null);
        this.nextText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        OnBoardImageActivity activity = this.activity;
        // Masks bits 1 and 2. invalidateAll sets 2, and 2 & 3 = 2, so the first bind after
        // construction always reaches the listener code. A dirty value such as 4 would give 0 and
        // skip it.
        long id = dirty & 3L;
        ActionClickListener mAct;
        // With a null activity, mAct stays null. The calls below then remove any earlier click
        // listener from both texts.
        if (id != 0L && activity != null) {
            ActionClickListener listener = this.clickListener;
            int actionId = 5;
            if (listener == null) {
                listener = new ActionClickListener(actionId);
                this.clickListener = listener;
            }

            mAct = listener;
            // The target is set again on every bind, so an activity newly assigned to the binding
            // is picked up by the next executeBindings without creating another listener.
            mAct.target = activity;
        } else {
            mAct = null;
        }

        // Listeners change only when a masked bit was dirty. Otherwise the ones already installed
        // stay in place.
        if (id != 0L) {
            this.skipText.setOnClickListener(mAct);
            this.nextText.setOnClickListener(mAct);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 2 is the invalidate-all value in this class. executeBindings tests it together with
            // bit 1 through the mask 3.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

}
