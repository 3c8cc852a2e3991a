/*
 * Handles a tap on one ratio row. The row's item becomes the only selection. If the adapter has a
 * crop host, the crop view switches to a custom ratio for that item, and the preview image tint
 * and the title color are reset to the content color.
 */
package ui.crop;

import android.content.res.ColorStateList;
import android.graphics.PointF;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galberio.crop.CropImageView;
import com.video.reface.faceswap.crop.CropActivity;

import app.ui.binding.CropBaseBinding;

import com.galberio.crop.CropMode;

import app.legacy.CropActivityHolder;

import v89.galberio.facechanger.aiheadshot.R;

public final class RatioItemClickListener implements View.OnClickListener {

  public final RatioItem item;

  public final RatioViewHolder holder;

  public RatioItemClickListener(RatioViewHolder holder, RatioItem item) {
    this.holder = holder;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    RatioViewHolder viewHolder = this.holder;
    RatioAdapter adapter = viewHolder.adapter;
    RatioItem item = this.item;
    adapter.selectRatio(item);
    // A null host means the tap only updates the list.
    CropActivityHolder cropActivityHolder = adapter.cropHost;
    if (cropActivityHolder != null) {
      CropBaseBinding binding = CropActivity.getBinding((CropActivity) cropActivityHolder.target);
      CropImageView cropImageView = binding.cropView;
      int ratioX = item.ratioX;
      int duration = cropImageView.animationDuration;
      // Both parts must be non-zero or the crop mode stays as it was. For a 16:9 item the ratio
      // becomes PointF(16, 9), applied with the view's own animation duration.
      if (ratioX != 0) {
        int ratioY = item.ratioY;
        if (ratioY != 0) {
          cropImageView.cropMode = CropMode.CUSTOM;
          cropImageView.customRatio = new PointF((float) ratioX, (float) ratioY);
          cropImageView.applyCropMode(duration);
        }
      }
      // These run whenever a host is set, even when the crop mode was left unchanged.
      ColorStateList colorStateList1 = ContextCompat.getColorStateList((CropActivity) cropActivityHolder.target, R.color.color_text_content);
      CropBaseBinding binding2 = CropActivity.getBindingAlt((CropActivity) cropActivityHolder.target);
      binding2.previewImage.setImageTintList(colorStateList1);
      int color = ContextCompat.getColor((CropActivity) cropActivityHolder.target, R.color.color_text_content);
      CropBaseBinding binding3 = CropActivity.getBindingSecond((CropActivity) cropActivityHolder.target);
      binding3.titleText.setTextColor(color);
    }

    adapter.notifyDataSetChanged();
  }
}
