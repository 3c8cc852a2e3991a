/*
 * Builds a binding for a layout with a thumbnail, a title, some content and a centre view.
 * mapBindings fills five slots from the id table, and the private constructor passes them to the
 * base. The layout has no binding expressions, so executeBindings only clears the dirty flag, and
 * invalidateAll sets it to 1 and asks for a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class ThumbTitleBinding extends ImageTextBindingBase {
    /**
     * Slot 0 is the root ConstraintLayout; iv_thumb, view_center, tv_title and tv_content go to
     * slots 1 to 4.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long pendingFlags = -1L;

    static {
        viewIndexMap.put(R.id.iv_thumb, 1);
        viewIndexMap.put(R.id.view_center, 2);
        viewIndexMap.put(R.id.tv_title, 3);
        viewIndexMap.put(R.id.tv_content, 4);
    }

    public ThumbTitleBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIndexMap));
    }

    // Receives the mapped views so they can be handed to the super constructor
    private ThumbTitleBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The base receives slots 1, 4, 3, 2, that is thumb, content, title and then view_center.
        super(dataBindingComponent, view, (AppCompatImageView) bindings[1], (TextView) bindings[4],
                (TextView) bindings[3], (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true between an invalidateAll and the next executeBindings.
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        this.requestRebind();
    }
}
