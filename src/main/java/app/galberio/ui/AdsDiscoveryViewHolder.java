/*
 * Holds a native-ad row inflated from adapter_ads_discovery. It keeps the binding and the owning
 * SeeAllAdapter so the binder can reach the adapter's activity when it shows a cached ad.
 */
package app.galberio.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NativeAdsBinding;

public final class AdsDiscoveryViewHolder extends RecyclerView.ViewHolder {

    public final SeeAllAdapter adapter;
    public final NativeAdsBinding binding;
    public AdsDiscoveryViewHolder(
            SeeAllAdapter adapter,
            NativeAdsBinding binding

    ) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

}
