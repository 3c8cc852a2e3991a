// Stand-in for firebase-sessions' AndroidApplicationInfo (R8-renamed; not served here), registered by app/session/SessionModule.java. It carries no fields here.
package app.session;

public class SessionAppInfo {
}
