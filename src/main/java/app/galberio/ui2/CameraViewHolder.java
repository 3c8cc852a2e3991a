/*
 * Holds the camera tile of ChoosePhotoAdapter and keeps the adapter, so code given this holder can
 * reach the adapter's state.
 */
package app.galberio.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.EmptyBaseBinding;

public final class CameraViewHolder extends RecyclerView.ViewHolder {
    public final ChoosePhotoAdapter adapter_;

    public CameraViewHolder(ChoosePhotoAdapter adapter, EmptyBaseBinding binding) {
        super(binding.getRoot());
        this.adapter_ = adapter;
    }
}
