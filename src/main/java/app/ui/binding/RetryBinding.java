/*
 * Binds a retry panel of a thumbnail, title, content and retry text, and passes only the retry
 * text to SingleTextBindingBase, where it can be read as retryText or reuploadButton. Construction
 * maps five slots, marks the binding dirty with 1 and requests a rebind. executeBindings just
 * clears the flag.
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

public final class RetryBinding extends SingleTextBindingBase {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        // Slot 0 is the root LinearLayout, so the four ids take slots 1 to 4 and the array has 5
        // entries.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_thumb, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_content, 3);
        viewIds.put(R.id.tv_retry, 4);
    }
    public RetryBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private RetryBinding(DataBindingComponent component, View view, Object[] objects) {
        // Slot 4 is the view with id tv_retry. Both names in the base refer to it.
        super(component, view, (TextView) objects[4]);
        this.dirtyFlags = -1L;
        ShapeableImageView thumbImage = (ShapeableImageView) objects[1];
        TextView contentText = (TextView) objects[3];
        TextView titleText = (TextView) objects[2];
        ((LinearLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 with 1 and schedules a rebind. hasPendingBindings then returns true
        // until executeBindings runs.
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
