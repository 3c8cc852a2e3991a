/*
 * Holder for ContentAdapter's small tiles, created when videoTiles is false and layoutType is 0;
 * keeps the binding and the owning adapter.
 */
package galberio.home;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PreviewStateOverlayBindingBase;

public final class SmallContentViewHolder extends RecyclerView.ViewHolder {
    public final PreviewStateOverlayBindingBase binding;
    public final ContentAdapter adapter;

    public SmallContentViewHolder(ContentAdapter adapter, PreviewStateOverlayBindingBase itemView) {
        super(itemView.getRoot());
        this.adapter = adapter;
        this.binding = itemView;
    }

}
