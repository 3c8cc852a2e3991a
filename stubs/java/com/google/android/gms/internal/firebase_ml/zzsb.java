// Stand-in for a Firebase ML internal parcelable (the labeling options mlkit/automl/AutoMLLabelerStub.java's detectLabels takes; not served here).
package com.google.android.gms.internal.firebase_ml;

public class zzsb {
}
