// Stand-in for an R8-merged continuation class that R8 placed in CameraX's package (R8-merged into billing/DispatchRunnable.java, kind 8: Remote Config realtime's "connect once id and token are known" step; neither library is served). kind/target/id/token are what it captured.
package androidx.camera.core.processing;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class g_2 implements Continuation<Object, Task<Object>> {
    public final int kind;
    public final Object target;
    public final Task idTask;
    public final Task tokenTask;

    public g_2(int kind, Object target, Task idTask, Task tokenTask) {
        this.kind = kind;
        this.target = target;
        this.idTask = idTask;
        this.tokenTask = tokenTask;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        return Tasks.forException(new IllegalStateException("No realtime connection here."));
    }
}
