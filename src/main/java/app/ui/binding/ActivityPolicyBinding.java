package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPolicyBinding extends ViewDataBinding {

    public final ToolBarBinding toolbarBinding;
    public final WebView webView;

    /**
     * Bindings holding an included toolbar pass 1 to the super constructor, and those without one
     * pass 0.
     */
    public ActivityPolicyBinding(Object obj, View view, ToolBarBinding toolBarBinding, WebView webView) {
        super(view, 1, obj);
        this.toolbarBinding = toolBarBinding;
        this.webView = webView;
    }
}
