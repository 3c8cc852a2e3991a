/*
 * Abstract base binding that keeps a list view and its empty-state layout as final fields, which
 * subclasses supply once at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerEmptyBinding extends BindingBase {
    public final RecyclerView recycler;
    public final LinearLayout emptyView;
    public RecyclerEmptyBinding(Object obj, View view, RecyclerView recycler,LinearLayout emptyView) {
        super(obj, view, 0);
        this.recycler=recycler;
        this.emptyView=emptyView;
    }
}
