/*
 * Cell holder for ProjectAdapter that keeps the cell binding, whose root is the item view, and the
 * owning adapter for its context.
 */
package project;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TwoImageViewBinding;

public final class ProjectViewHolder extends RecyclerView.ViewHolder {
    public final ProjectAdapter adapter;
    public final TwoImageViewBinding binding;

    public ProjectViewHolder(ProjectAdapter projectAdapter, TwoImageViewBinding binding) {
        super(binding.getRoot());
        adapter = projectAdapter;
        this.binding = binding;

    }
}
