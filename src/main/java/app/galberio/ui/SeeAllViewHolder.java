/*
 * Holds a template tile from adapter_see_all_content. Image loads and the tap listener reach the
 * adapter's activity, items and placeholder through the stored adapter.
 */
package app.galberio.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ShapeImageBindingBase;

public final class SeeAllViewHolder extends RecyclerView.ViewHolder {

    public final SeeAllAdapter adapter;
    public final ShapeImageBindingBase binding;
    public SeeAllViewHolder(
            SeeAllAdapter dapter,
            ShapeImageBindingBase binding

    ) {
        super(binding.getRoot());
        this.adapter = dapter;
        this.binding = binding;
    }

}
