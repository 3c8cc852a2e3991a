/*
 * Continuation for AssetDataFetcher.fetch. On resume, invokeSuspend stores the incoming result,
 * sets the sign bit of label and calls fetch again with this same object. Its fields (maps,
 * iterator, data, flow, mode) carry state across that call.
 */
package app.state;

import app.continuation.ContinuationBase;
import app.coroutine.SuspendResultHandler;
import app.flow.ResultFlow;

import java.util.Iterator;
import java.util.Map;

public final class SuspendContinuation extends ContinuationBase {
    public Map entries;
    public Iterator iterator;

    public final AssetDataFetcher fetcher;
    public Map cache;
    public Object data;
    public Object result;
    public int label;
    public ResultFlow flow;
    public LoggerType mode;

    public SuspendContinuation(AssetDataFetcher fetcher, SuspendResultHandler suspendResultHandler) {
        super(suspendResultHandler);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetch(this);
    }
}
