/*
 * Holds the toolbar binding and WebView of a screen layout for a subclass to fill in. The same
 * ToolBarBinding is exposed under two field names, toolbarBinding and toolbar.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPolicyBinding extends BindingBase {

    public final ToolBarBinding toolbarBinding;
    public final WebView webView;
    /** The name PolicyActivity reads for the included toolbar. */
    public final ToolBarBinding toolbar;

    public ActivityPolicyBinding(Object obj, View view, ToolBarBinding toolBarBinding, WebView webView) {
        // Passes 1 to BindingBase, as the other bindings here that hold a ToolBarBinding do.
        super(obj, view, 1);
        this.toolbarBinding = toolBarBinding;
        this.webView = webView;
        this.toolbar = toolBarBinding;
    }
}
