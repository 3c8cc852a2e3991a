/*
 * Robolectric tests of language selection, both on the first run and from Settings. Each test
 * drives the app through AppDriver, picks a row in the language list with tapRow and presses Done.
 * It then checks the saved current_language_code preference, MyApplication's languageCode and text
 * on the next screen in the chosen language. The Settings test reuses
 * GalbeRioTypeFragmentTest.openMain for a returning English user and expects Settings and the
 * language screen finished and a fresh hub.
 */
package com.video.reface.galberio.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.reface.faceswap.MyApplication;
import com.video.reface.faceswap.MainActivity;
import com.video.reface.faceswap.onboard.OnBoardActivity;
import com.video.reface.faceswap.setting.SettingActivity;

import galberio.home.GalbeRioTypeFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.testing.AppDriver;
import app.ui.binding.LanguageBinding;
import app.ui.binding.MainActivityBinding2;
import app.ui.binding.NativeAdFullBinding;
import app.onboard.OnboardFragment;
import androidx.fragment.app.Fragment;
import v89.galberio.facechanger.aiheadshot.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LanguageActivityTest {
    /** Taps the row showing the text, as a user would. */
    public static void tapRow(AppDriver driver, RecyclerView list, String text) {
        // findText may return a view nested inside a row; the loop climbs until the parent is the
        // list itself, so the tap goes to the whole row item.
        View v = AppDriver.findText(list, text);
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        driver.tap(v);
    }

    @Test
    public void firstRunChoiceOfFrenchIsSavedAndTheNextScreenSpeaksIt() {
        AppDriver driver = new AppDriver();
        // No preferences are seeded, so this is a first run, which the next wait expects to open
        // the language screen.
        driver.launch();
        LanguageActivity language = driver.waitFor(LanguageActivity.class);
        LanguageBinding binding = (LanguageBinding) LanguageActivity.getBinding(language);
        // Flow 9 shows Done two seconds after the screen opens.
        driver.settle(java.time.Duration.ofSeconds(3));
        tapRow(driver, binding.rvLanguage, language.getString(R.string.language_fr));
        assertEquals(View.VISIBLE, binding.btnDone.getVisibility());
        driver.tap(binding.btnDone);
        OnBoardActivity onboarding = driver.waitFor(OnBoardActivity.class);

        Context app = AppDriver.context();
        assertEquals("fr", app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getString("current_language_code", null));
        // The change must reach both the stored preference and the in-memory code.
        assertEquals("fr", MyApplication.instance.languageCode);
        // The first fragment in the onboarding manager is taken as the page on show.
        Fragment page = onboarding.getSupportFragmentManager().getFragments().get(0);
        TextView next = ((NativeAdFullBinding) OnboardFragment.getNativeBinding((OnboardFragment) page)).continueButton;
        // The French text expected on the first onboarding page's continue button.
        assertEquals("Continuer", next.getText().toString());
    }

    @Test
    public void fromSettingsAChoiceClosesSettingsAndTheHubComesBackInThatLanguage() {
        AppDriver driver = new AppDriver();
        // openMain seeds English, so the hub starts in English before the change.
        MainActivity main = GalbeRioTypeFragmentTest.openMain(driver);
        driver.tap(((MainActivityBinding2) MainActivity.bindingForHome(main)).iconSetting);
        SettingActivity settings = driver.waitFor(SettingActivity.class);
        // The language entry is found in recycle_item by its text.
        tapRow(driver, settings.findViewById(R.id.recycle_item), settings.getString(R.string.choose_language));
        LanguageActivity language = driver.waitFor(LanguageActivity.class);
        LanguageBinding binding = (LanguageBinding) LanguageActivity.getBinding(language);
        tapRow(driver, binding.rvLanguage, language.getString(R.string.language_de));
        driver.tap(binding.btnDone);

        // Both screens must be finishing, so Settings does not reappear over the hub.
        assertTrue(language.isFinishing());
        assertTrue(settings.isFinishing());
        MainActivity hub = driver.waitFor(MainActivity.class);
        // A different MainActivity instance: the hub is recreated rather than reused.
        assertNotSame(main, hub);
        // The German text the new hub is expected to show.
        assertNotNull(AppDriver.findText(hub.getWindow().getDecorView(), "Meine Projekte"));
        // A change made from Settings must not route through onboarding or the paywall.
        assertFalse(driver.reached.contains("OnBoardActivity") || driver.reached.contains("PremiumActivity"));
        Context app = AppDriver.context();
        assertEquals("de", app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getString("current_language_code", null));
    }
}
