// Stand-in for an R8-merged Remote Config continuation (R8-merged into billing/DispatchRunnable.java, kind 8: what follows a realtime connection attempt; Remote Config is not served). kind/target/task are what it captured.
package callbacks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class TaskCallback implements Continuation {
    public final int kind;
    public final Object target;
    public final Task task;

    public TaskCallback(int kind, Object target, Task task) {
        this.kind = kind;
        this.target = target;
        this.task = task;
    }

    @Override
    public Object then(Task finished) {
        return null;
    }
}
