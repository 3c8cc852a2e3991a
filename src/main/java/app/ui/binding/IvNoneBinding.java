/*
 * Binds a 2-slot layout: the root RelativeLayout is slot 0 and the view with id iv_none is slot 1.
 * It stores no view fields and no variables. The pending flag only records that a pass is due:
 * invalidateAll sets it to 1, and executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class IvNoneBinding extends IvNoneBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long pendingFlags = -1L;

    static {
        // iv_none is mapped but not kept in a field, so nothing here reads it.
        viewIds.put(R.id.iv_none, 1);
    }

    public IvNoneBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    // Takes the already mapped views so the root can be tagged after the base binding is built.
    private IvNoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock is all a pass does, so hasPendingBindings returns
            // false until the next invalidateAll.
            this.pendingFlags = 0;
        }
    }
}
