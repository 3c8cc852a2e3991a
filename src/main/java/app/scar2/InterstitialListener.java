/*
 * Bundles the interstitial callbacks for a FullScreenAdLoader: loadCallback is passed to
 * InterstitialAd.load, and showCallback, built with code 2, is kept with the handler and the
 * owning loader.
 */
package app.scar2;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import adcallback.BaseAdListener;
import adcallback.FullScreenCallback;
import adcallback.InterstitialLoadCallback;

public final class InterstitialListener extends BaseAdListener {
    public final InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(this, 1);
    public final FullScreenCallback showCallback = new FullScreenCallback(this, 2);
    public final ScarInterstitialAdHandler handler;
    public final FullScreenAdLoader parent;

    public InterstitialListener(ScarInterstitialAdHandler handler, FullScreenAdLoader parent) {
        super(1);
        this.handler = handler;
        this.parent = parent;
    }
}
