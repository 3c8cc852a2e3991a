/*
 * Robolectric tests of the daily free-use counters. Each test seeds the default shared preferences
 * as a returning user with all three counters at zero on a chosen day, launches the app through
 * AppDriver, then reads the preferences back. One test stores a past day and expects the counters
 * refilled from RemoteConfigManager and current_day moved to today. The other stores today and
 * expects the zeros to stay.
 */
package com.video.reface.galberio.firebase;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import app.testing.AppDriver;
import utils.FormatUtils;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigManagerTest {
    /**
     * Both seeding and assertions go through this one file, named after the package plus
     * _preferences, so the launch has to read the same file for the seeded values to matter.
     */
    private static SharedPreferences prefs() {
        Context app = AppDriver.context();
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** A returning user whose free uses are spent, last counted on the given day. */
    private static void spentOn(int day) {
        // commit writes synchronously, so the values are stored before launch() reads them.
        prefs().edit().putBoolean("first_open_app", false).putString("current_language_code", "en")
                .putInt("current_day", day).putInt("free_swap_image", 0).putInt("free_swap_video", 0)
                .putInt("free_ai_art", 0).commit();
    }

    @Test
    public void onANewDayTheSplashResetsTheFreeUsesToTheRemoteConfigDefaults() {
        // This day number cannot equal today's value from FormatUtils.dayFormat, so the launch
        // sees a new day.
        spentOn(20200101);
        new AppDriver().launch();
        RemoteConfigManager config = RemoteConfigManager.getInstance();
        // No remote values: each key reads as its default (1 use a day without the ads-config flags).
        assertEquals(1, config.getFreeSwapImage());
        assertEquals(config.getFreeSwapImage(), prefs().getInt("free_swap_image", -1));
        assertEquals(config.getFreeSwapVideo(), prefs().getInt("free_swap_video", -1));
        assertEquals(config.getFreeAiArt(), prefs().getInt("free_ai_art", -1));
        // Today's value is parsed exactly as the other test seeds it; a run that crosses midnight
        // between launch and this line would fail.
        assertEquals(Integer.parseInt(FormatUtils.dayFormat.format(new Date())), prefs().getInt("current_day", 0));
    }

    @Test
    public void onTheSameDayTheSpentFreeUsesStaySpent() {
        // Seeding today's own value means the launch must not refill the counters.
        spentOn(Integer.parseInt(FormatUtils.dayFormat.format(new Date())));
        new AppDriver().launch();
        assertEquals(0, prefs().getInt("free_swap_image", -1));
        assertEquals(0, prefs().getInt("free_ai_art", -1));
    }
}
