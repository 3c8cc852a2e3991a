/*
 * Binds a screen made of an included toolbar and a WebView to the fields of ActivityPolicyBinding.
 * mapBindings fills a three-slot array, putting the toolbar binding from the include table in slot
 * 1 and the WebView, found by id, in slot 2. No data is bound, so the flag methods set and clear
 * one pending pass and forward it to the toolbar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class WebViewScreenBinding extends  ActivityPolicyBinding{

    public static final ViewDataBinding.IncludedLayouts viewIdMap;
    public static final SparseIntArray viewIdMap2;
    public long dirtyFlags;


    static {
        // Three slots in total. The include puts view_tool_bar under root slot 0 at slot 1.
        viewIdMap = new ViewDataBinding.IncludedLayouts(3);
        String[] stringArray = {"view_tool_bar"};
        int[] intArray = {1};
        int[] intArray2 = {R.layout.view_tool_bar};
        viewIdMap.setIncludes(0, stringArray, intArray, intArray2);
        viewIdMap2 = new SparseIntArray();
        viewIdMap2.put(R.id.webView, 2);
    }

    public WebViewScreenBinding(View view, DataBindingComponent component) {

        this(component, view, ViewDataBinding.mapBindings(component, view, 3, viewIdMap, viewIdMap2));
    }

    private WebViewScreenBinding(DataBindingComponent component, View view, Object[] objArr) {

        // The toolbar binding goes to both toolbarBinding and toolbar in the base class.
        super(component, view,
                (ToolBarBinding) objArr[1]
                , (WebView) objArr[2]
        );

        // invalidateAll sets this to 2 before the constructor returns.
        this.dirtyFlags = -1L;

        ((ConstraintLayout) objArr[0]).setTag(null);
        // Makes the toolbar a child binding of this one.
        ViewDataBinding toolbarBinding = this.toolbarBinding;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the toolbar's pending bindings after this binding's flag is cleared.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending toolbar work also counts as pending for this binding.
        return toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidating the toolbar here means a full rebind refreshes it too.
        toolbarBinding.invalidateAll();
        requestRebind();
    }
}
