/*
 * Binds a section layout with a title row, a title label, a see-all view and a content
 * RecyclerView to the fields of RecyclerSectionBinding. Slots of a five-slot mapBindings array are
 * cast into the base constructor. Because no data is bound, the flag methods only set and clear
 * one pending pass.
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

public final class SeeAllSectionBinding extends  RecyclerSectionBinding{
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        // Four id-mapped views fill slots 1 to 4. Slot 1, the title row, is not passed to the base
        // class.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_title, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.view_see_all, 3);
        viewIdMap.put(R.id.recycle_content, 4);
    }

    public SeeAllSectionBinding(View view, DataBindingComponent component) {

        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
    }

    private SeeAllSectionBinding(DataBindingComponent component, View view, Object[] objArr) {

        // Slot 3, the see-all view, becomes contentLayout.
        super(component, view,
                 (RecyclerView) objArr[4]
                , (TextView) objArr[2]
                , (LinearLayout) objArr[3]
        );

        // invalidateAll overwrites this with 1 at the end of the constructor.
        this.dirtyFlags = -1L;

        ((LinearLayout) objArr[0]).setTag(null);
        // Stores the binding on its root so it can be looked up from that view.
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Nothing is included, so the local flag alone decides.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
