/*
 * Abstract holder for the home screen's views: a banner ad container, a native ad container, the
 * layout around them, two RecyclerViews for photos and suggestions, and the included toolbar's
 * binding. MainBinding supplies these from its mapped layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.core.adslib.sdk.viewcustom.OneNativeContainerNoMediaView;

public abstract class HomeBaseBinding extends BindingBase {
   public final LinearLayout adsLayout;
   public final OneBannerContainer bannerContainer;
   public final OneNativeContainerNoMediaView nativeContainer;
   public final RecyclerView photoList;
   public final RecyclerView suggestList;
   public final ToolBarBinding toolbarBinding;

   public HomeBaseBinding(Object bindingComponent, View root, OneBannerContainer bannerContainer, OneNativeContainerNoMediaView nativeContainer, LinearLayout adsLayout, RecyclerView photoList, RecyclerView suggestList, ToolBarBinding toolbarBinding) {
      // Uses the same third base argument, 1, as CropBaseBinding.
      super(bindingComponent, root, 1);
      this.bannerContainer = bannerContainer;
      this.nativeContainer = nativeContainer;
      this.adsLayout = adsLayout;
      this.photoList = photoList;
      this.suggestList = suggestList;
      this.toolbarBinding = toolbarBinding;
   }
}
