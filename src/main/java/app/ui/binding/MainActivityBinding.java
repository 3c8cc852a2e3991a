/*
 * Abstract holder for the main screen layout. It stores the banner and native ad containers, the
 * icon and title views for the bottom navigation items, a premium icon, the view pager, an ads
 * layout and a MainActivity reference. A concrete subclass supplies all views through the
 * constructor, which only assigns fields and does no binding work.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.core.adslib.sdk.viewcustom.OneNativeContainerNoMediaView;
import com.video.reface.faceswap.MainActivity;

public abstract class MainActivityBinding extends BindingBase {

    public final OneBannerContainer bannerContainer;

    public final OneNativeContainerNoMediaView nativeContainer;

    public final AppCompatImageView iconSetting;

    public final AppCompatImageView iconDiscovery;

    public final AppCompatImageView iconHome;

    public final AppCompatImageView iconProject;

    public final LinearLayout layoutAds;

    public final TextView tvDiscovery;

    public final TextView tvHome;

    public final TextView tvProject;

    public final ViewPager2 pager;

    public final AppCompatImageView iconPremium;

    /**
     * A plain field: assigning it does not mark the binding dirty or schedule a rebind here.
     */
    public MainActivity activity;

    /**
     * Subclasses pass views by position, so the argument order must match this signature. Several
     * parameters are stored under other names: linearLayout becomes layoutAds, pagerMain becomes
     * pager, nativeContainerNoMediaLayout becomes nativeContainer.
     */
    public MainActivityBinding(Object bindingComponent, View view, OneBannerContainer bannerContainer, OneNativeContainerNoMediaView nativeContainerNoMediaLayout, AppCompatImageView imgIconSetting, AppCompatImageView imgIconDiscovery, AppCompatImageView imgIconHome, AppCompatImageView imgIconProject, LinearLayout linearLayout, TextView txtTitleDiscovery, TextView txtTitleHome, TextView txtTitleProject, ViewPager2 pagerMain, AppCompatImageView imgIconPremium) {
        super(bindingComponent, view, 0);
        this.bannerContainer = bannerContainer;
        this.nativeContainer = nativeContainerNoMediaLayout;
        this.iconSetting = imgIconSetting;
        this.iconDiscovery = imgIconDiscovery;
        this.iconHome = imgIconHome;
        this.iconProject = imgIconProject;
        this.layoutAds = linearLayout;
        this.tvDiscovery = txtTitleDiscovery;
        this.tvHome = txtTitleHome;
        this.tvProject = txtTitleProject;
        this.pager = pagerMain;
        this.iconPremium = imgIconPremium;
    }
}
