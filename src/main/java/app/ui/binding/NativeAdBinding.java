/*
 * Keeps the views of a screen built around a native ad as final fields, all filled once by the
 * constructor. These include a regular and a full-screen ad container, six image buttons, a header
 * with title, subtitle and body texts, a call-to-action, a Lottie animation and a footer. Only
 * animationController is mutable. It holds an OnBoardFullFragment, and the constructor leaves it
 * null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.onboard.OnBoardFullFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.core.adslib.sdk.viewcustom.OneNativeContainer;
import com.core.adslib.sdk.viewcustom.OneNativeContainerFullScreen;

public abstract class NativeAdBinding extends BindingBase {

    // Các trường dữ liệu (Data bindings)
    public final OneNativeContainer nativeAdContainer;
    public final OneNativeContainerFullScreen fullScreenAdContainer;
    public final AppCompatImageView iconView;
    public final AppCompatImageView backView;
    public final AppCompatImageView closeView;
    public final AppCompatImageView playView;
    public final AppCompatImageView shareView;
    public final AppCompatImageView menuView;
    public final RelativeLayout headerLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView bodyView;
    public final TextView ctaView;
    public final RelativeLayout ctaLayout;
    public final LottieAnimationView animationView;
    public final LinearLayout footerLayout;
    /**
     * Never set by the constructor, so any reader must handle null until other code assigns it.
     */
    public OnBoardFullFragment animationController;

    /**
     * Each parameter maps one-to-one to the field of the same name. Nothing is aliased or
     * converted, unlike the bindings that store one view under two names.
     */
    public NativeAdBinding(
            Object component,
            View view,
            OneNativeContainer nativeAdContainer,
            OneNativeContainerFullScreen fullScreenAdContainer,
            AppCompatImageView iconView,
            AppCompatImageView backView,
            AppCompatImageView closeView,
            AppCompatImageView playView,
            AppCompatImageView shareView,
            AppCompatImageView menuView,
            RelativeLayout headerLayout,
            TextView titleView,
            TextView subtitleView,
            TextView bodyView,
            TextView ctaView,
            RelativeLayout ctaLayout,
            LottieAnimationView animationView,
            LinearLayout footerLayout)
    {
        // The third argument to BindingBase is 0, as in the other abstract bindings here.
        super(component, view, 0);

        // GÁN BIẾN CỤC BỘ VÀO CÁC TRƯỜNG BINDING (final)
        this.nativeAdContainer = nativeAdContainer;
        this.fullScreenAdContainer = fullScreenAdContainer;
        this.iconView = iconView;
        this.backView = backView;
        this.closeView = closeView;
        this.playView = playView;
        this.shareView = shareView;
        this.menuView = menuView;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.ctaView = ctaView;
        this.ctaLayout = ctaLayout;
        this.animationView = animationView;
        this.footerLayout = footerLayout;
    }
}
