/*
 * Gives a layout of one shaped image plus a bottom view a data binding with no variables.
 * mapBindings fills a 3-slot array using the static id table, and the private constructor passes
 * slots 1 and 2 to ShapeImageBinding. The constructor then tags the root with this binding and
 * invalidates it. executeBindings only clears the flag that invalidateAll sets to 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import v89.galberio.facechanger.aiheadshot.R;

public final class ImageBottomBinding extends ShapeImageBinding {

    /**
     * img goes to slot 1 and view_bottom to slot 2. Slot 0 is the root, which gives the count of 3
     * used in mapBindings.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.img, 1);
        sparseIntArray.put(R.id.view_bottom, 2);
    }

    public ImageBottomBinding(final View root, final DataBindingComponent bindingComponent)
    {
        // The layout's views are mapped once and handed to the constructor below.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    private ImageBottomBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings)
    {
        // Slot 1 must be a ShapeableImageView or the cast throws; slot 2 is accepted as any View.
        super(bindingComponent, root, (ShapeableImageView) bindings[1], (View) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This tag lets code that holds the root view recover this binding.
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings runs.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
