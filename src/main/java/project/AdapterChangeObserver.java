/*
 * Shows the fragment's empty view when the category adapter has no rows and hides it otherwise,
 * recomputed on each full data-set change such as the one from buildCategories.
 */
package project;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerEmptyBinding;

public final class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {
  public final MyProjectFragment fragment;

  public AdapterChangeObserver(MyProjectFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged() {
    // Skips the update until the fragment has created its adapter.
    if (fragment.adapter == null) return;

    final int itemCount = fragment.adapter.getItemCount();
    ViewDataBinding dataBinding = MyProjectFragment.getBinding(fragment);
    ((RecyclerEmptyBinding) dataBinding).emptyView.setVisibility(itemCount > 0 ? View.GONE : View.VISIBLE);
  }
}
