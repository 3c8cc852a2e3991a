/*
 * Covers first-run paths that start on the language screen. The plain onboarding pager ends on
 * main. A synced reward flag inserts the reward screen before main. A synced onboarding type picks
 * the full-image onboarding. After an app update the image onboarding runs instead. chooseEnglish
 * is the shared start and pageThrough goes on by pressing Continue on each page. Preferences and
 * package info are changed before the launch inside chooseEnglish, because they decide which
 * screen follows the language choice.
 */
package com.video.reface.faceswap.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.core.support.baselib.PrefsHelper;
import com.video.reface.faceswap.MainActivity;
import com.video.reface.faceswap.more.ActivityReward;
import com.video.reface.galberio.language.LanguageActivity;
import com.video.reface.galberio.language.LanguageActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.onboard.OnBoardFullFragment;
import app.onboard.OnboardFragment;
import app.testing.AppDriver;
import app.ui.binding.LanguageBinding;
import app.ui.binding.NativeAdFullBinding;
import app.ui.binding.OnBoardBinding;
import app.ui.binding.OnBoardImageBindingBase;
import app.ui.binding.OnboardingBinding;
import app.ui.binding.RewardActivityBinding;
import app.ui.binding.ViewPagerBindingBase;
import v89.galberio.facechanger.aiheadshot.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnBoardActivityTest {
    /** First run from the launcher: English chosen on the language screen. */
    static void chooseEnglish(AppDriver driver) {
        driver.launch();
        LanguageActivity language = driver.waitFor(LanguageActivity.class);
        LanguageBinding languageBinding = (LanguageBinding) LanguageActivity.getBinding(language);
        // The English row is found by its localized label string rather than by its position.
        LanguageActivityTest.tapRow(driver, languageBinding.rvLanguage, language.getString(R.string.language_en));
        driver.tap(languageBinding.btnDone);
    }

    /** First run: English on the language screen, then Continue on each onboarding page. */
    static OnBoardActivity pageThrough(AppDriver driver) {
        chooseEnglish(driver);
        OnBoardActivity onboarding = driver.waitFor(OnBoardActivity.class);
        OnBoardBinding binding = (OnBoardBinding) OnBoardActivity.getActivityBinding(onboarding);
        // The page count caps the taps, so the loop ends even if the screen never leaves.
        int pages = binding.pager.getAdapter().getItemCount();
        // A page whose full-screen ad fails moves on by itself, as Continue would.
        for (int taps = 0; driver.top() == onboarding && taps < pages; taps++) {
            int page = binding.pager.getCurrentItem();
            // ViewPager2 tags its page fragments "f" plus the position, so the current page's
            // fragment is found by that tag.
            OnboardFragment shown = (OnboardFragment) onboarding.getSupportFragmentManager().findFragmentByTag("f" + page);
            // The Continue button sits in the page's native ad binding.
            driver.tap(((NativeAdFullBinding) OnboardFragment.getNativeBinding(shown)).continueButton);
        }
        return onboarding;
    }

    @Test
    public void continueOnTheLastPageReachesMain() {
        AppDriver driver = new AppDriver();
        OnBoardActivity onboarding = pageThrough(driver);
        driver.waitFor(MainActivity.class);
        // Reaching main must also finish the onboarding screen, so Back can't return to it.
        assertTrue(onboarding.isFinishing());
        Context app = AppDriver.context();
        // The first run is over: the next start goes straight to the hub.
        assertEquals(false, app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getBoolean("first_open_app", true));
    }

    @Test
    public void aSyncedRewardFlagShowsTheRewardScreenWhoseFailedVideoGoesOnToMain() {
        // out of the ad library's test mode, with a synced flag list whose slot 22 is set
        AdsTestUtils.setIsAdsTest(false);
        PrefsHelper.getInstance(RuntimeEnvironment.getApplication())
                .storeString("flag_ads_10", "1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1");
        AppDriver driver = new AppDriver();
        pageThrough(driver);
        ActivityReward reward = driver.waitFor(ActivityReward.class);
        // Tapping rootLayout starts the reward video; when that video fails, the flow goes on to
        // main.
        driver.tap(((RewardActivityBinding) ActivityReward.getBinding(reward)).rootLayout);

        driver.waitFor(MainActivity.class);
        assertTrue(reward.isFinishing());
    }

    @Test
    public void aSyncedFlowTypeSevenStartsTheFullImageOnboardingWhichEndsOnMain() {
        // out of the ad library's test mode, with a synced ad config whose onboarding type is 7
        AdsTestUtils.setIsAdsTest(false);
        PrefsHelper prefs = PrefsHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.storeString("uapps", "{\"packId\": \"pack\"}");
        prefs.storeInt("rm_count_show_popup_detail", 7);
        AppDriver driver = new AppDriver();
        chooseEnglish(driver);
        OnBoardImageFullActivity onboarding = driver.waitFor(OnBoardImageFullActivity.class);
        // The pager binding is taken from the first child of the content view.
        ViewPagerBindingBase binding = DataBindingUtil.getBinding(((ViewGroup) onboarding.findViewById(android.R.id.content)).getChildAt(0));
        // Same cap as in pageThrough: at most one tvNext tap per page, stopping once the screen is
        // no longer on top.
        for (int taps = 0; driver.top() == onboarding && taps < binding.viewPager.getAdapter().getItemCount(); taps++) {
            OnBoardFullFragment shown = (OnBoardFullFragment) onboarding.getSupportFragmentManager()
                    .findFragmentByTag("f" + binding.viewPager.getCurrentItem());
            driver.tap(((OnboardingBinding) shown.dataBinding).tvNext);
        }

        driver.waitFor(MainActivity.class);
        assertTrue(onboarding.isFinishing());
    }

    @Test
    public void afterAnAppUpdateTheImageOnboardingPagesToMain() {
        AppDriver driver = new AppDriver();
        Context app = AppDriver.context();
        // Installed earlier, updated since: FormatUtils.isNewUser is false.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).lastUpdateTime += 86_400_000L;
        chooseEnglish(driver);
        OnBoardImageActivity onboarding = driver.waitFor(OnBoardImageActivity.class);
        OnBoardImageBindingBase binding = DataBindingUtil.getBinding(((ViewGroup) onboarding.findViewById(android.R.id.content)).getChildAt(0));
        // Exactly four nextText taps are made, each checked against pages 0 to 3 in turn, and the
        // fourth one leaves for main.
        for (int page = 0; page < 4; page++) {
            assertEquals(page, binding.viewPager.getCurrentItem());
            driver.tap(binding.nextText);
        }
        driver.waitFor(MainActivity.class);
        assertTrue(onboarding.isFinishing());
    }
}
