/*
 * Base for a binder-backed AutoMLLabelerCreator; asInterface turns an IBinder into that interface,
 * and the constructor passes null to the base class.
 */
package mlkit.automl;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.firebase_ml.zza;

public abstract class AutoMLLabelerCreatorStub extends zza implements AutoMLLabelerCreator {
    public static AutoMLLabelerCreator asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder in the same process returns its local AutoMLLabelerCreator directly; any other
        // binder is wrapped in AutoMLLabelerCreatorProxy, and a null binder gives null.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.firebase.ml.vision.automl.internal.IOnDeviceAutoMLImageLabelerCreator");
        return queryLocalInterface instanceof AutoMLLabelerCreator ? (AutoMLLabelerCreator) queryLocalInterface : new AutoMLLabelerCreatorProxy(iBinder);
    }

    protected AutoMLLabelerCreatorStub() {
        super(null);
    }
}
