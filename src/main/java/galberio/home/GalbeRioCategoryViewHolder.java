/*
 * Holder for one category row in HomeAdapter; keeps the section binding and the owning adapter,
 * whose activity the row's click listeners use.
 */
package galberio.home;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerSectionBinding;

public final class GalbeRioCategoryViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerSectionBinding binding;
    public final HomeAdapter adapter;

    public GalbeRioCategoryViewHolder(HomeAdapter adapter, RecyclerSectionBinding itemView) {
        super(itemView.getRoot());
        this.adapter = adapter;
        binding = itemView;

    }

}
