// Stand-in for a Firebase components internal (R8-renamed Deferred/OptionalProvider plumbing, merged into app/legacy/ServiceHolder.java; not served here): Deferred.DeferredHandler.
package listener;

public interface Listener {
}
