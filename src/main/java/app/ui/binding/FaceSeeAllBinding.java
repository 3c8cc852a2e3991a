/*
 * Holds a face list screen's views: banner and native ad containers, a RecyclerView, a loading
 * layout and the included toolbar's binding. The constructor fixes all of them once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.core.adslib.sdk.viewcustom.OneNativeContainerNoMediaView;

public abstract class FaceSeeAllBinding extends BindingBase {
  public final OneBannerContainer bannerContainer;

  public final OneNativeContainerNoMediaView nativeContainer;

  public final RecyclerView faceList;

  public final ToolBarBinding toolBar;

  public final LinearLayout loadingLayout;

  /** The name ToolbarRecyclerBinding uses for toolBar. */
  public final ToolBarBinding toolbar;

  public FaceSeeAllBinding(Object _bindingComponent, View _root,
      OneBannerContainer bannerContainer, OneNativeContainerNoMediaView nativeContainer,
      RecyclerView faceList, ToolBarBinding toolBar, LinearLayout loadingLayout) {
    super(_bindingComponent, _root, 1);
    this.bannerContainer = bannerContainer;
    this.nativeContainer = nativeContainer;
    this.faceList = faceList;
    this.toolBar = toolBar;
    // toolbar and toolBar hold the same ToolBarBinding object, so either name reaches the same
    // included views.
    this.toolbar = toolBar;
    this.loadingLayout = loadingLayout;
  }

}
