/*
 * Builds a face item binding from an inflated root. mapBindings fills a four-slot array from the
 * id table, and the private constructor passes the image, name and overlay slots to the base. The
 * layout has no binding expressions, so executeBindings only clears the dirty flag, and
 * invalidateAll sets it and asks for a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import v89.galberio.facechanger.aiheadshot.R;

public final class FaceItemBinding2 extends FaceItemBase {
    /**
     * Slot 0 is the root LinearLayout; img, view_selected and tv_name go to slots 1, 2 and 3.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long pendingFlags = -1L;

    static {
        viewIndexMap.put(R.id.img, 1);
        viewIndexMap.put(R.id.view_selected, 2);
        viewIndexMap.put(R.id.tv_name, 3);
    }

    public FaceItemBinding2(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIndexMap));
    }

    // Receives the mapped views so they can be handed to the super constructor
    private FaceItemBinding2(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The base takes image, name and overlay in that order, so the slots go in as 1, 3, 2.
        super(dataBindingComponent, view, (ShapeableImageView) bindings[1], (TextView) bindings[3],
                (View) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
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
