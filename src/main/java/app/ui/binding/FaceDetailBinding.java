package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.core.adslib.sdk.viewcustom.OneNativeContainerNoMediaView;
import com.video.reface.galberio.face_swap.detail.FaceDetailActivity;

/**
 * Base binding for the face detail screen. Every view is fixed at construction, but the activity
 * is assigned afterwards.
 */
public abstract class FaceDetailBinding extends ViewDataBinding {
  public final OneBannerContainer bannerContainer;

  public final OneNativeContainerNoMediaView nativeContainer;

  /**
   * Neither final nor set by the constructor, so it stays null until the screen assigns it.
   * Anything reading it before that sees null.
   */
  public FaceDetailActivity activity;

  public final LinearLayout headerLayout;

  public final AppCompatImageView backIcon;

  public final LinearLayout footerLayout;

  public final FrameLayout adFrame;

  public final RecyclerView facesList;

  public final RecyclerView resultsList;

  public final AdLayoutHolder includedToolbar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView countText;

  public final TextView hintText;

  public final RelativeLayout addSourceLayout;

  public final LinearLayout swapLayout;

  public final View divider;

  public final ConstraintLayout contentLayout;

  public final View dividerBottom;

  public final ViewPager2 pager;

  public final LinearLayout footerButtons;

  public final RelativeLayout rewardLayout;

  public final LinearLayout sourceLayout;

  public final LinearLayout faceLayout;

  public final LinearLayout trialLayout;

  public final RelativeLayout premiumLayout;

  public FaceDetailBinding(Object _bindingComponent, View _root,
      OneBannerContainer bannerContainer, OneNativeContainerNoMediaView nativeContainer,
      LinearLayout headerLayout, AppCompatImageView backIcon, LinearLayout footerLayout,
      FrameLayout adFrame, RecyclerView facesList, RecyclerView resultsList,
      AdLayoutHolder includedToolbar, TextView titleText, TextView subtitleText,
      TextView countText, TextView hintText, RelativeLayout addSourceLayout,
      LinearLayout swapLayout, View divider, ConstraintLayout contentLayout, View dividerBottom,
      ViewPager2 pager, LinearLayout footerButtons, RelativeLayout rewardLayout,
      LinearLayout sourceLayout, LinearLayout faceLayout, LinearLayout trialLayout,
      RelativeLayout premiumLayout) {
    // Reserves one local field slot. Field ids used by the subclass must stay below this count.
    super(_root, 1, _bindingComponent);
    this.bannerContainer = bannerContainer;
    this.nativeContainer = nativeContainer;
    this.headerLayout = headerLayout;
    this.backIcon = backIcon;
    this.footerLayout = footerLayout;
    this.adFrame = adFrame;
    this.facesList = facesList;
    this.resultsList = resultsList;
    this.includedToolbar = includedToolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.hintText = hintText;
    this.addSourceLayout = addSourceLayout;
    this.swapLayout = swapLayout;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.dividerBottom = dividerBottom;
    this.pager = pager;
    this.footerButtons = footerButtons;
    this.rewardLayout = rewardLayout;
    this.sourceLayout = sourceLayout;
    this.faceLayout = faceLayout;
    this.trialLayout = trialLayout;
    this.premiumLayout = premiumLayout;
  }
}
