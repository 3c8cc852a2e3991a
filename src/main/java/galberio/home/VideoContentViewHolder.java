/*
 * Keeps the tile's binding and its adapter so that the tile's handlers can reach both; the
 * binding's root view becomes the holder's item view.
 */
package galberio.home;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ResultVideoBinding;

/** A video tile of a video category's row: the template's thumb under its looping video. */
public final class VideoContentViewHolder extends RecyclerView.ViewHolder {
    public final ResultVideoBinding binding;
    public final ContentAdapter adapter;

    public VideoContentViewHolder(ContentAdapter adapter, ResultVideoBinding itemView) {
        super(itemView.getRoot());
        this.adapter = adapter;
        this.binding = itemView;
    }
}
