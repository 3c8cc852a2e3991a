/*
 * Attaches a dialog layout of a close image, content text, setting row and cancel and ok texts to
 * the binding framework. It calls the base constructor first and only then runs mapBindings. The
 * views go into locals, so no mapped view is passed to the base or stored in a field of this
 * class. The rebind cycle only sets dirtyFlags to 1 and clears it again.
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

public final class ConfirmDialogBinding2 extends IvNoneBindingBase {

    /**
     * Slot 0 is the root LinearLayout, so the five ids fill slots 1 to 5.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_close, 1);
        viewIds.put(R.id.tv_content, 2);
        viewIds.put(R.id.tv_setting, 3);
        viewIds.put(R.id.tv_cancel, 4);
        viewIds.put(R.id.tv_ok, 5);
    }
    public ConfirmDialogBinding2(View view, DataBindingComponent component) {
        super(component, view, 0);
        // Length 6 covers the root plus the five ids. A view whose id is not in the layout leaves
        // its slot null, so the casts below give null rather than fail.
        Object[] views = ViewDataBinding.mapBindings(component, view, 6, null, viewIds);
        AppCompatImageView closeImage = (AppCompatImageView) views[1];
        TextView cancelText = (TextView) views[4];
        TextView contentText = (TextView) views[2];
        TextView okText = (TextView) views[5];
        LinearLayout settingLayout = (LinearLayout) views[3];
        // Starts with every bit set. invalidateAll then narrows the value to 1, so
        // hasPendingBindings is true from construction until executeBindings sets it to zero.
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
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
