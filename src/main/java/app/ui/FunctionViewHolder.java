/*
 * Row holder for FunctionAdapter that keeps the inflated binding and a back-reference to its
 * adapter, with the binding's root as itemView.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageTextBinding2;

public final class FunctionViewHolder extends RecyclerView.ViewHolder {
    public final FunctionAdapter adapter;
    public final ImageTextBinding2 binding;

    public FunctionViewHolder(FunctionAdapter adapter, ImageTextBinding2 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
