// Stand-in for a Firebase Firestore internal (R8-renamed; its credential providers were merged into app/tokens; not served here): util.Listener of credential changes.
package listeners;

public interface TokenStateListener {
    void onChanged();
}
