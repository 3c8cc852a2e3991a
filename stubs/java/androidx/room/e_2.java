// Stand-in for an R8 lambda of Firebase Crashlytics (Utils.callTask's runnable: run a task-returning callable on an
// executor and mirror its outcome into a completion source); R8 placed it in androidx.room.
package androidx.room;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class e_2 implements Runnable {
    public final int kind;
    public final Callable<Task<?>> callable;
    public final Executor executor;
    public final TaskCompletionSource source;

    @SuppressWarnings("unchecked")
    public e_2(int kind, Object callable, Executor executor, TaskCompletionSource source) {
        this.kind = kind;
        this.callable = (Callable<Task<?>>) callable;
        this.executor = executor;
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        try {
            callable.call().continueWith(executor, task -> {
                if (task.isSuccessful()) {
                    source.setResult(task.getResult());
                } else if (task.getException() != null) {
                    source.setException(task.getException());
                }
                return null;
            });
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
