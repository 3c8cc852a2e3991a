// Stand-in for a Firebase Crashlytics internal class, R8-renamed and merged into app/legacy (not served here): common.Utils / CrashlyticsExecutors (the shared executor and a bounded wait on a task).
package serialization;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskUtils {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private TaskUtils() {
    }

    public static <T> T awaitTask(Task<T> task) throws InterruptedException, TimeoutException, ExecutionException {
        return Tasks.await(task, 4, TimeUnit.SECONDS);
    }
}
