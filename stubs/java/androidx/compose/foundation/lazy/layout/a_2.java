// Stand-in for an R8-outlined helper that R8 parked in Compose Foundation's package (not served here; app/session/SessionPrefs.java calls it): c is datastore's PreferencesKeys.stringKey(name), after the null check of its parameter.
package androidx.compose.foundation.lazy.layout;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    private a_2() {
    }

    public static Preferences.Key c(String value, String parameterName, String name) {
        Intrinsics.checkNotNullParameter(value, parameterName);
        return PreferencesKeys.stringKey(name);
    }
}
