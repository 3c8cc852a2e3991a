/*
 * Builds the confirm dialog binding from an inflated root. The static id table tells mapBindings
 * where to put each view it finds in a six-slot array, and the private constructor hands those
 * slots to the base. The layout has no binding expressions, so executeBindings only clears the
 * dirty flag, while invalidateAll marks it dirty and asks for a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class ConfirmDialogBinding extends ConfirmDialogBase {
    /**
     * Slot 0 is the root layout and the ids map to slots 1 to 5, so the array size passed to
     * mapBindings must be at least 6.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 before
     * anything reads it.
     */
    public long pendingFlags = -1L;

    static {
        viewIndexMap.put(R.id.iv_close, 1);
        viewIndexMap.put(R.id.iv_thumb, 2);
        viewIndexMap.put(R.id.tv_title, 3);
        viewIndexMap.put(R.id.tv_content, 4);
        viewIndexMap.put(R.id.tv_ok, 5);
    }

    public ConfirmDialogBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIndexMap));
    }

    // Receives the mapped views so they can be handed to the super constructor
    private ConfirmDialogBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The base takes close, content, ok and title in that order, so the slots go in as 1, 4,
        // 5, 3 rather than in table order.
        super(dataBindingComponent, view, (AppCompatImageView) bindings[1], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding tag, which is how the library
        // finds the existing binding for a view.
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
