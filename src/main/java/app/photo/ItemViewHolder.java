/*
 * Holds one tile's binding, uses the binding's root as the item view, and keeps the adapter so
 * click handlers can reach its current clickListener.
 */
package app.photo;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageTextBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final FunctionAdapter adapter;
    public final ImageTextBinding binding;

    public ItemViewHolder(FunctionAdapter adapter2, ImageTextBinding binding2) {
        super(binding2.getRoot());
        this.adapter = adapter2;
        this.binding = binding2;
    }
}
