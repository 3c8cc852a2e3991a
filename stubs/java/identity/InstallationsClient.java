// Stand-in for Firebase Installations' FirebaseInstallationsApi (R8-merged into billing/DispatchRunnable.java, kind 8; Firebase is not served): the installation id and auth token as tasks.
package identity;

import com.google.android.gms.tasks.Task;

public interface InstallationsClient {
    Task getId();

    Task getToken();
}
