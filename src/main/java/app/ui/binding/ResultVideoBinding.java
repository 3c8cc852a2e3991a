/*
 * Binds a video tile layout and passes its preview image and VideoPlayerView to
 * ProgressItemBaseBinding. No values are bound. The dirty flag set by invalidateAll is cleared
 * only by executeBindings, so hasPendingBindings is true between the two calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galberio.home.VideoPlayerView;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * Binding for a video template tile: slot 0 is the root RelativeLayout, slot 1 the VideoPlayerView
 * and slot 2 the preview image, 3 slots in all.
 */
public final class ResultVideoBinding extends ProgressItemBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only slots 1 and 2 have ids here. The root at slot 0 is located by its tag, which the
        // constructor then clears.
        viewIdMap.put(R.id.play_view, 1);
        viewIdMap.put(R.id.iv_preview, 2);
    }

    public long mDirtyFlags = -1L;

    public ResultVideoBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ResultVideoBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The super constructor takes the image first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (VideoPlayerView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers the binding on root for DataBindingUtil.getBinding; invalidateAll then
        // requests the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
