/*
 * Pairs an effect item's binding with its adapter so the click handler can reach the adapter's
 * listener.
 */
package app.syreno.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FaceItemBase;

public final class EffectViewHolder extends RecyclerView.ViewHolder {

    public final EffectAdapter adapter;
    public final FaceItemBase binding;


    public EffectViewHolder(EffectAdapter adapter, FaceItemBase binding) {
        super(binding.getRoot());
        this.adapter = adapter;

        this.binding = binding;
    }


}
