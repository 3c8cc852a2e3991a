/*
 * Binds a list item made of an image and a name label. mapBindings fills a three-slot array from
 * the id table alone, and the constructor passes slots 1 and 2 to ItemBase. Because no data is
 * bound, the flag methods only set and clear one pending pass.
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

public final class ImageNameItemBinding extends ItemBase{

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // The image and name ids map to slots 1 and 2. Slot 0 is the LinearLayout root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_image, 1);
        viewIdMap.put(R.id.tv_name, 2);
    }

    public ImageNameItemBinding(View view, DataBindingComponent component) {

        // The include table is null because this layout has no included bindings.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIdMap));
    }

    private ImageNameItemBinding(DataBindingComponent component, View view, Object[] objArr) {

        super(component, view,
                (AppCompatImageView) objArr[1]
                , (TextView) objArr[2]
        );

        // invalidateAll replaces this with 1 at the end of the constructor.
        this.dirtyFlags = -1L;

        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag, since there are no expressions to evaluate.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // No child bindings, so only the local flag decides.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
