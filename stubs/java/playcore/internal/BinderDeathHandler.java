// Stand-in for Play Core's internal unlink-on-disconnect task owner (obfuscated inside com.google.android.play:app-update): playcore/internal/DisconnectTask.java reads the connection it unlinks.
package playcore.internal;

public class BinderDeathHandler {
    public final Object connection;

    public BinderDeathHandler(Object connection) {
        this.connection = connection;
    }
}
