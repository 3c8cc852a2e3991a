/*
 * Bundles three rewarded-ad callbacks for a FullScreenAdLoader. showCallback is passed to
 * RewardedAd.load, and loadCallback to RewardedAd.show as the reward listener. rewardCallback, a
 * FullScreenCallback with code 3, is kept with the handler and the loader.
 */
package app.scar2;

import callbacks.AdRewardCallback;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import adcallback.BaseAdListener;
import adcallback.FullScreenCallback;
import adcallback.RewardedLoadCallback;

public final class RewardedListener extends BaseAdListener {
    public final RewardedLoadCallback showCallback = new RewardedLoadCallback(this, 1);
    public final AdRewardCallback loadCallback = new AdRewardCallback(this, 12);
    public final FullScreenCallback rewardCallback = new FullScreenCallback(this, 3);
    public final ScarRewardedAdHandler handler;
    public final FullScreenAdLoader parent;

    public RewardedListener(ScarRewardedAdHandler handler, FullScreenAdLoader parent) {
        super(1);
        this.handler = handler;
        this.parent = parent;
    }
}
