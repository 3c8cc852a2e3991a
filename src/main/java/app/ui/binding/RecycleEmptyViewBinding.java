/*
 * Binds a layout with a RecyclerView and a LinearLayout under a ConstraintLayout root and passes
 * the two children to RecyclerEmptyBinding. It has no bound variables, so executeBindings only
 * clears the dirty flags that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import v89.galberio.facechanger.aiheadshot.R;

public final class RecycleEmptyViewBinding extends RecyclerEmptyBinding{
    public static final SparseIntArray viewIdMap=new SparseIntArray();
    public long dirtyFlags=-1;
    public RecycleEmptyViewBinding(View view, DataBindingComponent dataBindingComponent) {
        // Uses three slots: 0 is the root, found by its binding tag, while 1 (recycle_data) and 2
        // (view_empty) come from the id map below.
        this(view,dataBindingComponent,ViewDataBinding.mapBindings(dataBindingComponent,view,3,(IncludedLayouts)null,viewIdMap));
    }
    // Receives the views mapped once from the layout and hands them to the base binding.
    private RecycleEmptyViewBinding(View view, DataBindingComponent dataBindingComponent, Object[] res) {
        super(dataBindingComponent,view,
                ((RecyclerView)res[1]),
                ((LinearLayout)res[2]));
        ConstraintLayout layout=(ConstraintLayout)res[0];
        // Clears the root's binding tag once the root has been mapped.
        layout.setTag(null);
        view.setTag(R.id.dataBinding,this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags=0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags!=0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would work here, because hasPendingBindings only tests for zero.
            this.dirtyFlags=2;
        }
        requestRebind();
    }
    static {
        viewIdMap.put(R.id.recycle_data,1);
        viewIdMap.put(R.id.view_empty,2);
    }
}
