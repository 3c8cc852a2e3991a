// Stand-in for a Firebase Firestore internal (R8-renamed Persistence: runs a named section; not served here).
package v4;

public interface TraceRunner {
    void runSection(String name, Runnable runnable);
}
