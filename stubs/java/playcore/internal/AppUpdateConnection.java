// Stand-in for Play Core's internal service connection to the Play Store update service (it lives obfuscated inside
// com.google.android.play:app-update; the app uses that library's public AppUpdateManager): its lock and the completion
// sources of the calls in flight, which CompletionListener mode 0 removes.
package playcore.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;

public class AppUpdateConnection {
    public final Object lock = new Object();
    public final Set<TaskCompletionSource> completionSources = new HashSet<>();
}
