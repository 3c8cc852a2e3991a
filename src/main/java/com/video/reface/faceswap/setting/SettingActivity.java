/*
 * Builds the settings screen: a vertical list of setting rows backed by an adapter, the app
 * version label, and a premium banner that is hidden for premium users. onCreate binds the
 * activity into the layout and fills the list. It then adds or removes the consent row (id 9),
 * depending on whether the ads consent manager requires privacy options. The activity registers
 * with EventBus in onCreate, unregisters in onDestroy, and closes its task when a
 * FinishActivityEvent arrives.
 */
package com.video.reface.faceswap.setting;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import app.ui.binding.ActivitySettingBinding;
import app.ui.binding.SettingBindingImpl;
import app.ui.binding.ToolbarBackListener;

import com.bumptech.glide.ItemActionHandler;
import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager;
import com.google.firebase.messaging.BillingManager;
import com.video.reface.faceswap.base.BaseActivity;
import com.video.reface.galberio.iap.PremiumActivity;

import events.FinishActivityEvent;

import app.enums.RecyclerUtils;

import java.util.ArrayList;
import java.util.List;

import settings.SettingAdapter;
import settings.SettingItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.FormatUtils;

import v89.galberio.facechanger.aiheadshot.R;

import analytics.AnalyticsLogger;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    /**
     * Holds the list shown in rvSetting; addItem and removeItem edit adapter.items directly, so
     * both do nothing until onCreate has assigned it.
     */
    public SettingAdapter adapter;
    public static final int DEFAULT_INT = 0;

    @Override
    public final int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the generated binding is SettingBindingImpl; any other binding class
        // would throw ClassCastException here.
        SettingBindingImpl binding = (SettingBindingImpl) dataBinding;
        binding.activity = this;
        // Mark the activity variable as changed so the layout rebinds
        synchronized (binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.notifyActivityChanged();
        binding.rebind();
        EventBus.getDefault().register(this);
        // List order is display order, not id order: the rows end up with ids 1, 2, 3, 4, 7, 5, 6,
        // 8, so check update sits between feedback and restore purchase.
        List<SettingItem> settingItems = new ArrayList<>();
        SettingItem one = new SettingItem(1, R.drawable.setting_change_language, R.string.choose_language);
        SettingItem two = new SettingItem(2, R.drawable.ic_rate, R.string.rate_us);
        SettingItem three = new SettingItem(3, R.drawable.setting_share, R.string.share_text);
        SettingItem four = new SettingItem(4, R.drawable.setting_feedback, R.string.feedback);
        SettingItem seven = new SettingItem(7, R.drawable.setting_update, R.string.check_update);
        SettingItem five = new SettingItem(5, R.drawable.setting_restore_purchase, R.string.restore_purchase);
        SettingItem six = new SettingItem(6, R.drawable.setting_sub_manager, R.string.sub_manager);
        SettingItem eight = new SettingItem(8, R.drawable.setting_policy, R.string.privacy_policy);

        settingItems.add(one);
        settingItems.add(two);
        settingItems.add(three);
        settingItems.add(four);
        settingItems.add(seven);
        settingItems.add(five);
        settingItems.add(six);
        settingItems.add(eight);

        adapter = new SettingAdapter(this, settingItems);
        RecyclerUtils.setLinearLayout(1, dataBinding.rvSetting);
        dataBinding.rvSetting.setAdapter(adapter);
        adapter.listener = new ItemActionHandler(this, 24);
        // If the package lookup fails, the exception is printed and tvVersion keeps whatever text
        // the layout gave it.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            dataBinding.tvVersion.setText(getString(R.string.version, version));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // This check runs after the adapter exists, since addItem and removeItem both return early
        // while adapter is null.
        if (GoogleMobileAdsConsentManager.getInstance(this).isPrivacyOptionsRequired()) {
            addItem();
        } else {
            removeItem();
        }
    }

    /**
     * Appends the consent row at the end only when the list already has items; it does not look
     * for an existing id 9, so each call adds one more row.
     */
    public void addItem() {
        if (adapter != null) {
            List<SettingItem> settingItems = adapter.items;
            if (settingItems != null && !settingItems.isEmpty()) {
                SettingItem settingItem = new SettingItem(9, R.drawable.setting_gdpr, R.string.setting_gdpr);
                settingItems.add(settingItem);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void removeItem() {
        if (adapter != null) {
            List<SettingItem> settingItems = adapter.items;
            if (settingItems != null && !settingItems.isEmpty()) {
                SettingItem existingItem = null;
                // Only the first row with id 9 is found; removal happens after the loop, so the
                // list is not changed while it is being iterated.
                for (SettingItem item : settingItems) {
                    if (item.id == 9) { // 9 is the id of the setting_gdpr item
                        existingItem = item;
                        break;
                    }
                }

                if (existingItem != null) {
                    settingItems.remove(existingItem);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The banner is only ever hidden here and never made visible again, so for non-premium
        // users it stays as the layout set it.
        if (BillingManager.instance.isPremium) {
            dataBinding.layoutPremium.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(FinishActivityEvent event) {
        // Closes this activity and removes its whole task, running on the main thread.
        finishAndRemoveTask();
    }

    @Override
    public final void initToolbar() {
        dataBinding.toolbar.tvTitle.setText(R.string.setting_text);
        dataBinding.toolbar.btnBack.setOnClickListener(new ToolbarBackListener(this));
    }

    public void onClickFb(View view) {
        FormatUtils.openUrl(this, getString(R.string.setting_facebook));
    }

    public void onClickInsta(View view) {
        FormatUtils.openUrl(this, getString(R.string.setting_insta));
    }

    public void onClickYoutube(View view) {
        FormatUtils.openUrl(this, getString(R.string.setting_youtube));
    }

    public void onClickTiktok(View view) {
        FormatUtils.openUrl(this, getString(R.string.setting_tiktok));
    }

    /**
     * Logs the premium entry source as setting with the ALL label before opening the premium
     * screen.
     */
    public void onClickPremium(View view) {
        AnalyticsLogger.logPremiumSource(this , "setting" , "ALL");
        PremiumActivity.launch(this);
    }
}
