/*
 * Binds a prompt layout of a thumbnail, title and content texts, and no and yes texts. Only the
 * thumbnail and the no and yes texts reach ThumbTextBindingBase. Construction invalidates with the
 * value 2, and executeBindings clears it because nothing is bound.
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

public final class ThumbTextBinding extends ThumbTextBindingBase {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        // Five ids fill slots 1 to 5 after the root at slot 0, hence the length 6 passed to
        // mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_thumb, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_content, 3);
        viewIds.put(R.id.tv_no, 4);
        viewIds.put(R.id.tv_yes, 5);
    }
    public ThumbTextBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private ThumbTextBinding(DataBindingComponent component, View view, Object[] objects) {
        // Slot 4 (tv_no) fills the base's titleText and slot 5 (tv_yes) fills its contentText.
        // titleText therefore refers to the no text, not to the view with id tv_title in slot 2.
        super(component, view, (AppCompatImageView) objects[1], (TextView) objects[4], (TextView) objects[5]);
        this.dirtyFlags = -1L;
        TextView contentLabel = (TextView) objects[3];
        TextView titleLabel = (TextView) objects[2];
        ((LinearLayout) objects[0]).setTag(null);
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
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

}
