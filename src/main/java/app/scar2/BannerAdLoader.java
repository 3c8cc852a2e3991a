/*
 * Loads a banner into a RelativeLayout. The constructor creates the AdView and a BannerListener;
 * doLoad adds the view to the container, sizes it, sets the ad unit id and the listener's
 * callback, and starts the load.
 */
package app.scar2;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

import ads.AdRequestFactory;

import scar.RequestKey;

/**
 * Responsible for loading AdView as banner ads.
 */
public final class BannerAdLoader extends AdLoader {
    public final AdView adView;
    public final RelativeLayout container;
    /**
     * Banner size handed to AdSize, which takes the values in dp.
     */
    public final int width;
    public final int height;

    public BannerAdLoader(
            Context context,
            RelativeLayout container,
            AdRequestFactory requestFactory,
            RequestKey adConfig,
            int width,
            int height,
            com.unity3d.scar.adapter.common.c_2 callback,
            ScarBannerAdHandler handler
    ) {
        super(context, adConfig, requestFactory, callback);
        this.container = container;
        this.width = width;
        this.height = height;
        this.adView = new AdView(context);
        this.listener = new BannerListener(handler, this);
    }

    @Override
    public void doLoad(AdRequest request) {
        // A null container means no view is added and no load starts.
        if (container == null || adView == null) {
            return;
        }

        container.addView(adView);
        adView.setAdSize(new AdSize(width, height));
        adView.setAdUnitId(adConfig.adUnitId);
        // The callback is attached before loadAd, so the load result reaches BannerListener's
        // loadCallback.
        adView.setAdListener(((BannerListener) listener).loadCallback);
        adView.loadAd(request);
    }
}
