/*
 * Base for queued runnables. Subclasses put their work in execute, and run turns any exception it
 * throws into a failure of the optional completion source, so the thread running it is not stopped
 * by the error.
 */
package playcore.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class SafeTask implements Runnable {
    public final TaskCompletionSource completionSource;

    public SafeTask(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    public abstract void execute();

    @Override // java.lang.Runnable
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            TaskCompletionSource taskCompletionSource = this.completionSource;
            if (taskCompletionSource != null) {
                taskCompletionSource.trySetException(e);
            }
        }
    }

    /**
     * With no completion source, an exception from execute is dropped with no trace.
     */
    public SafeTask() {
        this.completionSource = null;
    }
}
