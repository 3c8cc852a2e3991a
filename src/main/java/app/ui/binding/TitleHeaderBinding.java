/*
 * Binds the toolbar header layout, which has no bound variables. mapBindings fills six slots, with
 * the root at 0 and id-mapped views at 1 to 5. The back image at slot 1, the root and the title
 * text at slot 3 go to ToolBarBinding. executeBindings only clears the dirty flag set by
 * invalidateAll, so hasPendingBindings turns false after one pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import v89.galberio.facechanger.aiheadshot.R;

public final class TitleHeaderBinding extends ToolBarBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits are set, so a new binding reports pending work until it has executed once.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.iv_back, 1);
        viewIdMap.put(R.id.view_title, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.iv_1, 4);
        viewIdMap.put(R.id.iv_2, 5);
    }

    public TitleHeaderBinding(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 6, null, viewIdMap));
    }

    private TitleHeaderBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0],
                (TextView) bindings[3]);
        // Slot 0 is kept as container, so its tag is cleared through that field.
        container.setTag(null);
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
            // Bit 1 is the only flag used; requestRebind then schedules executeBindings to clear
            // it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
