/*
 * Binds a LinearLayout root that holds a title text and a RecyclerView, passing both views to
 * RecyclerTextBinding. Nothing is bound, so the rebind cycle consists only of the dirty flag.
 * invalidateAll sets it to 1 in the constructor, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import v89.galberio.facechanger.aiheadshot.R;

public final class RecycleDataBinding extends RecyclerTextBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        // Slot 0 is the root, so the title takes slot 1, the list takes slot 2, and mapBindings is
        // sized 3.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.recycle_data, 2);
    }
    public RecycleDataBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private RecycleDataBinding(DataBindingComponent component, View view, Object[] objects) {
        // Slot 2 (the list) goes before slot 1 (the title), which follows RecyclerTextBinding's
        // parameter order rather than the id table.
        super(component, view, (RecyclerView) objects[2], (TextView) objects[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) objects[0]).setTag(null);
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
