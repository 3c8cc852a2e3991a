// Stand-in for a Firebase Firestore internal (R8-renamed; its credential providers were merged into app/tokens; not served here): the provider that registers token listeners.
package registry;

public interface ListenerRegistrar {
    void register(Object listener);
}
