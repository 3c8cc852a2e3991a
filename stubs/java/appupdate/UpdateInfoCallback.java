// Stand-in for Play Core's internal update info callback binder (obfuscated inside com.google.android.play:app-update): the Play Store service answers a request through it. There is no Play Store here, so no answer arrives.
package appupdate;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public class UpdateInfoCallback extends Binder {
    public final AppUpdateClient client;
    public final TaskCompletionSource completionSource;
    public final String packageName;

    public UpdateInfoCallback(AppUpdateClient client, TaskCompletionSource completionSource, String packageName) {
        this.client = client;
        this.completionSource = completionSource;
        this.packageName = packageName;
    }
}
