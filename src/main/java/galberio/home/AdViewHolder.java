/*
 * Row holder for HomeAdapter's null items; keeps the ad binding and the owning adapter, whose type
 * and activity the bind step reads.
 */
package galberio.home;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NativeAdsBinding;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final NativeAdsBinding binding;
    public final HomeAdapter adapter;

    public AdViewHolder(HomeAdapter adapter, NativeAdsBinding itemView) {
        super(itemView.getRoot());
        this.adapter = adapter;
        binding = itemView;
    }

}
