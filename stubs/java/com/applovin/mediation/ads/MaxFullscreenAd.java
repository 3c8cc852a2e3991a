// Stand-in for the AppLovin MAX full-screen ad base (com.applovin.mediation.ads, not served here): no ad is ever served, so loadAd answers through the listener's onAdLoadFailed and isReady stays false.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

abstract class MaxFullscreenAd {
    private final String adUnitId;
    private MaxAdListener listener;

    MaxFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    void setAdListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored in this stub: the listener is not kept, so onAdRevenuePaid never fires. The MAX SDK
     * calls it for each paid impression.
     */
    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, new MaxError() {
                    @Override
                    public int getCode() {
                        return 204; // MaxErrorCode.NO_FILL
                    }

                    @Override
                    public String getMessage() {
                        return "No fill: ads are not served in this build";
                    }
                });
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void destroy() {
        listener = null;
    }
}
