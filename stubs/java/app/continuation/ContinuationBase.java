// Stand-in for Kotlin's ContinuationImpl (R8-renamed; app/state/SuspendContinuation.java extends it): a suspended call's frame, resumed through invokeSuspend.
package app.continuation;

import app.coroutine.SuspendResultHandler;

public abstract class ContinuationBase {
    public final SuspendResultHandler completion;

    public ContinuationBase(SuspendResultHandler completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
