// Stand-in for com.core.adslib.sdk.BaseAppAdsActivity (the maker's ad SDK, not in the repo): activity base that shows a loading overlay before a full-screen ad.
package com.core.adslib.sdk;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseAppAdsActivity extends AppCompatActivity {
    public abstract void showLoadingAds();

    public abstract void showLoadingAds(String message);

    public abstract void hideLoadingAds();
}
