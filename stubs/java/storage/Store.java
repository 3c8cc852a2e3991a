// Stand-in for a Firebase components internal (R8-renamed Deferred/OptionalProvider plumbing, merged into app/legacy/ServiceHolder.java; not served here): Provider of the deferred value.
package storage;

public interface Store {
}
