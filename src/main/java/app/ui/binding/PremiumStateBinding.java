/*
 * Binds a premium-state layout with androidx data binding. Five view slots are resolved, and the
 * content text and premium layout go to the superclass. Nothing is bound, so a pass only clears
 * the dirty bits set by invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class PremiumStateBinding extends TextLayoutBinding {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slot 0, the root, is found through its binding tag instead of by id.
        sparseIntArray.put(R.id.view_state_premium, 1);
        viewIdMap.put(R.id.tv_content, 2);
        viewIdMap.put(R.id.tv_3daytrial_then, 3);
        viewIdMap.put(R.id.view_premium, 4);
    }

    public PremiumStateBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
    }

    private PremiumStateBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        // Only slots 2 and 4 are kept; slots 1 and 3 are cast into locals, so a type mismatch
        // there still fails construction.
        super(dataBindingComponent, view, (TextView) objArr[2], (LinearLayout) objArr[4]);
        this.mDirtyFlags = -1L;
        TextView textView = (TextView) objArr[3];
        LinearLayout linearLayout = (LinearLayout) objArr[1];
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There are no bound values to apply; zero makes hasPendingBindings report false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks the whole layout pending before the rebind is requested.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
