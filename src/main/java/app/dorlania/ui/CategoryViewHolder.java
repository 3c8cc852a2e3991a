/*
 * Holds a category row's data binding and a link back to its adapter, which the bind code and
 * DorlaNiaClickListener use to reach the adapter's context, items and host.
 */
package app.dorlania.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitleDividerBaseBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
	
	public final CategoryAdapter adapter;
	public final TitleDividerBaseBinding binding;
	
	public CategoryViewHolder(CategoryAdapter categoryAdapter, TitleDividerBaseBinding titleDividerBaseBinding) {
        super(titleDividerBaseBinding.getRoot());
        this.adapter = categoryAdapter;
        this.binding = titleDividerBaseBinding;
    }
}
