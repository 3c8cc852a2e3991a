// Stand-in for a Firebase Firestore internal class (R8-renamed; R8 merged Firestore code into app/callbacks/PermissionCallback.kt; Firestore is not served here): util.Logger.
package a4;

import android.util.Log;

public final class g_2 {
    private g_2() {
    }

    /** Logs at the given level (1 = debug). */
    public static void M(int level, String tag, String format, Object... args) {
        // The level argument is ignored here and every message goes to Log.d, whereas Firestore's
        // logger drops messages below its set log level.
        Log.d(tag, String.format(format, args));
    }
}
