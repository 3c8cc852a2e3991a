/*
 * Holds a small-age row's binding together with its adapter, which the click listener uses to
 * reach the adapter's items and callback.
 */
package app.syreno.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SingleTextBindingBase2;

public final class AgeSmallViewHolder extends RecyclerView.ViewHolder {

    public final AgeSmallAdapter adapter;
    public final SingleTextBindingBase2 binding;


    public AgeSmallViewHolder(AgeSmallAdapter adapter, SingleTextBindingBase2 binding) {
        super(binding.getRoot());
        this.adapter = adapter;

        this.binding = binding;
    }


}
