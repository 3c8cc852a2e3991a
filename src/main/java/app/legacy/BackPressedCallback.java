/*
 * Holds only a reference to the ServiceHolder it belongs to and has no behaviour of its own.
 */
package app.legacy;

/**
 * The handler ServiceHolder registers with its deferred token provider; it belongs to that holder.
 */
public final class BackPressedCallback {
    public final ServiceHolder holder;

    public BackPressedCallback(ServiceHolder holder) {
        this.holder = holder;
    }
}
