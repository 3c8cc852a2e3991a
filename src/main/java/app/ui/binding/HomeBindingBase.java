/*
 * Holds the home screen's views in public final fields that the constructor sets once. A subclass
 * fills the constructor's parameters from its mapped view array. The views are a collapsing
 * toolbar with cover image and title bar, the face RecyclerView, a ViewPager2, the see-all layout
 * and the shimmer placeholder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class HomeBindingBase extends BindingBase {
  public final CollapsingToolbarLayout collapsingToolbar;

  public final AppCompatImageView coverImage;

  public final RecyclerView faceList;

  public final TextView titleText;

  public final RelativeLayout titleBar;

  public final ViewPager2 viewPager;

  public final LinearLayout seeAllLayout;

  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Fields are assigned in parameter order without null checks, so any view missing from the
   * layout stays null here.
   */
  public HomeBindingBase(Object _bindingComponent, View _root,
      CollapsingToolbarLayout collapsingToolbar, AppCompatImageView coverImage,
      RecyclerView faceList, TextView titleText, RelativeLayout titleBar, ViewPager2 viewPager,
      LinearLayout seeAllLayout, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, 0);
    this.collapsingToolbar = collapsingToolbar;
    this.coverImage = coverImage;
    this.faceList = faceList;
    this.titleText = titleText;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
    this.seeAllLayout = seeAllLayout;
    this.shimmerLayout = shimmerLayout;
  }

}
