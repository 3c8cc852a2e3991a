/*
 * Binds a got-it dialog made of an included tool bar and a text. mapBindings fills six slots from
 * the id and include tables, and the private constructor hands the tool bar binding and the text
 * to the base. Only the tool bar has binding work, so executeBindings clears its own flag and runs
 * the child, and pending checks and invalidation also pass on to it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class GotItDialogBinding extends IncludeTextBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewIndexMap;
    public long pendingFlags = -1L;

    static {
        String[] layouts = {"view_tool_bar"};
        // The include sits inside slot 1 rather than the root, and its binding goes to slot 2.
        includedLayouts.setIncludes(1, layouts, new int[]{2}, new int[]{R.layout.view_tool_bar});
        viewIndexMap = new SparseIntArray();
        // view_top and view_bottom take slots 3 and 4 but are not handed to the base; tv_got_it
        // takes slot 5.
        viewIndexMap.put(R.id.view_top, 3);
        viewIndexMap.put(R.id.view_bottom, 4);
        viewIndexMap.put(R.id.tv_got_it, 5);
    }

    public GotItDialogBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includedLayouts, viewIndexMap));
    }

    // Receives the mapped views so they can be handed to the super constructor
    private GotItDialogBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 2 must hold the ToolBarBinding created for the include, and slot 5 must hold the
        // text view.
        super(dataBindingComponent, view, (ToolBarBinding) bindings[2], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ViewDataBinding toolBar = this.toolBar;
        // Registers the included binding as a child only when slot 2 actually holds one.
        if (toolBar != null) {
            setContainedBinding(toolBar);
        }
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
        executeBindingsOn(toolBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true if this binding or the tool bar still has work that has not run.
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        if (this.toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // executeBindings clears every bit and reads none of them, so this value only marks
            // the binding as dirty.
            pendingFlags = 2L;
        }
        this.toolBar.invalidateAll();
        this.requestRebind();
    }
}
