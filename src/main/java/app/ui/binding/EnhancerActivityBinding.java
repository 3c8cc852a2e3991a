/*
 * Abstract base that holds the views of the enhancer screen as final public fields: banner and
 * native ad containers, header and close images, a shapeable image, content, footer, top and
 * bottom layouts, a divider, a title and the included toolbar binding. Each view passed in is
 * stored under a positional name and again under the names the activity reads, so two fields can
 * share one object. Two more views, premiumBadge and premiumBanner, are found by id in the root
 * rather than passed in. The activity field is the only mutable member.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.core.adslib.sdk.viewcustom.OneNativeContainerNoMediaView;
import com.google.android.material.imageview.ShapeableImageView;
import com.video.reface.faceswap.enhancer.EnhancerActivity;

public abstract class EnhancerActivityBinding extends BindingBase {

    public final OneBannerContainer bannerContainer;
    public final OneNativeContainerNoMediaView nativeContainer;
    public final AppCompatImageView headerImage;
    public final ShapeableImageView shapeImage;
    public final AppCompatImageView closeImage;
    public final LinearLayout contentLayout;
    public final FrameLayout frameContainer;
    public final ToolBarBinding includedBinding;
    public final TextView titleText;
    public final LinearLayout footerLayout;
    public final RelativeLayout topLayout;
    public final View divider;
    public final RelativeLayout bottomLayout;
    /**
     * This constructor does not set it, so it stays null until assigned from outside.
     */
    public EnhancerActivity activity;

    // The names EnhancerActivity and EnhancerBinding read (the same views as the fields above, and
    // the premium badge and banner, which no slot holds).
    public final ShapeableImageView imageOriginal;
    public final View layoutLoadingAds;
    public final LinearLayout layoutBanner;
    public final OneNativeContainerNoMediaView layoutNative;
    public final LinearLayout layoutAction;
    public final AppCompatImageView viewAnimated;
    public final AppCompatImageView premiumIcon;
    public final AppCompatImageView premiumButton;
    public final RelativeLayout layoutEdit;
    public final RelativeLayout removeWatermarkButton;
    public final RelativeLayout backButton;
    public final ToolBarBinding toolBar;
    public final View premiumBadge;
    public final View premiumBanner;

    /**
     * Takes the views in a fixed positional order. Several parameters share a type, so a subclass
     * that swaps two of them still compiles but wires the wrong view.
     */
    public EnhancerActivityBinding(Object component, View view, OneBannerContainer bannerContainer, OneNativeContainerNoMediaView nativeContainer, AppCompatImageView headerImage, ShapeableImageView shapeImage, AppCompatImageView closeImage, LinearLayout contentLayout, FrameLayout frameContainer, ToolBarBinding includedBinding, TextView titleText, LinearLayout footerLayout, RelativeLayout topLayout, View divider, RelativeLayout bottomLayout) {
        super(component, view, 1);
        this.bannerContainer = bannerContainer;
        this.nativeContainer = nativeContainer;
        this.headerImage = headerImage;
        this.shapeImage = shapeImage;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.frameContainer = frameContainer;
        this.includedBinding = includedBinding;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.topLayout = topLayout;
        this.divider = divider;
        this.bottomLayout = bottomLayout;
        // Each alias below points to the same object as one positional field, so a change through
        // either name reaches the same view. premiumIcon and premiumButton both refer to
        // headerImage, and layoutEdit and removeWatermarkButton both refer to topLayout.
        this.imageOriginal = shapeImage;
        this.layoutLoadingAds = divider;
        this.layoutBanner = contentLayout;
        this.layoutNative = nativeContainer;
        this.layoutAction = footerLayout;
        this.viewAnimated = closeImage;
        this.premiumIcon = headerImage;
        this.premiumButton = headerImage;
        this.layoutEdit = topLayout;
        this.removeWatermarkButton = topLayout;
        this.backButton = bottomLayout;
        this.toolBar = includedBinding;
        // findViewById searches the inflated tree from the root and returns null when no view has
        // that id. Code that reads premiumBadge or premiumBanner must handle null.
        this.premiumBadge = view.findViewById(v89.galberio.facechanger.aiheadshot.R.id.premium_badge);
        this.premiumBanner = view.findViewById(v89.galberio.facechanger.aiheadshot.R.id.premium_banner);
    }
}
