/*
 * Routes once in onCreate and then finishes, so this screen never stays behind the next one. The
 * choice uses the first-open flag of AppContainer and whether the ads SDK reports that a splash
 * app-open or interstitial ad was shown.
 */
package com.video.reface.faceswap.more;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.video.reface.faceswap.MainActivity;
import com.video.reface.faceswap.base.BaseActivity;
import com.video.reface.faceswap.onboard.OnBoardActivity;
import com.video.reface.galberio.language.LanguageActivity;

import app.delegate.AppContainer;

/**
 * Opened by the ads library after the splash (AppOpenManager.setMainActivityName) and routes on:
 * a first open goes through language selection, or straight to onboarding when a splash ad was
 * shown; later opens go to the main screen.
 */
public class SplashResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppContainer.getInstance(this).isFirstOpen()) {
            if (AdsTestUtils.checkIsShowAppOpenorInterSplash()) {
                OnBoardActivity.startOnBoarding(this);
            } else {
                LanguageActivity.start(this, false);
            }
        } else {
            // MainActivity is reached this way only when isFirstOpen is already false, through
            // BaseActivity's startContextActivity helper.
            BaseActivity.startContextActivity(this, new Intent(this, MainActivity.class));
        }
        // Finishing after every branch means Back from the next screen never lands on this routing
        // screen.
        finish();
    }
}
