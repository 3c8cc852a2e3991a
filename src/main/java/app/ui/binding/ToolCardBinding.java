/*
 * Binds a small card layout made of a thumbnail, a badge text and a title, passing those views to
 * ImageTextBinding. It has no bound variables. Invalidation and execution only track one dirty
 * flag, which tells the framework that a pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class ToolCardBinding extends ImageTextBinding {

    /**
     * Id-to-slot map for mapBindings, using slots 1 to 4. Slot 0 is the root, which gives the 5
     * slots requested.
     */
    public static final SparseIntArray mViewsWithIds;

    public long mDirtyFlags = -1L;
    static {
        mViewsWithIds = new SparseIntArray();
        mViewsWithIds.put(R.id.view_function, 1);
        mViewsWithIds.put(R.id.iv_thumb, 2);
        mViewsWithIds.put(R.id.tv_bager_new, 3);
        mViewsWithIds.put(R.id.tv_title, 4);
    }

    public ToolCardBinding(View root, DataBindingComponent sourceComponent) {
        this(sourceComponent, root, ViewDataBinding.mapBindings(sourceComponent, root, 5, null, mViewsWithIds));
    }

    private ToolCardBinding(DataBindingComponent sourceComponent, View root, Object[] bindings) {
        super(sourceComponent, root, (AppCompatImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        RelativeLayout viewFunction = (RelativeLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only clears the flag, after which hasPendingBindings returns
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // The value 1 marks a pass as pending; requestRebind then schedules executeBindings.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
