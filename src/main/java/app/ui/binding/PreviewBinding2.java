/*
 * Holds the preview screen's views. Each constructor argument is kept in a final field, and four
 * aliases give some of the same objects the names PreviewBinding uses. The activity field is not
 * set by the constructor and has no setter here. So, unlike with FaceDetailBinding.setActivity,
 * assigning it requests no rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.core.adslib.sdk.viewcustom.OneNativeContainerNoMediaView;
import com.video.reface.faceswap.face_swap.result.PreviewActivity;

public abstract class PreviewBinding2 extends BindingBase {
  public final OneBannerContainer bannerContainer;

  public final OneNativeContainerNoMediaView nativeContainer;

  public final FrameLayout frameLayout;

  public final AppCompatImageView closeButton;

  public final AppCompatImageView shareButton;

  public final AppCompatImageView saveButton;

  public final AppCompatImageView editButton;

  public final AppCompatImageView moreButton;

  public final AppCompatImageView refreshButton;

  public final LinearLayout optionsList;

  public final RecyclerView itemsList;

  public final ToolBarBinding includedToolbar;

  // The names PreviewBinding uses for the same views.
  public final AppCompatImageView leftImageView;
  /**
   * Same object as refreshButton, while leftImageView is moreButton; neither alias refers to
   * closeButton, shareButton, saveButton or editButton.
   */
  public final AppCompatImageView rightImageView;
  /**
   * Same ToolBarBinding object as includedToolbar.
   */
  public final ToolBarBinding toolbar;
  /**
   * Same LinearLayout object as bottomLayout.
   */
  public final LinearLayout viewBottom;

  public final TextView titleText;

  public final LinearLayout bottomLayout;

  public final LinearLayout actionLayout;

  public final View divider;

  public final ConstraintLayout contentLayout;

  public final LinearLayout footerLayout;

  public PreviewBinding2(Object _bindingComponent, View _root,
      OneBannerContainer bannerContainer, OneNativeContainerNoMediaView nativeContainer,
      FrameLayout frameLayout, AppCompatImageView closeButton, AppCompatImageView shareButton,
      AppCompatImageView saveButton, AppCompatImageView editButton,
      AppCompatImageView moreButton, AppCompatImageView refreshButton,
      LinearLayout optionsList, RecyclerView itemsList, ToolBarBinding includedToolbar,
      TextView titleText, LinearLayout bottomLayout, LinearLayout actionLayout, View divider,
      ConstraintLayout contentLayout, LinearLayout footerLayout) {
    // Passes 1 as BindingBase's third argument, as FaceDetailBinding does.
    super(_bindingComponent, _root, 1);
    this.bannerContainer = bannerContainer;
    this.nativeContainer = nativeContainer;
    this.frameLayout = frameLayout;
    this.closeButton = closeButton;
    this.shareButton = shareButton;
    this.saveButton = saveButton;
    this.editButton = editButton;
    this.moreButton = moreButton;
    this.refreshButton = refreshButton;
    this.optionsList = optionsList;
    this.itemsList = itemsList;
    this.includedToolbar = includedToolbar;
    // Each alias copies a constructor argument rather than another field, so the order of these
    // assignments does not affect the result.
    this.leftImageView = moreButton;
    this.rightImageView = refreshButton;
    this.toolbar = includedToolbar;
    this.viewBottom = bottomLayout;
    this.titleText = titleText;
    this.bottomLayout = bottomLayout;
    this.actionLayout = actionLayout;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
  }

  /**
   * An instance field with no initializer, so it starts null and nothing in this class sets it.
   */
  public PreviewActivity activity;
}
