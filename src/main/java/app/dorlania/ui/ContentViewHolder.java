/*
 * Holds a style row's data binding and a link back to its ContentAdapter, which binding and
 * DorlaNiaClickListener use to reach the adapter's context, selected item and host.
 */
package app.dorlania.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SelectableFaceItemBaseBinding;

public final class ContentViewHolder extends RecyclerView.ViewHolder {
	
	public final ContentAdapter adapter;
	public final SelectableFaceItemBaseBinding binding;
	
	public ContentViewHolder(ContentAdapter contentAdapter, SelectableFaceItemBaseBinding selectableFaceItemBaseBinding) {
        super(selectableFaceItemBaseBinding.getRoot());
        this.adapter = contentAdapter;
        this.binding = selectableFaceItemBaseBinding;
    }
}
