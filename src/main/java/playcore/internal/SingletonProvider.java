/*
 * Caches the result of a wrapped provider so later calls to get return the same object, using
 * double-checked locking on volatile fields. Once a value is stored, the wrapped provider is
 * released.
 */
package playcore.internal;

public final class SingletonProvider implements Provider2 {
    /**
     * A private sentinel instead of null, so a provider that returns null still has that result
     * cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider2 provider;
    public volatile Object instance = UNINITIALIZED;

    public SingletonProvider(Provider2 provider) {
        this.provider = provider;
    }

    public static Provider2 of(Provider2 provider) {
        // Wrapping an existing SingletonProvider again would only add another lock, so it is
        // returned as is.
        return provider instanceof SingletonProvider ? provider : new SingletonProvider(provider);
    }

    @Override
    public final Object get() {
        // Reading the volatile field once into a local means the fast path costs a single read
        // once a value is stored.
        Object instance = this.instance;
        if (instance == UNINITIALIZED) {
            synchronized (this) {
                instance = this.instance;
                if (instance == UNINITIALIZED) {
                    instance = this.provider.get();
                    // Because the lock is reentrant, provider.get() can call back into this get on
                    // the same thread and store a value first. A different result from that nested
                    // call is rejected.
                    Object current = this.instance;
                    if (!(current == UNINITIALIZED || current == instance)) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + instance + ". This is likely due to a circular dependency.");
                    }
                    this.instance = instance;
                    // Dropped so the provider and whatever it references can be collected; it is
                    // never read again because instance is no longer the sentinel.
                    this.provider = null;
                }
            }
        }
        return instance;
    }
}
