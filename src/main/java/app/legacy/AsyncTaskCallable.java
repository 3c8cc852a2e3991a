/*
 * When enabled, builds a QueuedTask from the stored config and settings, pairs it with a fresh
 * TaskCompletionSource, and hands both to the config's background executor. call never waits for
 * that work and always returns null, whether or not anything was queued.
 */
package app.legacy;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import reports.ReportSettings;
import serialization.QueuedTask;
import serialization.ReportingConfig;
import serialization.TaskUtils;

public final class AsyncTaskCallable implements Callable {
    public final boolean enabled;
    public final ReportingConfig config;
    public final ReportSettings executor;

    public AsyncTaskCallable(boolean enabled, ReportingConfig config, ReportSettings executor) {
        this.enabled = enabled;
        this.config = config;
        this.executor = executor;
    }

    @Override
    public final Object call() {
        if (this.enabled) {
            ReportingConfig configObject = this.config;
            // This getClass call throws NullPointerException when config is null, before any task
            // is built or queued.
            configObject.getClass();
            QueuedTask taskRunnable = new QueuedTask(2, configObject, this.executor);
            ExecutorService pool = TaskUtils.EXECUTOR;
            TaskCompletionSource source = new TaskCompletionSource();
            Executor worker = configObject.backgroundExecutor;
            worker.execute(new androidx.room.e_2(9, taskRunnable, worker, source));
            // The Task is fetched but discarded, so callers keep no handle to the queued work.
            source.getTask();
        }
        return null;
    }
}
