/*
 * Binds a camera layout that has no bound variables. mapBindings puts the root at slot 0 and the
 * view_camera view at slot 1, and slot 1 goes to the base class as its FrameLayout. The dirty flag
 * only records that a rebind was requested, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import v89.galberio.facechanger.aiheadshot.R;

public final class CameraBinding2 extends CameraActivityBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.view_camera, 1);
    }

    public CameraBinding2(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 2, null, viewIdMap));
    }

    private CameraBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (FrameLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag used; any non-zero value makes hasPendingBindings return
            // true.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
