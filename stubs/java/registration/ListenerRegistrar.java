// Stand-in for a Firebase components internal (R8-renamed Deferred/OptionalProvider plumbing, merged into app/legacy/ServiceHolder.java; not served here): Deferred (whenAvailable registers a handler).
package registration;

public interface ListenerRegistrar {
    void register(Object handler);
}
