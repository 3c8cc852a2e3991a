/*
 * Binds the save dialog layout. It maps three tagged slots and, on each executeBindings pass,
 * points two cached DialogClickListener objects at the current SavePhotoDialog. The cancel
 * container gets index 0 and the confirm container gets index 1. invalidateAll and
 * hasPendingBindings drive when that pass runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.SavePhotoDialog;

import v89.galberio.facechanger.aiheadshot.R;

public final class DialogBinding extends DialogTwoButtonBinding {
    public long mDirtyFlags = -1L;

    public DialogBinding(View view, DataBindingComponent bindingComponent) {
        // Three slots (the root and two containers), all found by tag, so no include or id table
        // is passed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }
    private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[2]
        );

        ((LinearLayout) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to locate the containers.
        this.containerCancel.setTag(null);
        this.containerConfirm.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 & 3 = 2, so the next pass attaches both listeners.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        SavePhotoDialog dialog = this.dialog;

        DialogClickListener premiumListener = null;
        DialogClickListener confirmListener = null;

        if ((dirtyFlags & 3) != 0) {
            // A null dialog leaves both listeners null, which removes any click handling from the
            // containers.
            if (dialog != null) {
                confirmListener = this.confirmListener;
                if (confirmListener == null) { confirmListener = new DialogClickListener(1); this.confirmListener = confirmListener; } confirmListener.dialog = dialog;
                premiumListener = this.premiumListener;
                if (premiumListener == null) { premiumListener = new DialogClickListener(0); this.premiumListener = premiumListener; } premiumListener.dialog = dialog;
            }
        }

        if ((dirtyFlags & 3) != 0) {
            // The cancel container opens premium (index 0) and the confirm container runs the save
            // path (index 1).
            this.containerCancel.setOnClickListener(premiumListener);
            this.containerConfirm.setOnClickListener(confirmListener);
        }
    }

    /**
     * Reused across passes; only their dialog field is updated.
     */
    public DialogClickListener confirmListener;
    public DialogClickListener premiumListener;
}
