// Stand-in for R8-merged static holders of library internals used by billing/ResponseCheck.java (Crashlytics' Logger) and billing/RewardCallback.java (Play Billing logger's payload transformer); neither library is served.
package common;

import android.util.Log;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.internal.play_billing.zzfz;

public final class Shared {
    public static final Logger logger = new Logger();
    public static final Transformer<zzfz, byte[]> logTransformer = zzfz::toByteArray;

    private Shared() {
    }

    /** Crashlytics' Logger: to the log. */
    public static final class Logger {
        public void log(String message, Throwable throwable) {
            // Always logs in this stub, while Crashlytics' Logger writes debug lines only when its
            // tag is loggable at debug level.
            Log.d("FirebaseCrashlytics", message, throwable);
        }
    }
}
