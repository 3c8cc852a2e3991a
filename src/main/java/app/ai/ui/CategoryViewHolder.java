/*
 * View holder for a category row. It keeps the row's binding and the owning CategoryAdapter, which
 * the click listener uses to reach items and listener.
 */
package app.ai.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitleDividerBindingBase;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
  public final CategoryAdapter adapter;
  public final TitleDividerBindingBase binding;

  public CategoryViewHolder(CategoryAdapter categoryAdapter, TitleDividerBindingBase titleDividerBindingBase) {
    super(titleDividerBindingBase.getRoot());
    this.adapter = categoryAdapter;
    this.binding = titleDividerBindingBase;
  }
}
