/*
 * Base for ad loaders that share one request path. loadAd builds an AdRequest from the config's
 * requestData through the factory, attaches an optional load listener and hands the request to the
 * subclass's doLoad. Subclasses assign listener in their constructors, which loadAd relies on when
 * given a LoadListener.
 */
package app.scar2;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import adcallback.BaseAdListener;

import ads.AdRequestFactory;

import scar.LoadListener;
import scar.RequestKey;

public abstract class AdLoader {
    public final com.unity3d.scar.adapter.common.c_2 callback;
    public final RequestKey adConfig;
    public final Context context;
    public final AdRequestFactory requestFactory;
    public BaseAdListener listener;
    /**
     * Ad object that FullScreenAdLoader.show reads; null there means an error is reported instead.
     */
    public Object ad;

    public AdLoader(
            Context context,
            RequestKey adConfig,
            AdRequestFactory requestFactory,
            com.unity3d.scar.adapter.common.c_2 callback
    ) {
        this.context = context;
        this.adConfig = adConfig;
        this.requestFactory = requestFactory;
        this.callback = callback;
    }

    public abstract void doLoad(AdRequest request);

    public final void loadAd(LoadListener loadListener) {
        String affiliateId = adConfig.requestData;
        AdRequest request = requestFactory.buildRequest(affiliateId);
        // A null LoadListener keeps whatever listener the BaseAdListener already holds.
        if (loadListener != null) {
            listener.setLoadListener(loadListener);
        }
        doLoad(request);
    }

}
