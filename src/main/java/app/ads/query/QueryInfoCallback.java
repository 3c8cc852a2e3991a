/*
 * Receives the outcome of a query-info generation request and reports it to an
 * EnhanceResultViewModel. On success it passes the ad unit id, the query string and the QueryInfo
 * to onQueryInfoReady. On failure it records the error on the shared RequestResult and counts down
 * the ResultHandler, then runs that handler's target once the count reaches zero. The type field
 * selects a switch branch, but both branches of each method do the same thing.
 */
package app.ads.query;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import enhance.EnhanceResultViewModel;

import billing.ResultHandler;

import results.RequestResult;

public final class QueryInfoCallback extends QueryInfoGenerationCallback {

    public final String adUnitId;
    public final EnhanceResultViewModel signalCallback;
    public final int type;

    public QueryInfoCallback(String adUnitId, EnhanceResultViewModel signalCallback, int type) {
        super();
        this.type = type;
        this.adUnitId = adUnitId;
        this.signalCallback = signalCallback;
    }

    @Override
    public final void onFailure(String error) {
        // Countdown example: with count 2, the first failure leaves 1 and runs nothing, and the
        // second leaves 0 and runs target if it is non-null. Holding the handler's lock keeps two
        // concurrent callbacks from losing a decrement.
        switch (type) {
            case 0:
                ((RequestResult) signalCallback.result).errorMessage = error;
                ResultHandler signalCollector = (ResultHandler) signalCallback.resultHandler;
                synchronized (signalCollector) {
                    int i = signalCollector.count - 1;
                    signalCollector.count = i;
                    if (i <= 0) {
                        Runnable callback = (Runnable) signalCollector.target;
                        if (callback != null)
                            callback.run();
                    }
                }
                break;
            default:
                ((RequestResult) signalCallback.result).errorMessage = error;
                ResultHandler signalCollector2 = (ResultHandler) signalCallback.resultHandler;
                synchronized (signalCollector2) {
                    int i = signalCollector2.count - 1;
                    signalCollector2.count = i;
                    if (i <= 0) {
                        Runnable callback = (Runnable) signalCollector2.target;
                        if (callback != null)
                            callback.run();
                    }
                }
                break;
        }
    }

    @Override
    public final void onSuccess(QueryInfo queryInfo) {
        switch (type) {
            case 0:
                // This method does not touch the handler's counter itself.
                signalCallback.onQueryInfoReady(adUnitId, queryInfo.getQuery(), queryInfo);
                break;
            default:
                signalCallback.onQueryInfoReady(adUnitId, queryInfo.getQuery(), queryInfo);
                break;
        }
    }
}
