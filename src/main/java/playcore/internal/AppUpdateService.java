/*
 * Binder interface for asking a remote app-update service for update info about a package, with
 * the answer delivered to a callback.
 */
package playcore.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import appupdate.UpdateInfoCallback;

public interface AppUpdateService extends IInterface {
    void requestUpdateInfo(String packageName, Bundle bundle, UpdateInfoCallback callback) throws RemoteException;
}
