/*
 * Runnable steps that tear down part of an app-update connection, chosen by kind. Kind 0 releases
 * one use of the connection under its lock and unbinds from the service only when no other call
 * still holds it. Any other kind takes the connection from a binder-death handler, removes the
 * death recipient from the service binder, and marks the connection unbound. With no completion
 * source, exceptions from either path are swallowed by SafeTask.
 */
package playcore.internal;

public final class DisconnectTask extends SafeTask {

    /**
     * 0 selects release-and-maybe-unbind; any other value selects unlink-from-death, and owner's
     * type must match.
     */
    public final int kind;
    public final Object owner;

    public DisconnectTask(Object obj, int kind) {
        super();
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                synchronized (((AppUpdateConnection) this.owner).lock) {
                    // Unbinds when the count was already zero or drops to zero. Example: a count
                    // of 2 becomes 1 and the connection stays open, while a count of 1 becomes 0
                    // and the service is unbound.
                    if (((AppUpdateConnection) this.owner).connectionCount.get() <= 0 || ((AppUpdateConnection) this.owner).connectionCount.decrementAndGet() <= 0) {
                        // Only a bound service is unbound; the completion sources are cleared
                        // either way.
                        if (((AppUpdateConnection) this.owner).serviceInterface != null) {
                            ((AppUpdateConnection) this.owner).logger.log("Unbind from service.");
                            ((AppUpdateConnection) this.owner).context.unbindService(((AppUpdateConnection) this.owner).serviceConnection);
                            ((AppUpdateConnection) this.owner).bound = false;
                            ((AppUpdateConnection) this.owner).serviceInterface = null;
                            ((AppUpdateConnection) this.owner).serviceConnection = null;
                        }
                        ((AppUpdateConnection) this.owner).clearCompletionSources();
                    } else {
                        ((AppUpdateConnection) this.owner).logger.log("Leaving the connection open for other ongoing calls.");
                    }
                }
                break;
            default:
                AppUpdateConnection appUpdateConnection = (AppUpdateConnection) ((BinderDeathHandler) this.owner).connection;
                appUpdateConnection.logger.log("unlinkToDeath");
                // This dereferences serviceInterface directly, so this path assumes the service is
                // still connected.
                appUpdateConnection.serviceInterface.asBinder().unlinkToDeath(appUpdateConnection.deathRecipient, 0);
                appUpdateConnection.serviceInterface = null;
                appUpdateConnection.bound = false;
                break;
        }
    }
}
