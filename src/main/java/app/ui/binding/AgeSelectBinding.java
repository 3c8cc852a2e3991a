/*
 * Gives the age-selection layout a data binding that binds no variables. The static table assigns
 * view ids to slots 1–11. mapBindings then fills a 12-slot array, with slot 0 as the root
 * ConstraintLayout. The private constructor hands those slots to TableRowBinding, tags the root
 * view with this binding and calls invalidateAll. After that, invalidateAll sets the dirty flag to
 * 1 and requests a rebind, executeBindings only clears the flag, and hasPendingBindings reports
 * whether it is still nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import v89.galberio.facechanger.aiheadshot.R;

public final class AgeSelectBinding extends TableRowBinding {
    /**
     * Maps each view id to its slot in the array from mapBindings. Every slot must stay below the
     * count of 12 passed there, or the view has no room.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (viewIndexMap = sparseIntArray).put(R.id.img, 1);
        sparseIntArray.put(R.id.tv_title, 2);
        sparseIntArray.put(R.id.ln_view, 3);
        sparseIntArray.put(R.id.recycler_view_age_big, 4);
        sparseIntArray.put(R.id.recycler_view_age_big2, 5);
        sparseIntArray.put(R.id.tv_select, 6);
        sparseIntArray.put(R.id.recycler_view_age_small, 7);
        sparseIntArray.put(R.id.bt_continue, 8);
        sparseIntArray.put(R.id.tv_next, 9);
        sparseIntArray.put(R.id.ic_next, 10);
        sparseIntArray.put(R.id.layout_ads, 11);
    }

    public AgeSelectBinding(final View root, final DataBindingComponent bindingComponent) {
        // The layout's views are mapped once and handed to the constructor below.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIndexMap));
    }

    private AgeSelectBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order. For example, slot
        // 8 (bt_continue) comes first as a TableRow, and slot 6 (tv_select) comes last as the
        // other TableRow.
        super(bindingComponent, root, (TableRow) bindings[8], (AppCompatImageView) bindings[10], (ShapeableImageView) bindings[1], (FrameLayout) bindings[11], (RecyclerView) bindings[4], (RecyclerView) bindings[5], (RecyclerView) bindings[7], (TextView) bindings[9], (TableRow) bindings[6]);
        // -1 has every bit set, so the binding counts as dirty until invalidateAll replaces it
        // with 1 two lines below.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Storing the binding under R.id.dataBinding on the root lets code that holds only the
        // view find this binding again.
        root.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables to apply, a pass only clears the flag, which makes
            // hasPendingBindings return false until the next invalidateAll.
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
