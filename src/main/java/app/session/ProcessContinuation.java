/*
 * Resumption frame for ProcessManager.execute: invokeSuspend records the resumed value in
 * lastResult, sets label's top bit while keeping its lower bits, then calls execute again with
 * itself.
 */
package app.session;

import coroutines.SuspendResultHandler;

public final class ProcessContinuation extends continuations.BaseContinuation {
    public ProcessManager processor;
    public Object lastResult;
    public int label;
    public final ProcessManager owner;

    public ProcessContinuation(ProcessManager processManager, SuspendResultHandler suspendResultHandler) {
        super(suspendResultHandler);
        owner = processManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lastResult = obj;
        label |= Integer.MIN_VALUE;
        return ProcessManager.execute(owner, this);
    }
}
