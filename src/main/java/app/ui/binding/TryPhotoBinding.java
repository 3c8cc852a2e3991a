/*
 * Binds a layout with a divider, title and content labels, a view_safe view and a try-photo label.
 * Of the five id-mapped views, only the divider in slot 1 and the try-photo label in slot 5 reach
 * DividerTitleBinding. The label becomes titleView.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class TryPhotoBinding extends  DividerTitleBinding{

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_divider, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_content, 3);
        viewIdMap.put(R.id.view_safe, 4);
        viewIdMap.put(R.id.tv_try_photo, 5);
    }

    public TryPhotoBinding(View view, DataBindingComponent component) {

        // Six slots: the ConstraintLayout root at 0 and the five id-mapped views at 1 to 5.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIdMap));
    }

    private TryPhotoBinding(DataBindingComponent component, View view, Object[] objArr) {

        super(component, view,
                 (View) objArr[1]
                , (TextView) objArr[5]
        );

        // invalidateAll replaces this with 2 before the constructor returns.
        this.dirtyFlags = -1L;

        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; there is nothing to evaluate.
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
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
             // Any non-zero value works here, because executeBindings and hasPendingBindings only
             // compare the flags with zero.
             dirtyFlags = 2L;
        }
        requestRebind();
    }
}
