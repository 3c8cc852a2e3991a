/*
 * Abstract holder for the crop screen's views: the root layout, the crop view and its container, a
 * preview image, a filter list, a title text and the included toolbar's binding. All of these are
 * fixed at construction. The activity field is the only member that can change later, and it is
 * not set here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galberio.crop.CropImageView;
import com.video.reface.faceswap.crop.CropActivity;

public abstract class CropBaseBinding extends BindingBase {
   public CropActivity activity;
   public final FrameLayout cropContainer;
   public final CropImageView cropView;
   public final RecyclerView filterList;
   public final ImageView previewImage;
   public final LinearLayout rootLayout;
   public final TextView titleText;
   public final ToolBarBinding toolbarBinding;

   public CropBaseBinding(Object bindingComponent, View root, LinearLayout rootLayout, CropImageView cropView, FrameLayout cropContainer, ImageView previewImage, RecyclerView filterList, ToolBarBinding toolbarBinding, TextView titleText) {
      // Passes 1 as the third base argument, as HomeBaseBinding does; the item bases in this
      // package pass 0.
      super(bindingComponent, root, 1);
      this.rootLayout = rootLayout;
      this.cropView = cropView;
      this.cropContainer = cropContainer;
      this.previewImage = previewImage;
      this.filterList = filterList;
      this.toolbarBinding = toolbarBinding;
      this.titleText = titleText;
   }
}
