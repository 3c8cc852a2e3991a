package app.dialogs;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemBase;

/**
 * Holds the item binding; its root view is the item view.
 */
public final class ShareViewHolder extends RecyclerView.ViewHolder {

    public final ItemBase binding;
    public final ShareAdapter adapter;

    public ShareViewHolder(ShareAdapter adapter, ItemBase binding) {
        super(binding.getRoot());

        this.adapter = adapter;
        this.binding = binding;
    }
}
