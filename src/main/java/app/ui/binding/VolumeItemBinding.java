/*
 * Binds an item layout with a thumbnail and a volume icon, and binds no variables. mapBindings
 * fills a 4-slot array from the static id table, and the private constructor passes slots 2 and 3
 * to TwoImageViewBinding. The constructor then tags the root with this binding and invalidates it.
 * executeBindings only clears the flag that invalidateAll sets to 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class VolumeItemBinding extends TwoImageViewBinding {
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        // view_item gets slot 1, iv_thumb slot 2 and iv_volume slot 3. Slot 0 is the root, so the
        // array holds 4.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.view_item, 1);
        sparseIntArray.put(R.id.iv_thumb, 2);
        sparseIntArray.put(R.id.iv_volume, 3);
    }

    public VolumeItemBinding(final View root, final DataBindingComponent bindingComponent)
    {
        // The layout's views are mapped once and handed to the constructor below.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    private VolumeItemBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings)
    {
        // Slot 1 (view_item) is mapped but not handed on, so this binding exposes no field for it.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3]);
        // -1 keeps the binding dirty until invalidateAll below sets the flag to 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        // Lets code that holds the root view look this binding up again.
        root.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables exist, so a pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
