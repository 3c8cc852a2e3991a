// Stand-in for a Firebase Crashlytics internal class, R8-renamed and merged into app/legacy (not served here): CrashlyticsBackgroundWorker
// (runs callables on its executor) and, as kind 2 of the merged class, the settings-loading callable (config, settings).
package serialization;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class QueuedTask implements Callable<Task<Void>> {
    public final int kind;
    private final Executor executor;
    public final Object config;
    public final Object settings;

    public QueuedTask(Executor executor) {
        this.kind = 0;
        this.executor = executor;
        this.config = null;
        this.settings = null;
    }

    public QueuedTask(int kind, Object config, Object settings) {
        this.kind = kind;
        this.executor = config instanceof ReportingConfig ? ((ReportingConfig) config).backgroundExecutor : Runnable::run;
        this.config = config;
        this.settings = settings;
    }

    public <T> Task<T> submit(Callable<T> callable) {
        // Submits straight to the executor. Crashlytics' background worker instead chains each
        // submission after the previous one's task.
        return Tasks.call(executor, callable);
    }

    /** No settings to load here: completes at once. */
    @Override
    public Task<Void> call() {
        return Tasks.forResult(null);
    }
}
