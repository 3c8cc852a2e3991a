// Stand-in for a Firebase Firestore internal (R8-renamed; its credential providers were merged into app/tokens; not served here): auth.internal.IdTokenListener.
package providers;

public interface OnTokenChangedListener {
    void onTokenChanged(TokenResult tokenResult);
}
