// Stand-in for firebase-sessions' SessionEvent (R8-renamed; not served here), written by app/session/SessionEventEncoder.java.
package app.session;

public class SessionEvent {
    public SessionEventType eventType;
    public Object sessionData;
    public Object applicationInfo;
}
