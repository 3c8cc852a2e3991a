/*
 * Tests the settings screen reached from the main screen: the version row, the Facebook icon, the
 * privacy policy entry and purchase restore. openSettings writes preferences that skip the
 * first-run flow and pick English, then launches the app and taps the settings icon. tapItem looks
 * an entry up by item id in the adapter, scrolls until its row is bound, and taps it. The binding
 * helper reads the data binding of the content view's first child, with its type taken from the
 * caller.
 */
package com.video.reface.faceswap.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.PlayStoreStub;
import com.google.firebase.messaging.x_2;
import com.video.reface.faceswap.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.testing.AppDriver;
import app.ui.binding.ActivityPolicyBinding;
import app.ui.binding.ActivitySettingBinding;
import app.ui.binding.MainActivityBinding;
import app.ui.binding.SettingBindingImpl;
import v89.galberio.facechanger.aiheadshot.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingActivityTest {
    /**
     * The generic return lets each caller choose the binding type. A mismatch fails with
     * ClassCastException where the result is assigned.
     */
    static <T extends ViewDataBinding> T binding(Activity a) {
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** A returning user opens Settings from the main screen. */
    static SettingActivity openSettings(AppDriver driver) {
        Context app = AppDriver.context();
        // commit writes synchronously, so both values are stored before launch reads them.
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("first_open_app", false).putString("current_language_code", "en").commit();
        driver.launch();
        MainActivity main = driver.waitFor(MainActivity.class);
        MainActivityBinding mainBinding = binding(main);
        driver.tap(mainBinding.iconSetting);
        return driver.waitFor(SettingActivity.class);
    }

    /** Taps the settings entry with that item id (ItemActionHandler's numbering). */
    static void tapItem(AppDriver driver, SettingActivity settings, int id) {
        RecyclerView list = ((ActivitySettingBinding) binding(settings)).rvSetting;
        // The position stays -1 when no item has the id, and the tap then fails on a null view
        // holder. If the id appears twice, the last match wins.
        int position = -1;
        for (int i = 0; i < settings.adapter.items.size(); i++) {
            if (settings.adapter.items.get(i).id == id) position = i;
        }
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is scrolled and settled first.
        list.scrollToPosition(position);
        driver.settle();
        driver.tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void theFacebookIconOpensTheAppsPageUnderTheVersionRow() {
        AppDriver driver = new AppDriver();
        SettingActivity settings = openSettings(driver);
        // The version row must show the version string formatted with "1.0".
        assertEquals(settings.getString(R.string.version, "1.0"), ((ActivitySettingBinding) binding(settings)).tvVersion.getText().toString());
        driver.tap(((SettingBindingImpl) binding(settings)).facebookImageView);
        Intent page = driver.outside.get(driver.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The view intent's data must be exactly the setting_facebook string resource.
        assertEquals(settings.getString(R.string.setting_facebook), page.getDataString());
    }

    @Test
    public void privacyPolicyOpensThePolicyPage() {
        AppDriver driver = new AppDriver();
        SettingActivity settings = openSettings(driver);
        // Item id 8 is the entry that leads to PolicyActivity, as the next wait requires.
        tapItem(driver, settings, 8);
        PolicyActivity page = driver.waitFor(PolicyActivity.class);
        ActivityPolicyBinding pb = binding(page);
        // The shadow reports the last URL handed to the web view, which must be the link_policy
        // string.
        assertEquals(page.getString(R.string.link_policy), shadowOf(pb.webView).getLastLoadedUrl());
    }

    @Test
    public void restoreFindsAPurchaseMadeElsewhereAndTheUserIsPremium() {
        AppDriver driver = new AppDriver();
        SettingActivity settings = openSettings(driver);
        assertTrue(((ActivitySettingBinding) binding(settings)).layoutPremium.isShown());
        // Bought on another device with the same account: the store has it, the app not yet.
        PlayStoreStub.addPurchase(x_2.LIFETIME);
        assertFalse(x_2.g.isPremium);

        // Item 5 runs the restore. Afterwards isPremium, a and isPurchased must all be true, and
        // the latest toast must read premium_success.
        tapItem(driver, settings, 5);
        assertTrue(x_2.g.isPremium && x_2.g.a && x_2.g.isPurchased);
        assertEquals(settings.getString(R.string.premium_success), ShadowToast.getTextOfLatestToast());
    }
}
