/*
 * Pairs an age circle's binding with its adapter so the click handler can clear and notify that
 * adapter.
 */
package app.syreno.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AgeItemBinding;

public final class AgeViewHolder extends RecyclerView.ViewHolder {

    public final AgeAdapter adapter;
    public final AgeItemBinding binding;


    public AgeViewHolder(AgeAdapter adapter, AgeItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;

        this.binding = binding;
    }


}
