/*
 * Binds itself to the layout so that its buttons reach the click methods. Every way out, including
 * back, goes through finishReward, which opens MainActivity at most once.
 */
package com.video.reface.faceswap.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.legacy.CropActivityHolder;
import app.ui.binding.RewardActivityBinding;

import com.core.adslib.sdk.RewardUtils;
import com.video.reface.faceswap.MainActivity;
import com.video.reface.faceswap.base.BaseActivity;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * Reward offer shown once after onboarding (first open, flag 22): watch a rewarded video or
 * decline. The video's callbacks (CropActivityHolder as RewardedVideoListener) end in
 * finishReward, as do "no thanks" and close; every way out goes on to MainActivity.
 */
public class ActivityReward extends BaseActivity<RewardActivityBinding> {
    public static final int DEFAULT_STATE = 0;

    public static ViewDataBinding getBinding(ActivityReward activity) {
        return activity.dataBinding;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_reward;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding variable must be set before invalidateAll, or the layout's click handlers
        // have no target.
        dataBinding.reward = this;
        dataBinding.invalidateAll();
    }

    public void onClickReward(View view) {
        // The loading cover stays until the video shows (or its callbacks finish the screen).
        dataBinding.divider.setVisibility(View.VISIBLE);
        RewardUtils.get().showAdsAndSendRevenue(this, new CropActivityHolder(this, 25));
    }

    public void onClickNoThank(View view) {
        finishReward(true);
    }

    public void onClickClose(View view) {
        finishReward(true);
    }

    @Override
    public void onBack() {
        finishReward(true);
    }

    /**
     * The isFinishing check makes a second call do nothing, such as a close tap after an ad
     * callback has already ended the screen, so MainActivity is not started twice. With openMain
     * false, the screen only closes.
     */
    public void finishReward(boolean openMain) {
        if (isFinishing()) {
            return;
        }
        if (openMain) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
