/*
 * Abstract AutoMLLabeler base; subclasses implement detectLabels, returning an ImageLabel array
 * for an IObjectWrapper input and a zzsb argument.
 */
package mlkit.automl;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.firebase_ml.zzb;
import com.google.android.gms.internal.firebase_ml.zzsb;

public abstract class AutoMLLabelerStub extends zzb implements AutoMLLabeler {
    public abstract ImageLabel[] detectLabels(IObjectWrapper iObjectWrapper, zzsb zzsb);

    protected AutoMLLabelerStub() {
        super(null, null);
    }
}
