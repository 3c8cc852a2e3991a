package com.video.reface.faceswap.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.video.reface.faceswap.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import app.testing.AppDriver;
import app.ui.binding.ActivityPolicyBinding;
import app.ui.binding.ActivitySettingBinding;
import app.ui.binding.MainActivityBinding;
import settings.SettingItem;
import v89.galberio.facechanger.aiheadshot.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingActivityTest {
    static <T extends ViewDataBinding> T binding(Activity a) {
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** A returning user opens Settings from the main screen. */
    static SettingActivity openSettings(AppDriver driver) {
        Context app = AppDriver.context();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("first_open_app", false).putString("current_language_code", "en").commit();
        driver.launch();
        MainActivity main = driver.waitFor(MainActivity.class);
        MainActivityBinding mainBinding = binding(main);
        driver.tap(mainBinding.iconHome);
        return driver.waitFor(SettingActivity.class);
    }

    @Test
    public void privacyPolicyOpensThePolicyPage() throws Exception {
        AppDriver driver = new AppDriver();
        SettingActivity settings = openSettings(driver);
        driver.screenshot(new File("target/settings.png"));
        ActivitySettingBinding b = binding(settings);
        RecyclerView list = b.rvSetting;
        int policy = -1;
        for (int i = 0; i < settings.adapter.items.size(); i++) {
            SettingItem item = settings.adapter.items.get(i);
            System.out.println("item " + item.id);
            if (item.id == 8) policy = i;
        }
        list.scrollToPosition(policy);
        driver.settle();
        driver.tap(list.findViewHolderForAdapterPosition(policy).itemView);
        PolicyActivity page = driver.waitFor(PolicyActivity.class);
        ActivityPolicyBinding pb = binding(page);
        assertEquals(page.getString(R.string.link_policy), shadowOf(pb.webView).getLastLoadedUrl());
    }
}
