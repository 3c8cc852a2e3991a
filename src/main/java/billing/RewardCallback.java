/*
 * Combines three roles over one target object and one boolean. It can be a rewarded-video listener
 * that reports to an EnhanceResultActivity, a resource releaser that recycles in place or posts to
 * a main-looper Handler, or a billing logger that sends entries through a datatransport Transport.
 * The boolean's meaning depends on the role: a result flag passed to the activity, a reentry guard
 * in dispatch, and a failure flag for logging. The Context constructor sets that flag when the
 * transport cannot be built, and log then sends nothing.
 */
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.core.adslib.sdk.RewardedVideoListener;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzfz;
import com.video.reface.faceswap.enhancer.EnhanceResultActivity;

import common.Shared;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.bumptech.glide.load.engine.Resource;
import resource.ResourceHandlerCallback;
import com.google.android.datatransport.runtime.TransportRuntime;

public final class RewardCallback implements RewardedVideoListener {
    public final Object target;
    public boolean initFailed;

    public RewardCallback() {
        // Builds a main-looper Handler whose callback is ResourceHandlerCallback(0); dispatch
        // sends it messages with what set to 1.
        this.target = new Handler(Looper.getMainLooper(), new ResourceHandlerCallback(0));
    }

    public RewardCallback(boolean flag, Integer value) {
        this.initFailed = flag;
        this.target = value;
    }

    public final synchronized void dispatch(Resource resource, boolean forcePost) {
        // The flag is true only while a recycle is running, so a dispatch made from inside recycle
        // is posted to the handler instead of recursing. A forcePost call always posts.
        if (this.initFailed || forcePost) {
            ((Handler) this.target).obtainMessage(1, resource).sendToTarget();
        } else {
            this.initFailed = true;
            resource.recycle();
            this.initFailed = false;
        }
    }

    @Override // com.core.adslib.sdk.RewardedVideoListener
    public final void onRetryVideoReward() {
        // Each reward outcome other than "shown" passes the same stored flag to onRewardResult;
        // the "shown" callback does nothing.
        EnhanceResultActivity.onRewardResult((EnhanceResultActivity) this.target, this.initFailed);
    }

    @Override // com.core.adslib.sdk.RewardedVideoListener
    public final void onRewardedVideoAdLoadedFail() {
        EnhanceResultActivity.onRewardResult((EnhanceResultActivity) this.target, this.initFailed);
    }

    @Override // com.core.adslib.sdk.RewardedVideoListener
    public final void onRewardedVideoAdShowed() {
    }

    @Override // com.core.adslib.sdk.RewardedVideoListener
    public final void onUnlockFeatures() {
        EnhanceResultActivity.onRewardResult((EnhanceResultActivity) this.target, this.initFailed);
    }

    public RewardCallback(Context context) {
        Object transport = null;
        // Any Throwable during setup is caught and only recorded, so target stays null and
        // initFailed becomes true instead of the constructor throwing.
        try {
            TransportRuntime.initialize(context);
            // Entries go to the CCT destination under the PLAY_BILLING_LIBRARY source, encoded as
            // proto through Shared.logTransformer.
            transport = TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE).getTransport("PLAY_BILLING_LIBRARY", zzfz.class, Encoding.of("proto"), Shared.logTransformer);
        } catch (Throwable unused) {
            this.initFailed = true;
        }
        this.target = transport;
    }

    public RewardCallback(Object obj, boolean flag) {
        this.initFailed = flag;
        this.target = obj;
    }

    public final void log(zzfz logEntry) {
        if (this.initFailed) {
            zzb.zzj("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        // Errors while sending are caught and logged through zzb.zzj, so a logging failure does
        // not reach the caller.
        try {
            ((Transport) this.target).send(Event.ofData(logEntry));
        } catch (Throwable unused) {
            zzb.zzj("BillingLogger", "logging failed.");
        }
    }
}
