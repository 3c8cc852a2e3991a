// Stand-in for com.core.adslib.sdk.openbeta.SplashBaseActivity (the maker's ad SDK, not in the repo): the splash's ad step runs through the app's AppOpenManager; no ad loads, so it ends at the splash interstitial's failure (or at the end of the progress countdown) and calls showMainActivity().
package com.core.adslib.sdk.openbeta;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.core.adslib.sdk.admob.AdCallback;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;

public abstract class SplashBaseActivity extends AppCompatActivity {
    private boolean adStepDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppOpenManager.clearDataBeforeInitSplash();
        BaseOpenApplication.getAppOpenManager().setSplashActivityName(getClass());
    }

    /**
     * Starts the ad step: loads the splash interstitial, runs the progress countdown (its end is
     * the upper bound of the step) and the app-open loading countdown, which hands over to the
     * splash interstitial once the app-open ad has failed. Purchasers skip the step.
     */
    public void initSplashView(View progressView) {
        if (AdsTestUtils.isInAppPurchase(this)) {
            new Handler(Looper.getMainLooper()).post(this::finishAdStep);
            return;
        }
        AppOpenManager manager = BaseOpenApplication.getAppOpenManager();
        ProgressBar progressBar = progressView instanceof ProgressBar ? (ProgressBar) progressView : null;
        if (AdsTestUtils.getAllCaseShowInterSplash()) {
            InterSplashManager.getInstance().loadInterSplash(this, AdsTestUtils.getPopOpenAds(this)[0]);
        }
        manager.setProgressBarView(new MySplashProgressListenner() {
            @Override
            public void onStartProgess(int tickMillis) {
                if (progressBar != null) {
                    progressBar.setMax(100);
                }
            }

            @Override
            public void onUpdateProgress(int tick) {
                if (progressBar != null) {
                    progressBar.setProgress(tick);
                }
            }

            @Override
            public void onFinishProgress() {
                finishAdStep();
            }
        });
        manager.initCountdownAppOpenLoading(this, null, new AdCallback() {
            @Override
            public void onNextAction() {
                finishAdStep();
            }

            @Override
            public void onAdClosed() {
                finishAdStep();
            }
        }, new OnCountdownAppOpenListener() {
            @Override
            public void onCountdownStart(long durationMillis) {
            }

            @Override
            public void updateProgress(long tick) {
            }

            @Override
            public void onCountdownComplete() {
                finishAdStep();
            }
        });
    }

    private void finishAdStep() {
        if (adStepDone || isFinishing()) {
            return;
        }
        adStepDone = true;
        stopCountdowns();
        showMainActivity();
    }

    private void stopCountdowns() {
        AppOpenManager manager = BaseOpenApplication.getAppOpenManager();
        manager.stopCountDown();
        manager.stopCountDownAppOpen();
    }

    @Override
    protected void onDestroy() {
        stopCountdowns();
        super.onDestroy();
    }

    public abstract void showMainActivity();
}
