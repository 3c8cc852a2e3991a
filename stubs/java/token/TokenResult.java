// Stand-in for a Firebase Firestore internal (R8-renamed; its credential providers were merged into app/tokens; not served here): internal.InternalTokenResult (app/wrap/Wrapper holds one).
package token;

public interface TokenResult {
    String get();
}
