/*
 * Holds the face detail screen's views under two sets of names. The first block of fields keeps
 * each constructor argument, and a second block gives many of the same objects the names the
 * activity uses. Every final field is filled once in the constructor; only activity and
 * layoutFaceDetect can change later. setActivity stores the activity and invalidates the binding
 * so that a rebind is requested.
 */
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
import com.video.reface.faceswap.face_swap.detail.FaceDetailActivity;

public abstract class FaceDetailBinding extends BindingBase {
  public final OneBannerContainer bannerContainer;

  public final OneNativeContainerNoMediaView nativeContainer;

  /**
   * Set through setActivity, which also requests a rebind; writing this public field directly
   * skips that step.
   */
  public FaceDetailActivity activity;

  public final LinearLayout headerLayout;

  public final AppCompatImageView backIcon;

  public final LinearLayout footerLayout;

  public final FrameLayout adFrame;

  public final RecyclerView facesList;

  public final RecyclerView resultsList;

  public final ToolBarBinding includedToolbar;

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

  // The names FaceDetailActivity (and the Impl's click wiring) use for the same views.
  public final LinearLayout bottomSheet;
  public final LinearLayout btnSwap;
  public final AppCompatImageView ivAds;
  public final LinearLayout layoutAds;
  public final RelativeLayout layoutBottom;
  public final ViewPager2 layoutContent;
  /**
   * This field is not final and the constructor does not assign it, so it stays null until other
   * code sets it.
   */
  public LinearLayout layoutFaceDetect;
  public final ConstraintLayout layoutIntro;
  public final View layoutLoadingReward;
  public final LinearLayout layoutPremium;
  public final LinearLayout layoutReward;
  public final RelativeLayout layoutSwipeTutorial;
  public final LinearLayout layoutTrial;
  public final RecyclerView rvFaceSource;
  public final RecyclerView rvFaceTarget;
  public final ToolBarBinding toolbar;
  /**
   * Holds the same ToolBarBinding object as toolbar and includedToolbar.
   */
  public final ToolBarBinding includetoolBar;
  public final TextView tvAds;
  public final TextView tvSwap;
  public final TextView tvTrial;
  public final TextView tvTrialExplain;
  public final ViewPager2 viewPager;
  /**
   * These three are typed as plain View even though each receives a layout (textView3 gets
   * trialLayout, textView4 gets rewardLayout, textView6 gets footerButtons), so callers need a
   * cast to use layout methods.
   */
  public final View textView3;
  public final View textView4;
  public final View textView6;

  public FaceDetailBinding(Object _bindingComponent, View _root,
      OneBannerContainer bannerContainer, OneNativeContainerNoMediaView nativeContainer,
      LinearLayout headerLayout, AppCompatImageView backIcon, LinearLayout footerLayout,
      FrameLayout adFrame, RecyclerView facesList, RecyclerView resultsList,
      ToolBarBinding includedToolbar, TextView titleText, TextView subtitleText,
      TextView countText, TextView hintText, RelativeLayout addSourceLayout,
      LinearLayout swapLayout, View divider, ConstraintLayout contentLayout, View dividerBottom,
      ViewPager2 pager, LinearLayout footerButtons, RelativeLayout rewardLayout,
      LinearLayout sourceLayout, LinearLayout faceLayout, LinearLayout trialLayout,
      RelativeLayout premiumLayout) {
    // Passes 1 as the third BindingBase argument, whereas the item bindings in this package pass
    // 0.
    super(_bindingComponent, _root, 1);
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
    // From here on, each alias takes the same object as a primary field, so a change made through
    // either name reaches one view. Some primaries get two aliases: pager becomes layoutContent
    // and viewPager, footerButtons becomes btnSwap and textView6, and trialLayout becomes
    // layoutTrial and textView3.
    this.bottomSheet = headerLayout;
    this.btnSwap = footerButtons;
    // Alias names do not follow the arguments here: ivAds is backIcon, layoutAds is footerLayout
    // and layoutBottom is addSourceLayout.
    this.ivAds = backIcon;
    this.layoutAds = footerLayout;
    this.layoutBottom = addSourceLayout;
    this.layoutContent = pager;
    this.layoutIntro = contentLayout;
    this.layoutLoadingReward = dividerBottom;
    this.layoutPremium = sourceLayout;
    this.layoutReward = faceLayout;
    this.layoutSwipeTutorial = premiumLayout;
    this.layoutTrial = trialLayout;
    // Source and target cross over: rvFaceSource is resultsList and rvFaceTarget is facesList.
    this.rvFaceSource = resultsList;
    this.rvFaceTarget = facesList;
    this.toolbar = includedToolbar;
    this.includetoolBar = includedToolbar;
    // The TextView aliases map in reverse order: tvAds gets hintText, tvSwap gets countText,
    // tvTrial gets subtitleText and tvTrialExplain gets titleText.
    this.tvAds = hintText;
    this.tvSwap = countText;
    this.tvTrial = subtitleText;
    this.tvTrialExplain = titleText;
    this.viewPager = pager;
    this.textView3 = trialLayout;
    this.textView4 = rewardLayout;
    this.textView6 = footerButtons;
  }

  public void setActivity(FaceDetailActivity activity) {
    this.activity = activity;
    // The activity is stored before invalidateAll runs, so the rebind request comes after the new
    // value is in place.
    invalidateAll();
  }
}
