/*
 * Empty marker type; DefaultSessionMarker provides the shared implementation INSTANCE.
 */
package app.session;

public interface SessionMarker {}
