/*
 * RecyclerView adapter for the crop aspect-ratio presets. Binding a row sets its name and ratio
 * icon, shows either a platform icon or the ratio text, colors the row by the item's selected
 * flag, and attaches a click listener. selectRatio keeps at most one item selected, and the click
 * listener then applies the ratio to the crop view through cropHost.
 */
package ui.crop;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.ui.binding.RatioItemBinding;

import app.legacy.CropActivityHolder;

import v89.galberio.facechanger.aiheadshot.R;

// works to select the ratio.
public final class RatioAdapter extends RecyclerView.Adapter {
  /**
   * Fixed-size list whose RatioItem objects are shared, with their selected flag changed in place.
   * Arguments are title, ratio icon, platform icon (0 for none), width part and height part; for
   * example 16, 9 gives a landscape frame. Repeated titles such as the two Instagram Post rows are
   * separate items.
   */
  public final List<RatioItem> ratios = Arrays.asList(
          new RatioItem("Instagram Reels", R.drawable.ic_ratio_9_16_default, R.drawable.crop_ic_insta, 9, 16),
          new RatioItem("Instagram Post", R.drawable.ic_ratio_1_1_default, R.drawable.crop_ic_insta, 1, 1),
          new RatioItem("Instagram Post", R.drawable.ic_ratio_4_5_default, R.drawable.crop_ic_insta, 4, 5),
          new RatioItem("Instagram Stories", R.drawable.ic_ratio_9_16_default, R.drawable.crop_ic_insta, 9, 16),
          new RatioItem("Facebook", R.drawable.ic_ratio_1_1_default, R.drawable.crop_ic_fb, 1, 1),
          new RatioItem("Facebook Cover", R.drawable.ic_ratio_16_9_default, R.drawable.crop_ic_fb, 16, 9),
          new RatioItem("Facebook Stories", R.drawable.ic_ratio_9_16_default, R.drawable.crop_ic_fb, 9, 16),
          new RatioItem("TikTok", R.drawable.ic_ratio_9_16_default, R.drawable.crop_ic_tiktok, 9, 16),
          new RatioItem("Youtube Cover", R.drawable.ic_ratio_16_9_default, R.drawable.crop_ic_youtube, 16, 9),
          new RatioItem("3:4", R.drawable.ic_ratio_4_3_default, 0, 3, 4),
          new RatioItem("1:1", R.drawable.ic_ratio_1_1_default, 0, 1, 1),
          new RatioItem("16:9", R.drawable.ic_ratio_16_9_default, 0, 16, 9),
          new RatioItem("4:3", R.drawable.ic_ratio_4_3_default, 0, 4, 3),
          new RatioItem("9:16", R.drawable.ic_ratio_9_16_default, 0, 9, 16),
          new RatioItem("4:5", R.drawable.ic_ratio_4_5_default, 0, 4, 5));
  public final Context context;
  /**
   * Assigned from outside; while it is null, a row click changes only the selection and leaves the
   * crop view untouched.
   */
  public CropActivityHolder cropHost;

  public RatioAdapter(Context context) {
    this.context = context;
  }

  @Override
  public final int getItemCount() {
    return ratios.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    RatioViewHolder viewHolder = (RatioViewHolder) holder;
    RatioItem ratio = ratios.get(position);
    RatioItemBinding binding = viewHolder.binding;
    int ratioIconRes = ratio.ratioIconRes;
    AppCompatImageView imageView = binding.ratioImage;
    binding.nameText.setText(ratio.title);
    imageView.setImageResource(ratioIconRes);
    TextView textView = binding.ratioText;
    AppCompatImageView imageView2 = binding.platformIcon;
    int platformIconRes = ratio.platformIconRes;
    // A positive platform icon id shows the icon and hides the ratio text. An id of 0 hides the
    // icon and shows the title as text instead, so the 16:9 row displays "16:9".
    if (platformIconRes > 0) {
      imageView2.setVisibility(View.VISIBLE);
      imageView2.setImageResource(platformIconRes);
      textView.setVisibility(View.GONE);
    } else {
      // The view may be recycled from a row that had an icon, so the old image is cleared as well
      // as hidden.
      imageView2.setImageResource(R.drawable.bg_transparent);
      imageView2.setVisibility(View.GONE);
      textView.setVisibility(View.VISIBLE);
      textView.setText(ratio.title);
    }

    // A selected row uses color_app for its name, platform tint and ratio text; an unselected row
    // uses the content color for the name and crop_un_selected for the other two.
    boolean isSelected = ratio.selected;
    TextView textView2 = binding.nameText;
    RatioAdapter adapter = viewHolder.adapter;
    if (isSelected) {
      imageView.setSelected(true);
      textView2.setTextColor(ContextCompat.getColor(adapter.context, R.color.color_app));
      Context context2 = adapter.context;
      ColorStateList colorStateList = ContextCompat.getColorStateList(context2, R.color.color_app);
      imageView2.setImageTintList(colorStateList);
      textView.setTextColor(ContextCompat.getColor(context2, R.color.color_app));
    } else {
      imageView.setSelected(false);
      textView2.setTextColor(ContextCompat.getColor(adapter.context, R.color.color_text_content));
      Context context3 = adapter.context;
      imageView2.setImageTintList(ContextCompat.getColorStateList(context3, R.color.crop_un_selected));
      textView.setTextColor(ContextCompat.getColor(context3, R.color.crop_un_selected));
    }
    // A new listener is created on every bind, so a recycled view always reports the item it
    // currently shows.
    viewHolder.itemView.setOnClickListener(new RatioItemClickListener(viewHolder, ratio));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater from = LayoutInflater.from(context);
    // attachToParent is false because RecyclerView adds the row view itself.
    RatioItemBinding binding = DataBindingUtil.inflate(from, R.layout.adapter_crop, parent, false);
    return new RatioViewHolder(this, binding);
  }

  /**
   * Clears every flag before setting the chosen one, so at most one item stays selected; null
   * leaves none selected. notifyDataSetChanged then rebinds all rows so their colors match.
   */
  public final void selectRatio(RatioItem ratio) {
    Iterator<RatioItem> it = ratios.iterator();
    while (it.hasNext()) {
      RatioItem ratioItem = it.next();
      ratioItem.selected = false;
    }

    if (ratio != null) {
      ratio.selected = true;
    }
    notifyDataSetChanged();
  }
}
