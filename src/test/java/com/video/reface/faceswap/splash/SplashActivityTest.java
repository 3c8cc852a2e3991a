/*
 * Checks what happens when the app starts. On a first run, the splash chain must end on the
 * language picker and store a token that the local server accepts. On a new day, the free-use
 * counters are refilled from remote config, while a second start on the same day leaves a spent
 * counter alone.
 */
package com.video.reface.faceswap.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.video.reface.faceswap.sv.AIService;
import com.video.reface.galberio.firebase.RemoteConfigManager;
import com.video.reface.galberio.language.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Date;

import app.delegate.AppContainer;
import app.testing.AppDriver;
import prefs.EnhanceResultViewModel;
import utils.FormatUtils;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstRunRoutesToLanguageWithServerToken() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.waitFor(LanguageActivity.class);
        // driver.reached lists the activities in the order they opened.
        assertEquals(Arrays.asList("SplashActivity", "SplashResultActivity", "LanguageActivity"), driver.reached);

        String token = AppContainer.getInstance(AppDriver.app()).getToken();
        // The token can still be empty just after the language screen appears. Polling 50 times at
        // 100 ms waits up to 5 seconds for it.
        for (int i = 0; i < 50 && token.isEmpty(); i++) {
            Thread.sleep(100);
            token = AppContainer.getInstance(AppDriver.app()).getToken();
        }
        // The local server knows the stored token: a call that needs it is accepted.
        assertEquals(200, AIService.get().getService().postReport(token, "t1", "test").blockingFirst().code());
    }

    @Test
    public void newDayResetsFreeCountersFromRemoteConfig() {
        AppDriver driver = new AppDriver();
        AppContainer prefs = AppContainer.getInstance(AppDriver.app());
        EnhanceResultViewModel store = (EnhanceResultViewModel) prefs.store;
        // The day is held as an integer from FormatUtils.dayFormat, so it can be stored, compared
        // and stepped back by one.
        int today = Integer.parseInt(FormatUtils.dayFormat.format(new Date()));
        // What an earlier run left: yesterday's day and its free uses spent.
        store.putInt(today - 1, "current_day");
        for (String key : new String[] {"free_swap_image", "free_swap_video", "free_ai_art"}) {
            // A zero in each counter stands for free uses already spent.
            prefs.putInt(0, key);
        }
        driver.launch();
        RemoteConfigManager config = RemoteConfigManager.getInstance();
        assertEquals(today, prefs.getIntPref(0, "current_day"));
        // The -1 default makes a missing key fail instead of matching a stored value.
        assertEquals(config.getFreeSwapImage(), prefs.getIntPref(-1, "free_swap_image"));
        assertEquals(config.getFreeSwapVideo(), prefs.getIntPref(-1, "free_swap_video"));
        assertEquals(config.getFreeAiArt(), prefs.getIntPref(-1, "free_ai_art"));
        // A positive config value keeps the reset distinguishable from the spent value of 0.
        assertTrue(config.getFreeSwapImage() > 0);

        // A second start on the same day leaves the spent counter as it is.
        prefs.putInt(0, "free_swap_image");
        driver.launch();
        // The counter must still read 0 after a second launch on the same day.
        assertEquals(0, prefs.getIntPref(-1, "free_swap_image"));
    }
}
