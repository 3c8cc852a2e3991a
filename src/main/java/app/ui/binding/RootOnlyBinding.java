/*
 * Binds a layout whose only tracked view is its ConstraintLayout root, so mapBindings gets length
 * 1 and no id table. The rebind cycle uses 2 as the invalidate-all value. executeBindings sets the
 * flag back to 0 whatever bits were set.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class RootOnlyBinding extends SimpleBinding {

    public long dirtyFlags;

    /**
     * The base constructor runs before this body, so dirtyFlags is still 0 while SimpleBinding's
     * constructor executes. The -1 and then the 2 are set only afterwards.
     */
    public RootOnlyBinding(View view, DataBindingComponent component) {
        super(view, component);
        Object[] views = ViewDataBinding.mapBindings(component, view, 1, null, null);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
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
