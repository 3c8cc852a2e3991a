/*
 * Binds a list item with two image views and two text views to the fields of RatioItemBinding,
 * using a static table that maps view ids to slots. The constructor looks up the views once with
 * mapBindings, stores itself as the root view's binding tag and marks itself dirty. No variables
 * are bound, so executeBindings only clears dirtyFlags. hasPendingBindings therefore reads true
 * from construction until the first rebind runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class BackgroundItemBinding extends RatioItemBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the root,
     * so the five ids take slots 1 to 5 and the array length is 6.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_background_invi, 1);
        viewIds.put(R.id.iv_background, 2);
        viewIds.put(R.id.iv_social, 3);
        viewIds.put(R.id.tv_crop, 4);
        viewIds.put(R.id.tv_name, 5);
    }
    public BackgroundItemBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private BackgroundItemBinding(DataBindingComponent component, View view, Object[] objects) {
        // Slots 2 to 5 go to the base in the order background, social, crop, name, which matches
        // the base constructor's parameter order.
        super(component, view, (AppCompatImageView) objects[2], (AppCompatImageView) objects[3], (TextView) objects[4], (TextView) objects[5]);
        this.dirtyFlags = -1L;
        AppCompatImageView backgroundInvi = (AppCompatImageView) objects[1];
        ((ConstraintLayout) objects[0]).setTag(null);
        // The data binding library reads this tag to find the binding that already exists for the
        // view, so it must be set before any rebind is requested.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

}
