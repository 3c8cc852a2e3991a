/*
 * RecyclerView adapter for the AI art category tabs: it inflates one bound row per
 * ResponseAiArtCategory in items and styles that row by the category's isSelected flag. Each bind
 * attaches a CategoryClickListener that holds the row's position. Through the view holder, that
 * listener reads this adapter's listener and items to swap the content list and move the
 * selection.
 */
package app.ai.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.delegate.AppContainer;
import app.ui.binding.TitleDividerBindingBase;

import com.video.reface.faceswap.sv.model.ResponseAiArtCategory;

import java.util.ArrayList;

import v89.galberio.facechanger.aiheadshot.R;

public final class CategoryAdapter extends RecyclerView.Adapter {
  public final Context context;
  /**
   * Raw list that is cast to ResponseAiArtCategory on bind. CategoryClickListener changes the
   * isSelected flags of its entries in place.
   */
  public final ArrayList items;
  /**
   * Optional. When it is null, taps still move the selection but leave the content list unchanged.
   */
  public AppContainer listener;

  public CategoryAdapter(Context context) {
    this.context = context;
    this.items = new ArrayList();
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
    ResponseAiArtCategory responseAiArtCategory = (ResponseAiArtCategory) this.items.get(i);
    // A null entry gets no styling and no click listener.
    if (responseAiArtCategory != null) {
      // With an empty name, the label text is not set at all.
      if (!TextUtils.isEmpty(responseAiArtCategory.name)) {
        categoryViewHolder.binding.label.setText(responseAiArtCategory.name);
      }
      TextView textView = categoryViewHolder.binding.label;
      CategoryAdapter categoryAdapter = categoryViewHolder.adapter;
      int i2 = R.color.color_text_content;
      if (responseAiArtCategory.isSelected) {
        i2 = R.color.color_text;
      }
      textView.setTextColor(ContextCompat.getColor(categoryAdapter.context, i2));
      // 0 is View.VISIBLE and 4 is View.INVISIBLE. An unselected row therefore keeps the divider's
      // space, and its layout does not shift when the selection moves.
      int i3 = responseAiArtCategory.isSelected ? 0 : 4;
      categoryViewHolder.binding.divider.setVisibility(i3);
      int i4 = R.font.poppins_regular;
      if (responseAiArtCategory.isSelected) {
        i4 = R.font.poppins_medium;
      }
      categoryViewHolder.binding.label.setTypeface(ResourcesCompat.getFont(categoryViewHolder.adapter.context, i4));
      categoryViewHolder.itemView.setOnClickListener(new CategoryClickListener(categoryViewHolder, responseAiArtCategory, i));
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
    ViewDataBinding b = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.adapter_ai_art_category, parent, false);
    return new CategoryViewHolder(this, (TitleDividerBindingBase) b);
  }
}
