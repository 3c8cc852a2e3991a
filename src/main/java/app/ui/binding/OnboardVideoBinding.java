/*
 * Binds the video onboarding layout: a thumbnail, a video frame, title, content and next texts, a
 * row of four dot images, and small and full-screen ad areas with a loading view. The constructor
 * finds sixteen slots through the id table and passes fifteen of them to NativeAdFullBinding in
 * that class's parameter order, which is not the slot order. No variables are bound, so
 * executeBindings only clears the flag that invalidateAll sets to 1.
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

import com.core.adslib.sdk.viewcustom.OneNativeContainerFullScreen;
import com.core.adslib.sdk.viewcustom.OneNativeSmallContainer;

import v89.galberio.facechanger.aiheadshot.R;

public final class OnboardVideoBinding extends NativeAdFullBinding {

    /**
     * Fifteen ids fill slots 1 to 15 and slot 0 is the root, which is why mapBindings is asked for
     * 16 entries.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_thumb, 1);
        viewIds.put(R.id.video_container, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.tv_content, 4);
        viewIds.put(R.id.tv_next, 5);
        viewIds.put(R.id.dots_indicator, 6);
        viewIds.put(R.id.iv_dot_1, 7);
        viewIds.put(R.id.iv_dot_2, 8);
        viewIds.put(R.id.iv_dot_3, 9);
        viewIds.put(R.id.iv_dot_4, 10);
        viewIds.put(R.id.view_ads, 11);
        viewIds.put(R.id.ad_view_native_small, 12);
        viewIds.put(R.id.view_ads_full, 13);
        viewIds.put(R.id.ad_view_container_full, 14);
        viewIds.put(R.id.view_loading_ads, 15);
    }
    public OnboardVideoBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, null, viewIds));
    }

    private OnboardVideoBinding(DataBindingComponent component, View view, Object[] objects) {
        // Parameter order is not slot order. The full-screen ad container from slot 14 comes first
        // and the small one from slot 12 second. Then come the dots row from slot 6, the dot
        // images from slots 7 to 10, the thumb from slot 1, content from 4, next from 5, title
        // from 3 and the video frame from 2. The ad, full-ad and loading views from slots 11, 13
        // and 15 come last. Any change to the id table must keep these indexes in step.
        super(component, view, (OneNativeContainerFullScreen) objects[14], (OneNativeSmallContainer) objects[12], (LinearLayout) objects[6], (AppCompatImageView) objects[7], (AppCompatImageView) objects[8], (AppCompatImageView) objects[9], (AppCompatImageView) objects[10], (AppCompatImageView) objects[1], (TextView) objects[4], (TextView) objects[5], (TextView) objects[3], (FrameLayout) objects[2], (LinearLayout) objects[11], (RelativeLayout) objects[13], (LinearLayout) objects[15]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

}
