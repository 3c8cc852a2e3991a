/*
 * Builds the home hub. It creates the three tab fragments in order, hands them to a ViewPager2
 * that only the bottom bar can move, and highlights the first tab. Ads are set up only when
 * premium is off at creation: the banner always, and the interstitial only when remote config
 * enables it. Tabs open features through showHomePopupAd. After setup the hub posts the offer
 * check and marks the first run as over.
 */
package com.video.reface.faceswap;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.delegate.AppContainer;
import app.dialogs.ExitDialog;
import app.photo.ListAdapterHelper;
import app.ui.binding.MainActivityBinding;
import app.ui2.MainPageChangeListener;
import app.ui2.MyAdsListenerAdapter;
import app.ui2.OnboardPagerAdapter;

import billing.DispatchRunnable;

import callbacks.AdCallback2;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.MyInterListener;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.firebase.messaging.x_2;
import com.video.reface.faceswap.base.BaseActivity;
import com.video.reface.galberio.firebase.RemoteConfigManager;
import com.video.reface.faceswap.setting.SettingActivity;
import com.video.reface.galberio.iap.PremiumActivity;

import galberio.home.GalbeRioTypeFragment;

import java.util.ArrayList;

import prefs.EnhanceResultViewModel;
import project.MyProjectFragment;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * The home hub: a ViewPager2 of three tabs (0 Home tools = ListAdapterHelper, 1 Discover
 * templates = GalbeRioTypeFragment, 2 My Projects = MyProjectFragment) over a bottom bar, with
 * the Premium and Setting buttons. Features opened from the tabs go through showHomePopupAd;
 * back asks with the exit dialog.
 */
public class MainActivity extends BaseActivity<MainActivityBinding> {
    public static final int NONE = 0;
    /**
     * Tied to the activity lifecycle and null until onCreate assigns it, which showHomePopupAd
     * checks.
     */
    public AdManager adManager;
    /**
     * The order is the tab number used by the click handlers and by highlightTab.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding.activity = this;
        // Applies the activity variable at once, so the layout's click bindings reach these
        // handlers.
        dataBinding.invalidateAll();
        adManager = new AdManager(this, getLifecycle(), "MainActivity");

        fragments.add(new ListAdapterHelper());
        GalbeRioTypeFragment discoverFragment = new GalbeRioTypeFragment();
        Bundle bundle = new Bundle();
        // Discover receives its type, 0, as a fragment argument, which survives fragment
        // recreation.
        bundle.putInt("int_type_face_swap", 0);
        discoverFragment.setArguments(bundle);
        fragments.add(discoverFragment);
        fragments.add(new MyProjectFragment());
        // Swiping is off, so tabs change only through setCurrentItem from the bottom bar.
        dataBinding.pager.setUserInputEnabled(false);
        // Keeps all three pages alive offscreen, so switching tabs does not recreate the
        // fragments.
        dataBinding.pager.setOffscreenPageLimit(fragments.size());
        dataBinding.pager.setAdapter(new OnboardPagerAdapter(this, fragments));
        dataBinding.pager.registerOnPageChangeCallback(new MainPageChangeListener(this));
        // The pager starts on tab 0, so its icon and title are lit first.
        highlightDorlaNiaTab(this);

        // Premium is read once at creation. With premium the whole ad area is hidden and no ad is
        // loaded.
        if (x_2.g.a) {
            dataBinding.layoutAds.setVisibility(View.GONE);
        } else {
            // Only the first id of the returned id array is used, both for the banner here and for
            // the interstitial below.
            adManager.initBanner(dataBinding.bannerContainer.getFrameContainer(), AdsTestUtils.admob_banner_other1(this)[0],
                    false, false, new MyAdsListenerAdapter(this, 0));
            if (RemoteConfigManager.getInstance().isInterAdsEnabled()) {
                adManager.initPopupAlways(AdsTestUtils.getPopInAppDetailAds(this)[0]);
            }
        }
        // The New Year offer opens on top when it runs.
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, 9));
        // Reaching the hub ends the first run: the next start skips language and onboarding.
        ((EnhanceResultViewModel) AppContainer.get(this).store).putBoolean("first_open_app", false);
    }

    /**
     * Shows the home interstitial, then runs listener.onAdsClose(); with premium, no ad manager or
     * interstitials off, it runs at once.
     */
    public void showHomePopupAd(MyInterListener listener) {
        // Premium is read on every call, so a purchase made after creation skips the ad here. For
        // example, with premium off, a manager present and interstitials on, the ad shows and the
        // listener waits for it to close.
        if (x_2.g.a || adManager == null || !RemoteConfigManager.getInstance().isInterAdsEnabled()) {
            listener.onAdsClose();
        } else {
            adManager.showPopupAlways(listener);
        }
    }

    public void onClickPremium(View view) {
        PremiumActivity.launch(this);
    }

    public void onClickSetting(View view) {
        startActivity(SettingActivity.class);
    }

    public void onClickHome(View view) {
        // false switches pages without the scroll animation.
        dataBinding.pager.setCurrentItem(0, false);
    }

    public void onClickDiscovery(View view) {
        dataBinding.pager.setCurrentItem(1, false);
    }

    public void onClickProject(View view) {
        dataBinding.pager.setCurrentItem(2, false);
    }

    @Override
    public void onBack() {
        // Back never finishes the activity directly; the dialog's callback decides what happens.
        ExitDialog dialog = new ExitDialog(this, 0);
        dialog.callback = new AdCallback2(this, 0);
        dialog.show();
    }

    /**
     * All four of these methods return the same hub binding, letting each tab's code reach the
     * hub's views.
     */
    public static ViewDataBinding bindingForHome(MainActivity activity) {
        return activity.dataBinding;
    }

    public static ViewDataBinding bindingForDiscover(MainActivity activity) {
        return activity.dataBinding;
    }

    public static ViewDataBinding bindingForProject(MainActivity activity) {
        return activity.dataBinding;
    }

    public static ViewDataBinding bindingForDorlaNia(MainActivity activity) {
        return activity.dataBinding;
    }

    // Tab 0 (Home tools), tab 1 (Discover) and tab 2 (My Projects) each light their icon and title.
    public static void highlightDorlaNiaTab(MainActivity activity) {
        highlightTab(activity, 0);
    }

    public static void highlightDiscoverTab(MainActivity activity) {
        highlightTab(activity, 1);
    }

    public static void highlightProjectTab(MainActivity activity) {
        highlightTab(activity, 2);
    }

    /**
     * Exactly one icon and title pair ends up selected. For example, tab 1 selects iconDiscovery
     * and tvDiscovery and clears the other four, while a tab outside 0 to 2 clears all six. A null
     * binding makes the call a no-op.
     */
    public static void highlightTab(MainActivity activity, int tab) {
        MainActivityBinding binding = activity.dataBinding;
        if (binding == null) {
            return;
        }
        binding.iconHome.setSelected(tab == 0);
        binding.tvHome.setSelected(tab == 0);
        binding.iconDiscovery.setSelected(tab == 1);
        binding.tvDiscovery.setSelected(tab == 1);
        binding.iconProject.setSelected(tab == 2);
        binding.tvProject.setSelected(tab == 2);
    }
}
