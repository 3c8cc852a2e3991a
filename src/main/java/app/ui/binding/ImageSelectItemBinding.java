/*
 * Binds an image-selection list item with androidx data binding. The constructor resolves four
 * view slots and passes the image, selection mark and name views to the superclass. No variables
 * are bound, so a binding pass only clears the dirty bits that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import v89.galberio.facechanger.aiheadshot.R;

public final class ImageSelectItemBinding extends ImageTextBinding3 {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slot 0, the root, has no id entry and is located through its binding tag, which the
        // constructor clears.
        sparseIntArray.put(R.id.iv_image, 1);
        viewIdMap.put(R.id.iv_selected, 2);
        viewIdMap.put(R.id.tv_name, 3);
    }

    public ImageSelectItemBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
    }

    private ImageSelectItemBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        super(dataBindingComponent, view, (ShapeableImageView) objArr[1], (AppCompatImageView) objArr[2], (TextView) objArr[3]);
        this.dirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply; resetting to 0 makes hasPendingBindings report false
            // until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks the item pending, and requestRebind schedules the pass.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
