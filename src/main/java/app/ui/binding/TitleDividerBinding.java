/*
 * Binds a layout of a title text and a divider inside a constraint container. The constructor maps
 * both views by id, passes them to the base binding, clears the root's binding tag, registers
 * itself on the root and invalidates. As in the other expression-free bindings, a binding pass
 * only resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class TitleDividerBinding extends TitleDividerBindingBase {

    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray array = new SparseIntArray();
        VIEW_IDS = array;
        array.put(v89.galberio.facechanger.aiheadshot.R.id.tv_title, 1);
        VIEW_IDS.put(v89.galberio.facechanger.aiheadshot.R.id.view_divider, 2);
    }

    public TitleDividerBinding(View root, DataBindingComponent bindingComponent) {
        // Requests 3 slots: index 0 for the tagged root, and 1 and 2 for the title and divider
        // from VIEW_IDS.
        this(root, bindingComponent,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS)
        );
    }

    private TitleDividerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts must match the layout's view types at those ids; a mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, (TextView) bindings[1], (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The base binding receives its views only once, in the constructor, so a pass has nothing
        // to update and only clears the pending state.
        synchronized (this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because only a single bit is ever used here.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
