/*
 * Builds one line of the form "PlayCore : tag : message" per call and writes it at INFO under the
 * fixed tag "PlayCore". The instance's tag only appears as a prefix inside the text, and the
 * constructor's int argument is not stored.
 */
package playcore.internal;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * The "PlayCore" log tag with a per-component prefix.
 */
public final class PlayCoreLogger {
    public final String tag;

    public PlayCoreLogger(String tag, int unused) {
        this.tag = tag;
    }

    /** The prefixed message; a format that does not fit its arguments is logged as given. */
    public static String format(String tag, String format, Object[] args) {
        String message = format;
        // With no arguments the text is used as given, so a lone % in a plain message is never
        // parsed.
        if (args.length > 0) {
            try {
                message = String.format(Locale.US, format, args);
            } catch (IllegalFormatException e) {
                message = format;
            }
        }
        // For example, tag "Update" with format "code %d" and argument 5 gives "PlayCore : Update
        // : code 5".
        return "PlayCore" + " : " + tag + " : " + message;
    }

    public void log(String format, Object... args) {
        // Checked first so the formatting work is skipped when INFO is not loggable for
        // "PlayCore".
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, format, args));
        }
    }

    public void info(String format, Object... args) {
        log(format, args);
    }
}
