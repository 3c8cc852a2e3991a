// Stand-in for Firebase ML's internal immutable list (not served here): zzji() is its empty list, the languages app/textrecognition/TextBase.java gives a recognised text.
package com.google.android.gms.internal.firebase_ml;

import java.util.Collections;
import java.util.List;

public abstract class zzmw {
    public static List zzji() {
        return Collections.emptyList();
    }
}
