/*
 * Holds a volatile listener and store, starting as a DefaultListener and DefaultStore(2), plus an
 * empty item list. A BackPressedCallback bound to this holder is then registered with the given
 * registry, and that registration happens after every field is assigned.
 */
package app.legacy;

import java.util.ArrayList;

import listener.DefaultListener;
import listener.Listener;
import registration.ListenerRegistrar;
import registry.TokenListenerRegistry;
import storage.Store;
import support.DefaultStore;

public final class ServiceHolder {
    public volatile Listener listener;
    public volatile Store store;
    public final ArrayList items;

    public ServiceHolder(final TokenListenerRegistry registry) {
        DefaultListener listenerImpl = new DefaultListener();
        DefaultStore storeImpl = new DefaultStore(2);

        this.listener = listenerImpl;
        this.items = new ArrayList();
        this.store = storeImpl;

        BackPressedCallback callback = new BackPressedCallback(this);
        // Fails with ClassCastException when the registry is not a ListenerRegistrar, before
        // anything is registered.
        ListenerRegistrar listenerRegistrar = (ListenerRegistrar) registry;
        listenerRegistrar.register(callback);
    }
}
