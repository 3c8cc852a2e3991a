/*
 * Builds a face-detection item binding from an inflated root. mapBindings fills five slots from
 * the id table, and the private constructor passes four of them to the base. The layout has no
 * binding expressions, so executeBindings only clears the dirty flag, and invalidateAll sets it to
 * 1 and asks for a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class SyreNoBinding extends FaceDetectedBase {
    /**
     * Slot 0 is the root LinearLayout, and the four ids fill slots 1 to 4.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long pendingFlags = -1L;

    static {
        viewIndexMap.put(R.id.iv_face_detected, 1);
        viewIndexMap.put(R.id.iv_face_detected_selected, 2);
        viewIndexMap.put(R.id.iv_face_change, 3);
        viewIndexMap.put(R.id.view_divider, 4);
    }

    public SyreNoBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIndexMap));
    }

    // Receives the mapped views so they can be handed to the super constructor
    private SyreNoBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 3 (iv_face_change) goes to syreNoImage, slots 1 and 2 go to the detected and
        // selected images, and slot 4 goes to the divider.
        super(dataBindingComponent, view, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[2], (View) bindings[4]);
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
        // Returns true between an invalidateAll and the next executeBindings.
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
