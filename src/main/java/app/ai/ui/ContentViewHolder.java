/*
 * View holder for a style tile. It holds the tile's binding and the owning ContentAdapter, through
 * which ContentClickListener reaches listener and selectedContent.
 */
package app.ai.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FaceItemBaseBinding;

public final class ContentViewHolder extends RecyclerView.ViewHolder {
  public final ContentAdapter adapter;
  public final FaceItemBaseBinding binding;

  public ContentViewHolder(ContentAdapter contentAdapter, FaceItemBaseBinding faceItemBaseBinding) {
    super(faceItemBaseBinding.getRoot());
    this.adapter = contentAdapter;
    this.binding = faceItemBaseBinding;
  }
}
