/*
 * Holder for ContentAdapter's medium tiles, created when videoTiles is false and layoutType is not
 * 0; keeps the binding and the owning adapter.
 */
package galberio.home;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PreviewStateBindingBase;

public final class MediumContentViewHolder extends RecyclerView.ViewHolder {
    public final PreviewStateBindingBase binding;
    public final ContentAdapter adapter;

    public MediumContentViewHolder(ContentAdapter adapter, PreviewStateBindingBase itemView) {
        super(itemView.getRoot());
        this.adapter = adapter;
        this.binding = itemView;
    }

}
