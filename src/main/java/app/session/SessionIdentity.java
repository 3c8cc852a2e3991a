/*
 * Immutable pair of a session id and name, plus a static DEFAULT holder built from constructor
 * arguments 7 and 0.
 */
package app.session;

public final class SessionIdentity {
    public static final shared.CompanionHolder DEFAULT = new shared.CompanionHolder(7, 0);
    public final String sessionId;
    public final String sessionName;

    public SessionIdentity(String sessionId, String sessionName) {
        this.sessionId = sessionId;
        this.sessionName = sessionName;
    }
}
