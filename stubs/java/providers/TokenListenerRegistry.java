// Stand-in for a Firebase Firestore internal (R8-renamed; its credential providers were merged into app/tokens; not served here): auth.internal.InternalAuthProvider (as a deferred provider).
package providers;

public interface TokenListenerRegistry {
}
