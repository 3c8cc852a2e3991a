/*
 * Builds a preview item binding. mapBindings fills four slots from the id table, and the private
 * constructor passes them to the base. The layout has no binding expressions, so executeBindings
 * only clears the dirty flag, and invalidateAll sets it to 1 and asks for a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import v89.galberio.facechanger.aiheadshot.R;

public final class PreviewItemBinding extends ShapeImageBindingBase {
    /**
     * Slot 0 is the root RelativeLayout; iv_preview, iv_state_premium and view_divider go to slots
     * 1, 2 and 3.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long pendingFlags = -1L;

    static {
        viewIndexMap.put(R.id.iv_preview, 1);
        viewIndexMap.put(R.id.iv_state_premium, 2);
        viewIndexMap.put(R.id.view_divider, 3);
    }

    public PreviewItemBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIndexMap));
    }

    // Receives the mapped views so they can be handed to the super constructor
    private PreviewItemBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // This base takes the root first and the component last, with the slots in the order 3, 2,
        // 1.
        super(view, (View) bindings[3], (AppCompatImageView) bindings[2], (ShapeableImageView) bindings[1],
                dataBindingComponent);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        this.requestRebind();
    }
}
