/*
 * Row holder for CategoryAdapter that keeps the category binding, whose root is the row view, and
 * the owning adapter for its context.
 */
package project;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerTextBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public final CategoryAdapter adapter;
    public final RecyclerTextBinding binding;

    public CategoryViewHolder(CategoryAdapter adapter, RecyclerTextBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
