/*
 * Binds a function item layout that has no bound variables. mapBindings fills five slots by id,
 * and the image view, the badge text and the title text at slots 2, 3 and 4 go to
 * ImageTextBinding2. Because nothing is bound, executeBindings only clears the dirty flag that
 * invalidateAll set, after which hasPendingBindings returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import v89.galberio.facechanger.aiheadshot.R;

public final class FunctionItemBinding extends ImageTextBinding2 {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits are set until the first executeBindings runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.view_function, 1);
        viewIdMap.put(R.id.iv_thumb, 2);
        viewIdMap.put(R.id.tv_bager_new, 3);
        viewIdMap.put(R.id.tv_title, 4);
    }

    public FunctionItemBinding(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 5, null, viewIdMap));
    }

    private FunctionItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppCompatImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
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
            // Bit 1 marks a requested rebind, and requestRebind then schedules executeBindings to
            // clear it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
