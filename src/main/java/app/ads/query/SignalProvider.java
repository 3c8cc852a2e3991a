/*
 * Supplies ad signals by asking the Google Mobile Ads SDK for query info. fetchSignal maps the
 * app's format to an SDK AdFormat and starts asynchronous generation, with a QueryInfoCallback
 * that reports into the given RequestResult and ResultHandler. fetchSignalWithoutPlacement records
 * an unsupported-operation error and counts the handler down straight away.
 */
package app.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import adformat.AdFormatType;

import app.wrap.QueryInfoSource;

import billing.ResultHandler;

import results.RequestResult;

import signals.BaseSignalProvider;

import enhance.EnhanceResultViewModel;

public final class SignalProvider extends BaseSignalProvider {
    public final QueryInfoSource factory;

    public SignalProvider(QueryInfoSource gmaQueryInfoFactory) {
        this.factory = gmaQueryInfoFactory;
    }

    @Override
    public final void fetchSignal(Context context, String adUnitId, AdFormatType format, ResultHandler signalCollector, RequestResult signals) {
        AdRequest adRequest = new AdRequest.Builder().build();
        QueryInfoCallback callback = new QueryInfoCallback(adUnitId, new EnhanceResultViewModel(27, signalCollector, factory, signals), 0);
        AdFormat sdkFormat;
        // The mapping relies on AdFormatType's declaration order: ordinal 0 maps to INTERSTITIAL,
        // 1 maps to REWARDED and any other ordinal maps to BANNER, so reordering that enum changes
        // the result.
        int ordinal = format.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                sdkFormat = ordinal != 2 ? AdFormat.BANNER : AdFormat.BANNER;
            } else {
                sdkFormat = AdFormat.REWARDED;
            }
        } else {
            sdkFormat = AdFormat.INTERSTITIAL;
        }
        QueryInfo.generate(context, sdkFormat, adRequest, callback);
    }

    @Override
    public final void fetchSignalWithoutPlacement(Context context, AdFormatType format, ResultHandler signalCollector, RequestResult signals) {
        signals.errorMessage = String.format("Operation Not supported: %s.", "GMA v2000 - SCAR signal retrieval without a placementId not relevant");
        // This is the same countdown as QueryInfoCallback.onFailure: the target runs when this
        // decrement brings count to zero or below.
        synchronized (signalCollector) {
            int i = signalCollector.count - 1;
            signalCollector.count = i;
            if (i <= 0) {
                Runnable callback = (Runnable) signalCollector.target;
                if (callback != null)
                    callback.run();
            }
        }
    }
}
