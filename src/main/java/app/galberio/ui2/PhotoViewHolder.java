/*
 * Holds one photo cell. It keeps its adapter and ShapeImageBinding so bind and click code can
 * reach the image view, the overlay, and the adapter's listener and contentCount.
 */
package app.galberio.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ShapeImageBinding;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final ChoosePhotoAdapter adapter_;
    public final ShapeImageBinding binding_;

    public PhotoViewHolder(ChoosePhotoAdapter adapter, ShapeImageBinding binding) {
        super(binding.getRoot());
        this.adapter_ = adapter;
        this.binding_ = binding;
    }
}
