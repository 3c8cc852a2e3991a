/*
 * Holds the session_id key as one static Preferences.Key shared by callers.
 */
package app.session;

import androidx.datastore.preferences.core.Preferences;

public abstract class SessionPrefs {
    public static final Preferences.Key sessionIdKey = androidx.compose.foundation.lazy.layout.a_2.c("session_id", "name", "session_id");
}
