/*
 * Binder wrapper for a remote AutoMLLabelerCreator, passing that interface's descriptor string to
 * its base class.
 */
package mlkit.automl;

import android.os.IBinder;

import com.google.android.gms.internal.firebase_ml.zzb;

public final class AutoMLLabelerCreatorProxy extends zzb implements AutoMLLabelerCreator {
    public AutoMLLabelerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.firebase.ml.vision.automl.internal.IOnDeviceAutoMLImageLabelerCreator");
    }
}
