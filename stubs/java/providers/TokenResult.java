// Stand-in for a Firebase Firestore internal (R8-renamed; its credential providers were merged into app/tokens; not served here): internal.InternalTokenResult.
package providers;

public interface TokenResult {
    String get();
}
