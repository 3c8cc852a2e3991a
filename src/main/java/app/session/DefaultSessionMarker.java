/*
 * Shared stateless SessionMarker singleton, held in the static INSTANCE field.
 */
package app.session;

public final class DefaultSessionMarker implements SessionMarker {
    public static final DefaultSessionMarker INSTANCE = new DefaultSessionMarker();
}
