// Stand-in for a Firebase components internal (R8-renamed Deferred/OptionalProvider plumbing, merged into app/legacy/ServiceHolder.java; not served here): the deferred auth/app-check provider.
package registry;

public interface TokenListenerRegistry {
}
