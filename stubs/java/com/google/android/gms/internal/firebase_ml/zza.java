// Stand-in for Firebase ML's internal binder stub base (play-services firebase_ml internals are not served here): a local Binder that answers for its own interface descriptor.
package com.google.android.gms.internal.firebase_ml;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class zza extends Binder implements IInterface {
    protected zza(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
