/*
 * Resumption frame for SessionFlow.emit: it keeps the resumed value and step label, and re-enters
 * emit on its owning flow with itself as the continuation.
 */
package app.session;

public final class EmitContinuation extends continuations.BaseContinuation {
    public Object result;
    public int label;
    public final SessionFlow owner;

    public EmitContinuation(SessionFlow sessionFlow, coroutines.SuspendResultHandler frame) {
        super(frame);
        this.owner = sessionFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
