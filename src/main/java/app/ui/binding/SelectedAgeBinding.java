/*
 * Binds an age item layout: the selection view and age label are mapped by id to slots 1 and 2 and
 * passed to AgeItemBinding, label first. It binds no data. invalidateAll sets a single flag and
 * requests a rebind, and executeBindings just clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class SelectedAgeBinding extends  AgeItemBinding{

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_selected, 1);
        viewIdMap.put(R.id.tv_age, 2);
    }

    public SelectedAgeBinding(View view, DataBindingComponent component) {

        // Three slots and no include table. Slot 0 is the ConstraintLayout root, whose tag the
        // constructor clears.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIdMap));
    }

    private SelectedAgeBinding(DataBindingComponent component, View view, Object[] objArr) {

        super(component, view,
                (TextView) objArr[2]
                , (View) objArr[1]
        );

        // Replaced by 1 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;

        ((ConstraintLayout) objArr[0]).setTag(null);
        // Lets the binding be found again from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the next executeBindings.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
              dirtyFlags = 1L;
        }
        requestRebind();
    }

}
