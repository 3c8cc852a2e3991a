/*
 * Reacts to the death of the remote update service's process. It logs the event, fails every
 * pending task of the owning connection with a RemoteException naming the service, empties that
 * queue, and then, under the connection's lock, clears the connection's completion sources. Once
 * this has run, no queued task will be run against the dead binder.
 */
package playcore.internal;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Iterator;

import app.util.AuthStore;

public final class BinderDeathListener implements IBinder.DeathRecipient {
    public final AppUpdateConnection service;

    public BinderDeathListener(AppUpdateConnection appUpdateConnection) {
        this.service = appUpdateConnection;
    }

    @Override
    public final void binderDied() {
        this.service.logger.log("reportBinderDeath");
        AuthStore.throwCastIfNotNull(this.service.listenerReference.get());
        this.service.logger.log("%s : Binder has died.", service.serviceName);
        // Each pending task gets its own exception; tasks built without a completion source are
        // dropped silently.
        Iterator it = this.service.pendingTasks.iterator();
        while (it.hasNext()) {
            SafeTask pendingTask = (SafeTask) it.next();
            RemoteException exception = new RemoteException(String.valueOf(this.service.serviceName).concat(" : Binder has died."));
            TaskCompletionSource completionSource = pendingTask.completionSource;
            if (completionSource != null) {
                // trySetException leaves a task that has already finished unchanged.
                completionSource.trySetException(exception);
            }
        }
        // Clearing after the loop keeps queued tasks from later running against the dead binder.
        this.service.pendingTasks.clear();
        synchronized (this.service.lock) {
            this.service.clearCompletionSources();
        }
    }
}
