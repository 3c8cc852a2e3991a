/*
 * Row holder that keeps the inflated binding and the owning adapter, so bind and click code can
 * reach the adapter's context, selection and crop host.
 */
package ui.crop;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RatioItemBinding;

public final class RatioViewHolder extends RecyclerView.ViewHolder {
  public final RatioItemBinding binding;
  public final RatioAdapter adapter;

  public RatioViewHolder(RatioAdapter adapter, RatioItemBinding binding) {
    super(binding.getRoot());
    this.adapter = adapter;
    this.binding = binding;
  }
}
