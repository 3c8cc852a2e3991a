/*
 * Binds a layout of three images inside a relative container. The constructor maps the views by
 * id, clears the root's binding tag, registers itself on the root view and invalidates. Because
 * the layout has no binding expressions, a binding pass only clears the dirty flag, and the flag
 * serves only to report whether a pass is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class ThreeImageBinding extends IvNoneBindingBase {

    /**
     * Assigns the three image ids to slots 1 to 3; slot 0 is filled with the tagged root
     * container.
     */
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray array = new SparseIntArray();
        VIEW_IDS = array;
        array.put(v89.galberio.facechanger.aiheadshot.R.id.iv_top, 1);
        VIEW_IDS.put(v89.galberio.facechanger.aiheadshot.R.id.iv_left, 2);
        VIEW_IDS.put(v89.galberio.facechanger.aiheadshot.R.id.iv_right, 3);
    }

    public ThreeImageBinding(View root, DataBindingComponent bindingComponent) {
        // Asks for 4 slots, one for the root and one for each of the three mapped images.
        this(root, bindingComponent,
            ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS)
        );
    }

    private ThreeImageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        // Type checks for the mapped views that the base binding does not keep
        AppCompatImageView leftImage = (AppCompatImageView) bindings[2];
        AppCompatImageView rightImage = (AppCompatImageView) bindings[3];
        AppCompatImageView topImage = (AppCompatImageView) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to write into the views, so a pass only resets the flag, which makes
        // hasPendingBindings return false afterwards.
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
            // Setting 1 marks the binding as pending until the next executeBindings call.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
