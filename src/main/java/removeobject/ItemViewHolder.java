/*
 * Row holder that pairs an inflated item binding with the adapter that created it, so click
 * listeners can reach the adapter's host and refresh its list.
 */
package removeobject;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FaceItemBinding3;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final FaceItemBinding3 binding;
    public final ObjectAdapter adapter;

    public ItemViewHolder(ObjectAdapter adapter, FaceItemBinding3 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
