// Stand-in for a Firebase Crashlytics internal class, R8-renamed and merged into app/legacy (not served here): Logger (to the Android log under FirebaseCrashlytics); R8 gave Lottie's Logger the same name, and its static warning goes to Lottie's own Logger.
package logging;

import android.util.Log;

public class Logger {
    public static final Logger DEFAULT = new Logger("FirebaseCrashlytics");
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    /**
     * Always logs in this stub, while Crashlytics' Logger writes debug lines only when the tag is
     * loggable at debug level.
     */
    public void debug(String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }

    public void error(String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void warning(String message) {
        com.airbnb.lottie.utils.Logger.warning(message);
    }
}
