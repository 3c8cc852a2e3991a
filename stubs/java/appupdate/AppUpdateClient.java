// Stand-in for Play Core's internal app update service client (obfuscated inside com.google.android.play:app-update; the app uses that library's public AppUpdateManager): the connection, package name, logger and request bundle playcore/internal/RequestUpdateTask.java uses.
package appupdate;

import android.os.Bundle;

import playcore.internal.AppUpdateConnection;
import playcore.internal.PlayCoreLogger;

public class AppUpdateClient {
    public static final PlayCoreLogger logger = new PlayCoreLogger("AppUpdateService", 0);
    public final AppUpdateConnection connection;
    public final String packageName;

    public AppUpdateClient(AppUpdateConnection connection, String packageName) {
        this.connection = connection;
        this.packageName = packageName;
    }

    /** The arguments of an update info request for the given package. */
    public static Bundle buildRequestBundle(AppUpdateClient client, String packageName) {
        Bundle bundle = new Bundle();
        bundle.putString("package.name", packageName);
        return bundle;
    }
}
