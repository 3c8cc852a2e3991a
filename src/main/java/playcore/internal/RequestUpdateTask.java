/*
 * Two runnable steps of the app-update flow, chosen by which constructor is used. Kind 0 runs
 * under a connection's lock: it registers a completion source, arranges for that source to be
 * removed once it completes, counts one more user of the connection, and hands the wrapped task to
 * bindAndRun. Kind 1 is such a wrapped task: it calls requestUpdateInfo on the connected service
 * with a bundle built for the given string. A binder failure in that call fails the caller's
 * completion source.
 */
package playcore.internal;

import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import appupdate.AppUpdateClient;
import appupdate.UpdateInfoCallback;

public final class RequestUpdateTask extends SafeTask {
    /**
     * 0 is the connect-and-enqueue step and 1 is the remote call; owner and argument change type
     * with it.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final TaskCompletionSource completion;

    /**
     * The first source is the one SafeTask fails when execute throws. The second is tracked by the
     * connection until its task completes.
     */
    public RequestUpdateTask(AppUpdateConnection appUpdateConnection, TaskCompletionSource taskCompletionSource, TaskCompletionSource taskCompletionSource2, RequestUpdateTask requestUpdateTask) {
        super(taskCompletionSource);
        this.kind = 0;
        this.owner = appUpdateConnection;
        this.completion = taskCompletionSource2;
        this.argument = requestUpdateTask;
    }

    public RequestUpdateTask(AppUpdateClient client, TaskCompletionSource taskCompletionSource, String str, TaskCompletionSource taskCompletionSource2) {
        super(taskCompletionSource);
        this.kind = 1;
        this.owner = client;
        this.argument = str;
        this.completion = taskCompletionSource2;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                synchronized (((AppUpdateConnection) this.owner).lock) {
                    ((AppUpdateConnection) this.owner).completionSources.add(this.completion);
                    // The listener removes this source again when its task completes, so
                    // completionSources holds only unfinished requests.
                    this.completion.getTask().addOnCompleteListener(new CompletionListener((AppUpdateConnection) this.owner, this.completion));
                    // getAndIncrement returns the old count, so only a count that was already
                    // positive logs reuse; the count still rises for DisconnectTask to decrement
                    // later.
                    if (((AppUpdateConnection) this.owner).connectionCount.getAndIncrement() > 0) {
                        ((AppUpdateConnection) this.owner).logger.log("Already connected to the service.");
                    }
                    // Runs inside the lock, so binding and enqueuing cannot interleave with a
                    // DisconnectTask releasing the connection.
                    AppUpdateConnection.bindAndRun((AppUpdateConnection) this.owner, (SafeTask) this.argument);
                }
                break;
            default: {
                TaskCompletionSource taskCompletionSource = this.completion;
                Object owner = this.owner;
                String str = (String) this.argument;
                try {
                    // Reads the interface the connection stored at bind time; this step relies on
                    // it being set before it runs.
                    IInterface service = ((AppUpdateClient) this.owner).connection.serviceInterface;
                    AppUpdateClient client = (AppUpdateClient) this.owner;
                    ((AppUpdateService) service).requestUpdateInfo(client.packageName, AppUpdateClient.buildRequestBundle(client, str), new UpdateInfoCallback((AppUpdateClient) owner, taskCompletionSource, str));
                } catch (RemoteException e) {
                    PlayCoreLogger logger = AppUpdateClient.logger;
                    Object[] args = {str};
                    // The message is formatted only when the PlayCore tag logs errors, but the
                    // completion source below fails in every case.
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "requestUpdateInfo(%s)", args), e);
                    }
                    // Wrapped in RuntimeException because RemoteException is checked; callers see
                    // the binder failure as the cause.
                    taskCompletionSource.trySetException(new RuntimeException(e));
                }
                break;
            }
        }
    }
}
