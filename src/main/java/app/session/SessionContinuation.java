/*
 * Resumption frame for the fetch call on a shared.CompanionHolder: invokeSuspend stores the
 * resumed value, sets label's top bit, and calls fetch again, passing null first and itself
 * second.
 */
package app.session;

import coroutines.SuspendResultHandler;

public final class SessionContinuation extends continuations.BaseContinuation {
    public Object sessionSource;
    public Object lastResult;
    public int label;
    public final shared.CompanionHolder owner;
    public SessionContinuation(shared.CompanionHolder component, SuspendResultHandler suspendResultHandler) {
        super(suspendResultHandler);
        owner = component;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        lastResult = obj;
        label |= Integer.MIN_VALUE;
        return owner.fetch(null, this);
    }
}
