// Stand-in for Firebase ML's internal binder proxy base (play-services firebase_ml internals are not served here): a remote binder and the interface descriptor it is called under.
package com.google.android.gms.internal.firebase_ml;

import android.os.IBinder;
import android.os.IInterface;

public class zzb implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    protected zzb(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
