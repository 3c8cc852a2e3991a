/*
 * Holds the banner's BannerAdCallback, built with code 1, together with the handler and the owning
 * loader; BannerAdLoader hands loadCallback to its AdView.
 */
package app.scar2;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

import adcallback.BannerAdCallback;
import adcallback.BaseAdListener;

public final class BannerListener extends BaseAdListener {
    public final BannerAdCallback loadCallback = new BannerAdCallback(this, 1);
    public final com.unity3d.scar.adapter.common.f handler;
    public final BannerAdLoader parent;

    public BannerListener(ScarBannerAdHandler handler, BannerAdLoader parent) {
        super(1);
        this.handler = handler;
        this.parent = parent;
    }
}
