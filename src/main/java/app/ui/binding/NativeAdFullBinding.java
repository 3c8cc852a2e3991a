/*
 * Holds the views of a native-ad layout as public final fields for subclasses. The constructor
 * stores each view under its ad-layout name and again under a second name. Each pair refers to the
 * same object, so code using either set of names acts on one view. No binding logic is added
 * beyond BindingBase.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.core.adslib.sdk.viewcustom.OneNativeContainerFullScreen;
import com.core.adslib.sdk.viewcustom.OneNativeSmallContainer;

public abstract class NativeAdFullBinding extends BindingBase {
    /**
     * These fields, in order, match the constructor parameters; subclasses must pass views in that
     * order.
     */
    public final OneNativeContainerFullScreen adFullscreenNative;
    public final OneNativeSmallContainer adView;
    public final LinearLayout adViewAdUnit;
    public final AppCompatImageView adviewAdChoices;
    public final AppCompatImageView adviewCall;
    public final AppCompatImageView adviewAdIcon;
    public final AppCompatImageView adviewLoading;
    public final AppCompatImageView adViewOption;
    public final TextView adviewBody;
    public final TextView adviewTitle;
    public final TextView adviewAction;
    public final FrameLayout adviewMedia;
    public final LinearLayout nativeAdViewChild;
    public final RelativeLayout nativeLayoutAdsUnit;
    public final LinearLayout nativeFullScreenAdViewUnit;

    /** The names OnboardFragment (fragment_onboard) reads for the same views. */
    public final OneNativeContainerFullScreen fullScreenAdContainer;
    /**
     * The same object as adView.
     */
    public final OneNativeSmallContainer smallAdContainer;
    /**
     * contentLayout is adViewAdUnit, actionLayout is nativeAdViewChild, and extraLayout is
     * nativeFullScreenAdViewUnit.
     */
    public final LinearLayout contentLayout, actionLayout, extraLayout;
    /**
     * dotFirst is adviewAdChoices, dotSecond is adviewCall, dotThird is adviewAdIcon, dotFourth is
     * adviewLoading, and previewImage is adViewOption.
     */
    public final AppCompatImageView dotFirst, dotSecond, dotThird, dotFourth, previewImage;
    /**
     * descText is adviewBody and continueButton is adviewTitle. titleText is adviewAction, not
     * adviewTitle, so setting titleText changes the action view.
     */
    public final TextView descText, continueButton, titleText;
    public final FrameLayout frameContainer;
    public final RelativeLayout footerLayout;

    /**
     * Fifteen views, then the two leading arguments, which are forwarded to BindingBase with 0.
     */
    public NativeAdFullBinding(final Object bindingComponent, final View root, final OneNativeContainerFullScreen adFullscreenNative, final OneNativeSmallContainer adView, final LinearLayout adViewAdUnit, final AppCompatImageView adviewAdChoices, final AppCompatImageView adviewCall, final AppCompatImageView adviewAdIcon, final AppCompatImageView adviewLoading, final AppCompatImageView adViewOption, final TextView adviewBody, final TextView adviewTitle, final TextView adviewAction, final FrameLayout adviewMedia, final LinearLayout nativeAdViewChild, final RelativeLayout nativeLayoutAdsUnit, final LinearLayout nativeFullScreenAdViewUnit) {
        super(bindingComponent, root, 0);
        this.adFullscreenNative = adFullscreenNative;
        this.adView = adView;
        this.adViewAdUnit = adViewAdUnit;
        this.adviewAdChoices = adviewAdChoices;
        this.adviewCall = adviewCall;
        this.adviewAdIcon = adviewAdIcon;
        this.adviewLoading = adviewLoading;
        this.adViewOption = adViewOption;
        this.adviewBody = adviewBody;
        this.adviewTitle = adviewTitle;
        this.adviewAction = adviewAction;
        this.adviewMedia = adviewMedia;
        this.nativeAdViewChild = nativeAdViewChild;
        this.nativeLayoutAdsUnit = nativeLayoutAdsUnit;
        this.nativeFullScreenAdViewUnit = nativeFullScreenAdViewUnit;
        // The aliases are assigned from the same parameters as the originals. Because both are
        // final, each pair stays identical for the binding's lifetime.
        this.fullScreenAdContainer = adFullscreenNative;
        this.smallAdContainer = adView;
        this.contentLayout = adViewAdUnit;
        this.dotFirst = adviewAdChoices;
        this.dotSecond = adviewCall;
        this.dotThird = adviewAdIcon;
        this.dotFourth = adviewLoading;
        this.previewImage = adViewOption;
        this.descText = adviewBody;
        this.continueButton = adviewTitle;
        this.titleText = adviewAction;
        this.frameContainer = adviewMedia;
        this.actionLayout = nativeAdViewChild;
        this.footerLayout = nativeLayoutAdsUnit;
        this.extraLayout = nativeFullScreenAdViewUnit;
    }
}
