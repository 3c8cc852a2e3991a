/*
 * Binds the face detail screen. The constructor maps the inflated layout into a 35-slot view
 * array, hands most slots to FaceDetailBinding and links the included toolbar binding.
 * invalidateAll marks both this binding and the toolbar dirty, then requests a rebind.
 * executeBindings reads and clears the dirty bits under the object lock, attaches five cached
 * DetailClickListener objects aimed at the current activity to five views, and then runs the
 * toolbar's pending bindings. hasPendingBindings reports work waiting in either binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.core.adslib.sdk.viewcustom.OneNativeContainerNoMediaView;
import com.video.reface.faceswap.face_swap.detail.FaceDetailActivity;

import v89.galberio.facechanger.aiheadshot.R;

public final class FaceDetailBindingImpl extends FaceDetailBinding {

  /**
   * Describes the one included layout; 35 is the slot count and matches the size passed to
   * mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(35);
  public static final SparseIntArray viewIdMap;

  static {
    // Slot 7 holds the included view_tool_bar layout. The constructor casts it to
    // ToolBarBinding.
    String[] layouts = {"view_tool_bar"};
    // The include sits inside the view at slot 0, and its binding object is placed in slot 7 of
    // the bindings array.
    sIncludes.setIncludes(0, layouts, new int[]{7}, new int[]{R.layout.view_tool_bar});
    // Maps each id to its slot in the bindings array. Slots 0 to 5 have no id here, so mapBindings
    // locates those views by their tags instead.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.view_loading_reward, 6);
    viewIdMap.put(R.id.view_pager, 8);
    viewIdMap.put(R.id.view_free_generate, 9);
    viewIdMap.put(R.id.tv_free_generate, 10);
    viewIdMap.put(R.id.bottom_sheet, 11);
    viewIdMap.put(R.id.view_source, 12);
    viewIdMap.put(R.id.iv_face_source, 13);
    viewIdMap.put(R.id.recycle_source_face, 14);
    viewIdMap.put(R.id.iv_reward_video, 15);
    viewIdMap.put(R.id.tv_swap_face, 16);
    viewIdMap.put(R.id.tv_watch_ads, 17);
    viewIdMap.put(R.id.view_intro, 18);
    viewIdMap.put(R.id.iv_intro, 19);
    viewIdMap.put(R.id.view_bottom_invi, 20);
    viewIdMap.put(R.id.view_bottom, 21);
    viewIdMap.put(R.id.recycle_face_detect, 22);
    viewIdMap.put(R.id.view_gradient, 23);
    viewIdMap.put(R.id.view_state_rewared, 24);
    viewIdMap.put(R.id.tv_go_pro, 25);
    viewIdMap.put(R.id.view_state_premium, 26);
    viewIdMap.put(R.id.tv_start_trial, 27);
    viewIdMap.put(R.id.tv_3daytrial_then, 28);
    viewIdMap.put(R.id.layout_ads, 29);
    viewIdMap.put(R.id.ad_banner_container, 30);
    viewIdMap.put(R.id.ad_native_nomediaview, 31);
    viewIdMap.put(R.id.view_tutorial_swipe, 32);
    viewIdMap.put(R.id.anim_face_swap, 33);
    viewIdMap.put(R.id.loading_container, 34);
  }

  /**
   * Listener cache filled lazily by executeBindings and reused on later passes. Each view keeps
   * the same listener object, and only that object's activity field changes.
   */
  public DetailClickListener mActionOnClickOnAdProvider;
  public DetailClickListener mActionOnClickClose33Provider;
  public DetailClickListener mActionOnClickTrialViewProvider;
  public DetailClickListener mActionOnClickRewardAdsProvider;
  public DetailClickListener mActionOnClickFooterProvider;
  /**
   * Dirty bits. Starting at -1 sets every bit, so the first executeBindings sees the listener bits
   * (mask 6) set.
   */
  public long mDirtyFlags = -1L;
  public final RelativeLayout rootLayout;
  public final ConstraintLayout constraintRoot;

  public FaceDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
    // mapBindings walks root and returns the 35-slot array that the private constructor casts. Any
    // slot whose view is not found stays null.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, viewIdMap));
  }

  private FaceDetailBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root,
        (OneBannerContainer) bindings[30],
        (OneNativeContainerNoMediaView) bindings[31],
        (LinearLayout) bindings[11],
        (AppCompatImageView) bindings[15],
        (LinearLayout) bindings[29],
        (FrameLayout) bindings[34],
        (RecyclerView) bindings[22],
        (RecyclerView) bindings[14],
        (ToolBarBinding) bindings[7],
        (TextView) bindings[28],
        (TextView) bindings[27],
        (TextView) bindings[16],
        (TextView) bindings[17],
        (RelativeLayout) bindings[21],
        (LinearLayout) bindings[9],
        (View) bindings[23],
        (ConstraintLayout) bindings[18],
        (View) bindings[6],
        (ViewPager2) bindings[8],
        (LinearLayout) bindings[5],
        (RelativeLayout) bindings[3],
        (LinearLayout) bindings[26],
        (LinearLayout) bindings[24],
        (LinearLayout) bindings[2],
        (RelativeLayout) bindings[32]);
    final LottieAnimationView animGalbeRio = (LottieAnimationView) bindings[33];
    final AppCompatImageView faceSourceView = (AppCompatImageView) bindings[13];
    final AppCompatImageView introImage = (AppCompatImageView) bindings[19];
    final TextView textTryAgain = (TextView) bindings[10];
    final TextView textView5 = (TextView) bindings[25];
    final RelativeLayout viewBottomInvi = (RelativeLayout) bindings[20];
    final LinearLayout viewSource = (LinearLayout) bindings[12];
    // layoutFaceDetect, a FaceDetailBinding field, gets the slot 12 view, which is mapped from
    // R.id.view_source.
    this.layoutFaceDetect = viewSource;
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Like slot 0 just above, slots 1 and 4 have the tags used to find them cleared once they are
    // stored.
    this.rootLayout = (RelativeLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.constraintRoot = (ConstraintLayout) bindings[4];
    this.constraintRoot.setTag(null);
    // Link the included toolbar binding back to this one
    ViewDataBinding toolBar = this.includetoolBar;
    if (toolBar != null) {
      setContainedBinding(toolBar);
    }
    this.textView3.setTag(null);
    this.textView4.setTag(null);
    this.textView6.setTag(null);
    // Stores this binding under R.id.dataBinding so that DataBindingUtil.getBinding(root) returns
    // it.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.includetoolBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 4 survives the 6 mask in executeBindings, so a full invalidate makes the next pass
      // reattach the click listeners.
      mDirtyFlags = 4L;
    }
    // The toolbar is invalidated too, so its bindings rerun when executeBindingsOn reaches it.
    this.includetoolBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing in one locked step means an invalidate that arrives during binding
      // sets fresh bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    FaceDetailActivity action = activity;
    // Only bits 2 and 4 matter here. For example, flags 4 gives 4 & 6 = 4, so the listeners are
    // reattached; flags 1 gives 0, so the views are left untouched.
    long actionDirty = dirtyFlags & 6L;
    DetailClickListener actionOnClickOnAd;
    DetailClickListener actionOnClickClose33;
    DetailClickListener actionOnClickTrial;
    DetailClickListener actionOnClickRewardAds;
    DetailClickListener actionOnClickFooter;

    // With no activity the listeners stay null, so the views below lose their click handlers
    // rather than keep one aimed at an earlier activity.
    if (actionDirty != 0L && action != null) {
      // Reuse the cached listeners, pointing them at the current activity
      actionOnClickOnAd = mActionOnClickOnAdProvider;
      if (actionOnClickOnAd == null) {
        // Each provider is created once with a fixed int; later passes only repoint its activity.
        actionOnClickOnAd = new DetailClickListener(4);
        mActionOnClickOnAdProvider = actionOnClickOnAd;
      }
      actionOnClickOnAd.activity = action;
      actionOnClickClose33 = mActionOnClickClose33Provider;
      if (actionOnClickClose33 == null) {
        actionOnClickClose33 = new DetailClickListener(0);
        mActionOnClickClose33Provider = actionOnClickClose33;
      }
      actionOnClickClose33.activity = action;
      actionOnClickTrial = mActionOnClickTrialViewProvider;
      if (actionOnClickTrial == null) {
        actionOnClickTrial = new DetailClickListener(1);
        mActionOnClickTrialViewProvider = actionOnClickTrial;
      }
      actionOnClickTrial.activity = action;
      actionOnClickRewardAds = mActionOnClickRewardAdsProvider;
      if (actionOnClickRewardAds == null) {
        actionOnClickRewardAds = new DetailClickListener(2);
        mActionOnClickRewardAdsProvider = actionOnClickRewardAds;
      }
      actionOnClickRewardAds.activity = action;
      actionOnClickFooter = mActionOnClickFooterProvider;
      if (actionOnClickFooter == null) {
        actionOnClickFooter = new DetailClickListener(3);
        mActionOnClickFooterProvider = actionOnClickFooter;
      }
      actionOnClickFooter.activity = action;
    } else {
      actionOnClickOnAd = null;
      actionOnClickClose33 = null;
      actionOnClickTrial = null;
      actionOnClickRewardAds = null;
      actionOnClickFooter = null;
    }
    // Listener-to-view pairing: trial (1) on rootLayout, on-ad (4) on constraintRoot, Close33 (0)
    // on textView3, reward ads (2) on textView4 and footer (3) on textView6.
    if (actionDirty != 0L) {
      this.rootLayout.setOnClickListener(actionOnClickTrial);
      this.constraintRoot.setOnClickListener(actionOnClickOnAd);
      this.textView3.setOnClickListener(actionOnClickClose33);
      this.textView4.setOnClickListener(actionOnClickRewardAds);
      this.textView6.setOnClickListener(actionOnClickFooter);
    }
    // Runs whatever the flags are, so the toolbar binding applies its own pending changes after
    // this binding's.
    executeBindingsOn(includetoolBar);
  }
}
