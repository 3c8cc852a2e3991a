/*
 * Holds the view-type-2 row from adapter_ads_in_item, which pairs a thumbnail with a cached native
 * ad. The stored adapter gives the binder its activity, items and placeholder.
 */
package app.galberio.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NativeAdBindingBase;

public final class AdsInViewHolder extends RecyclerView.ViewHolder {

    public final SeeAllAdapter adapter;
    public final NativeAdBindingBase binding;
    public AdsInViewHolder(
            SeeAllAdapter adapter,
            NativeAdBindingBase binding

    ) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

}
