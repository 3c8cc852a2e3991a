/*
 * RecyclerView adapter for the AI art style grid, where each ResponseAiArtContent in items gets a
 * thumbnail, a title, a premium badge and a selected look. The selection lives in selectedContent
 * and is matched by id, so ContentClickListener sets it and calls notifyDataSetChanged to restyle
 * every row. CategoryClickListener replaces items wholesale whenever a category is tapped.
 */
package app.ai.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.content.MultiTypeHolder;
import app.ui.binding.FaceItemBaseBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.video.reface.faceswap.sv.model.ResponseAiArtContent;

import java.util.ArrayList;

import v89.galberio.facechanger.aiheadshot.R;

public final class ContentAdapter extends RecyclerView.Adapter {
  public final Context context;
  public final ArrayList items;
  /**
   * Receives style clicks. ContentClickListener casts its value to AiArtActivity.
   */
  public MultiTypeHolder listener;
  /**
   * Null means that no row shows the selected look.
   */
  public ResponseAiArtContent selectedContent;

  public ContentAdapter(Context context) {
    this.context = context;
    this.items = new ArrayList();
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    ContentViewHolder contentViewHolder = (ContentViewHolder) viewHolder;
    ResponseAiArtContent responseAiArtContent = (ResponseAiArtContent) this.items.get(i);
    if (responseAiArtContent != null) {
      // Thumbnails are center-cropped, skip Glide's disk cache and show a placeholder while
      // loading. An empty thumb leaves the image view untouched.
      if (!TextUtils.isEmpty(responseAiArtContent.thumb)) {
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(contentViewHolder.adapter.context).load(responseAiArtContent.thumb).centerCrop()).diskCacheStrategy(DiskCacheStrategy.NONE)).placeholder(R.drawable.placeholder_1_1)).into(contentViewHolder.binding.shapeImageOne);
      }
      if (!TextUtils.isEmpty(responseAiArtContent.name)) {
        contentViewHolder.binding.titleText.setText(responseAiArtContent.name);
      }
      // Only premium exactly 1 shows the badge (0 is VISIBLE). Any other value hides it with GONE
      // (8), which frees its space.
      contentViewHolder.binding.appImageView.setVisibility(responseAiArtContent.premium == 1 ? 0 : 8);
      ResponseAiArtContent responseAiArtContent2 = contentViewHolder.adapter.selectedContent;
      // Ids are compared with TextUtils.equals, so two null ids also count as a match.
      boolean z = responseAiArtContent2 != null && TextUtils.equals(responseAiArtContent.id, responseAiArtContent2.id);
      contentViewHolder.binding.shapeImageTwo.setVisibility(z ? 0 : 8);
      contentViewHolder.binding.titleText.setTextColor(ContextCompat.getColor(contentViewHolder.adapter.context, z ? R.color.color_app : R.color.color_text_content));
      contentViewHolder.itemView.setOnClickListener(new ContentClickListener(contentViewHolder, responseAiArtContent));
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
    ViewDataBinding b = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.adapter_ai_art_content, parent, false);
    return new ContentViewHolder(this, (FaceItemBaseBinding) b);
  }
}
