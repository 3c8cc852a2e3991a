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

    public final AppCompatImageView iconHome;

    public final AppCompatImageView iconProject;

    public final AppCompatImageView iconDiscovery;

    public final AppCompatImageView iconSetting;

    public final LinearLayout bottomBar;

    public final TextView tvHome;

    public final TextView tvProject;

    public final TextView tvSetting;

    public final ViewPager2 pager;

    public final AppCompatImageView iconPremium;

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public MainActivity activity;

    /**
     * Subclasses pass views by position, so the argument order must match this signature. Several
     * parameters are stored under other names: linearLayout becomes bottomBar, pagerMain becomes
     * pager, nativeContainerNoMediaLayout becomes nativeContainer.
     */
    public MainActivityBinding(Object bindingComponent, View view, OneBannerContainer bannerContainer, OneNativeContainerNoMediaView nativeContainerNoMediaLayout, AppCompatImageView imgIconHome, AppCompatImageView imgIconProject, AppCompatImageView imgIconDiscovery, AppCompatImageView imgIconSetting, LinearLayout linearLayout, TextView txtTitleHome, TextView txtTitleProject, TextView txtTitleSetting, ViewPager2 pagerMain, AppCompatImageView imgIconPremium) {
        super(bindingComponent, view, 0);
        this.bannerContainer = bannerContainer;
        this.nativeContainer = nativeContainerNoMediaLayout;
        this.iconHome = imgIconHome;
        this.iconProject = imgIconProject;
        this.iconDiscovery = imgIconDiscovery;
        this.iconSetting = imgIconSetting;
        this.bottomBar = linearLayout;
        this.tvHome = txtTitleHome;
        this.tvProject = txtTitleProject;
        this.tvSetting = txtTitleSetting;
        this.pager = pagerMain;
        this.iconPremium = imgIconPremium;
    }
}
