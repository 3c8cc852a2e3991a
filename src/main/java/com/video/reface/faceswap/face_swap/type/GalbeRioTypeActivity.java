/*
 * Hosts a GalbeRioTypeFragment for the face-swap type read from the int_type_face_swap extra, with
 * the toolbar title and bottom bar chosen by that type. onCreate sets up the bar, title and
 * fragment, and prepares the always-shown popup when x_2.g.a is false and popups are enabled.
 * onBack and showPopupThen either show a popup or go straight on, to finishing or to the listener.
 * initBannerBottomAds separately fills the bottom ad area from remote config.
 */
package com.video.reface.faceswap.face_swap.type;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import app.encoding.AdUtils;

import app.ui.binding.AdContainerBase;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.MyInterListener;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.firebase.messaging.x_2;
import com.video.reface.faceswap.base.BaseActivity;
import com.video.reface.galberio.firebase.RemoteConfigManager;

import app.ai.ui.BackPopupCallback;

import galberio.home.GalbeRioTypeFragment;

import swaptype.ActivityClickListener;
import swaptype.AdCloseCallback;

import v89.galberio.facechanger.aiheadshot.R;

public class GalbeRioTypeActivity extends BaseActivity {
    public GalbeRioTypeFragment typeFragment;
    /**
     * Serves as the type used when the extra is absent, and as the index of the first ad unit id
     * in the AdsTestUtils arrays.
     */
    public static final int DEFAULT_VALUE = 0;
    public AdManager adManager;

    public ViewDataBinding getBinding() {
        return dataBinding;
    }

    @Override
    public final int getLayout() {
        return R.layout.activity_type_file;
    }

    @Override
    public final void initToolbar() {
        ((AdContainerBase) dataBinding).toolBar.backButton.setOnClickListener(new ActivityClickListener(this, DEFAULT_VALUE));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int typeGalbeRio = getIntent().getIntExtra("int_type_face_swap", DEFAULT_VALUE);

        adManager = new AdManager(this, getLifecycle(), "GalbeRioTypeActivity");

        // Types 1 and 2 show the bottom bar; 3, 0 (no extra) and any other value hide it.
        if (typeGalbeRio == 1 ||
                typeGalbeRio == 2) {
            ((AdContainerBase) dataBinding).bottomLayout.setVisibility(View.VISIBLE);
        } else {
            ((AdContainerBase) dataBinding).bottomLayout.setVisibility(View.GONE);
        }

        String title = "";
        // Type 3 gets the video title, types 1 and 2 the photo title, and any other value keeps
        // the empty string.
        switch (typeGalbeRio) {
            case 1 -> title = getString(R.string.face_swap_photo);
            case 2 -> title = getString(R.string.face_swap_photo);
            case 3 -> title = getString(R.string.face_swap_video);
        }

        ((AdContainerBase) dataBinding).toolBar.titleText.setText(title);

        AdUtils.applyEdgeToEdge(((AdContainerBase) dataBinding).bottomLayout);

        // On first creation the fragment is added with a single transaction, keyed only by the
        // container id and with no tag; afterwards the restored fragment is reused.
        if (savedInstanceState == null) {
            typeFragment = new GalbeRioTypeFragment();
            Bundle bundle = new Bundle();
            // The fragment receives the same type under the same key.
            bundle.putInt("int_type_face_swap", typeGalbeRio);
            typeFragment.setArguments(bundle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, typeFragment, null);
            transaction.commit();
        } else {
            // The cast assumes the container holds a GalbeRioTypeFragment, and findFragmentById
            // returns null if it holds no fragment.
            typeFragment = (GalbeRioTypeFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }

        ((AdContainerBase) dataBinding).bottomLayout.setOnClickListener(new ActivityClickListener(this, 1));

        if (!x_2.g.a && RemoteConfigManager.getInstance().isPopupEnabled()) {
            String popUp = AdsTestUtils.admob_popup_detail11(this)[DEFAULT_VALUE];
            adManager.initPopupAlways(popUp);
        }
    }

    /**
     * Reads config_banner_swap_type, defaulting to 1, so with x_2.g.a false and no config set it
     * loads a collapsible banner into adLayout.
     */
    public final void initBannerBottomAds() {
        // 0 hides the ad area, 3 shows a native ad, any other value a banner (collapsible when 1)
        int bannerSetting = RemoteConfigManager.getInstance().getInt("config_banner_swap_type", 1);
        if (x_2.g.a || bannerSetting == 0) {
            ((AdContainerBase) dataBinding).adLayout.setVisibility(View.GONE);
        } else {
            ((AdContainerBase) dataBinding).adLayout.setVisibility(View.VISIBLE);
            if (bannerSetting == 3) {
                ((AdContainerBase) dataBinding).bannerContainer.setVisibility(View.GONE);
                ((AdContainerBase) dataBinding).nativeAdContainer.setVisibility(View.VISIBLE);

                AdUtils.loadNativeAd(this, adManager, ((AdContainerBase) dataBinding).nativeAdContainer, new AdCloseCallback(this, 1));
            } else {
                boolean isCollapsable = bannerSetting == 1;
                adManager.initBanner(((AdContainerBase) dataBinding).bannerContainer.getFrameContainer(), AdsTestUtils.admob_banner_other1(this)[DEFAULT_VALUE],
                        isCollapsable, false, new AdCloseCallback(this, DEFAULT_VALUE));
            }
        }
    }

    @Override
    public final void onBack() {
        // On the popup path the activity is not finished here, and what follows the popup is left
        // to BackPopupCallback; the null check covers any call made before onCreate creates
        // adManager.
        if (!x_2.g.a && adManager != null &&
                RemoteConfigManager.getInstance().isPopupEnabled()) {
            adManager.showPopupBackNoFan(new BackPopupCallback(this, 7));
        } else {
            this.finish();
        }
    }

    /**
     * When no popup may be shown, listener.onAdsClose is called directly, so callers get the same
     * continuation on both paths.
     */
    public final void showPopupThen(MyInterListener listener) {
        if (x_2.g.a || adManager == null || !RemoteConfigManager.getInstance().isPopupEnabled()) {
            listener.onAdsClose();
        } else {
            adManager.showPopupAlways(listener);
        }
    }
}
