// Stand-in for Play Core's internal service connection to the Play Store update service (it lives obfuscated inside
// com.google.android.play:app-update; the app uses that library's public AppUpdateManager): its lock and the completion
// sources of the calls in flight, which CompletionListener mode 0 removes; the binding state, pending tasks and death
// recipient that playcore/internal's RequestUpdateTask, DisconnectTask and BinderDeathListener use.
package playcore.internal;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class AppUpdateConnection {
    public final Object lock = new Object();
    public final Set<TaskCompletionSource> completionSources = new HashSet<>();
    public PlayCoreLogger logger = new PlayCoreLogger("AppUpdateService", 0);
    public final AtomicReference listenerReference = new AtomicReference();
    public String serviceName = "AppUpdateService";
    public final List pendingTasks = new ArrayList();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public Context context;
    public ServiceConnection serviceConnection;
    public IInterface serviceInterface;
    public boolean bound;
    public final IBinder.DeathRecipient deathRecipient = new BinderDeathListener(this);

    /** Fails every call in flight: the service is gone. */
    public void clearCompletionSources() {
        for (TaskCompletionSource source : completionSources) {
            source.trySetException(new RemoteException(String.valueOf(serviceName).concat(" : Binder has died.")));
        }
        completionSources.clear();
    }

    /** Runs the task on a connected service; without one (there is no Play Store here to bind to) it waits in pendingTasks. */
    public static void bindAndRun(AppUpdateConnection connection, SafeTask task) {
        if (connection.serviceInterface != null) {
            task.run();
        } else {
            // Without a connected interface the task only waits here; Play Core also starts
            // binding the service at this point.
            connection.pendingTasks.add(task);
        }
    }
}
