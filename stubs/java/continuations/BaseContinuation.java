// Stand-in for Kotlin's ContinuationImpl (R8-renamed; app/session's Emit, Process and Session continuations extend it): a suspended call's frame, resumed through invokeSuspend.
package continuations;

import coroutines.SuspendResultHandler;

public abstract class BaseContinuation {
    public final SuspendResultHandler completion;

    public BaseContinuation(SuspendResultHandler completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
