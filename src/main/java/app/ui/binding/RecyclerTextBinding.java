/*
 * Holds a RecyclerView and a small title TextView for subclasses, passing the first two arguments
 * to BindingBase with 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends BindingBase {
    public final RecyclerView recyclerView;
    public final TextView tvTitleSmall;

    /**
     * The order of the two views must match the parameters; both are stored as given.
     */
    public RecyclerTextBinding(final Object bindingComponent, final View root, final RecyclerView recyclerView, final TextView tvTitleSmall) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.tvTitleSmall = tvTitleSmall;
    }
}
