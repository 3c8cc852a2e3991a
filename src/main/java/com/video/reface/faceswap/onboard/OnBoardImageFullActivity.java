/*
 * Hosts the onboarding pager and ends onboarding in one of three ways: the reward screen, a popup
 * interstitial or MainActivity. onCreate builds the AdManager, attaches OnboardPagerAdapter with
 * an OnboardImagePageListener, and preloads the popup ad. The public handler, runnable and flags
 * are shared with the page listener, the fragments and the ad callbacks, and onResume and
 * onDestroy act on them.
 */
package com.video.reface.faceswap.onboard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.ai.ui.BackPopupCallback;
import app.delegate.AppContainer;
import app.onboard.OnboardImagePageListener;
import app.ui.binding.ViewPagerBindingBase;
import app.ui2.OnboardPagerAdapter;

import analytics.AnalyticsLogger;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.firebase.messaging.BillingManager;
import com.video.reface.faceswap.MainActivity;
import com.video.reface.faceswap.base.BaseActivity;
import com.video.reface.galberio.firebase.RemoteConfigManager;
import com.video.reface.faceswap.more.ActivityReward;

import config.Preconditions2;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * Onboarding variant 7: five full-screen image pages (OnBoardFullFragment) with native ads
 * between them. The pages move on by themselves (their handler and nextRunnable) or by Next; the
 * last Next ends onboarding like OnBoardActivity (reward screen, popup ad, MainActivity).
 */
public class OnBoardImageFullActivity extends BaseActivity<ViewPagerBindingBase> {
    public static final int INITIAL_STATE = 0;
    public AdManager adManager;
    /**
     * May stay null; onDestroy removes all its pending callbacks so no queued page advance runs
     * after the activity is gone.
     */
    public Handler handler;
    public Runnable nextRunnable;
    public int currentPosition;
    public boolean isBackward;
    // Set by the ad listeners when an ad was tapped; the screen goes on to MainActivity on return.
    public boolean adClicked;
    /**
     * Second ad-click flag; onResume treats it the same as adClicked and resets both.
     */
    public boolean isAdClicked;

    @Override
    public int getLayout() {
        return R.layout.onboard_activity_style_full;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adManager = new AdManager(this, getLifecycle(), "OnBoardImageFullActivity");
        OnboardPagerAdapter adapter = new OnboardPagerAdapter(this);
        dataBinding.viewPager.setAdapter(adapter);
        dataBinding.viewPager.registerOnPageChangeCallback(new OnboardImagePageListener(this));
        if (AppContainer.getInstance(this).isFirstOpen()) {
            AnalyticsLogger.logEventWithBundle(this, "FIRST_OPEN_ONBOARD", new Bundle());
        }
        // Preloads the popup with the first id from getPopInAppDetailAds. This uses the same
        // purchase, network and remote-config test that finishOnboarding applies before
        // showPopupAlways.
        if (!BillingManager.instance.isPurchased && Preconditions2.isNetworkAvailable(this) && RemoteConfigManager.getInstance().isInterAdsEnabled()) {
            adManager.initPopupAlways(AdsTestUtils.getPopInAppDetailAds(this)[0]);
        }
    }

    public void onClickNext(View view) {
        // A missing adapter counts as zero pages, so with page 0 the test 0 < -1 fails and Next
        // goes straight to finishOnboarding.
        int count = dataBinding.viewPager.getAdapter() == null ? 0 : dataBinding.viewPager.getAdapter().getItemCount();
        int page = dataBinding.viewPager.getCurrentItem();
        // The event is numbered from one: Next on page index 0 logs "intro 1".
        AnalyticsLogger.logEvent(this, "intro " + (page + 1));
        // With five pages, indices 0 to 3 advance and Next on index 4 ends onboarding.
        if (page < count - 1) {
            dataBinding.viewPager.setCurrentItem(page + 1);
        } else {
            finishOnboarding();
        }
    }

    public void goToPreviousPage() {
        int page = dataBinding.viewPager.getCurrentItem();
        // Does nothing on the first page; there is no wrap-around.
        if (page > 0) {
            dataBinding.viewPager.setCurrentItem(page - 1);
        }
    }

    public void finishOnboarding() {
        if (AppContainer.getInstance(this).isFirstOpen()) {
            int[] flag = AdsTestUtils.getFlagAds(this);
            // On a first open, a non-purchasing user whose ad flag at index 22 is positive goes to
            // ActivityReward instead of the popup. The length check keeps a short flag array from
            // throwing.
            if (flag.length > 22 && flag[22] > 0 && !BillingManager.instance.isPurchased) {
                startActivity(ActivityReward.class);
                finish();
                return;
            }
        }
        // On the popup path this method neither starts MainActivity nor finishes; that is left to
        // the BackPopupCallback built with this activity and 11.
        if (!BillingManager.instance.isPurchased && adManager != null && Preconditions2.isNetworkAvailable(this)
                && RemoteConfigManager.getInstance().isInterAdsEnabled()) {
            adManager.showPopupAlways(new BackPopupCallback(this, 11));
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    /**
     * An empty body makes BaseActivity's back hook do nothing on this screen.
     */
    @Override
    public void onBack() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both flags are cleared before navigating, so a later resume does not start MainActivity
        // a second time.
        if (adClicked || isAdClicked) {
            adClicked = false;
            isAdClicked = false;
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy; removeCallbacksAndMessages(null) drops every pending
        // runnable and message of the handler.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
