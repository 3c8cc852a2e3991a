// Stand-in for an R8-renamed firebase-sessions class (not served here) whose suspend call app/session/ProcessContinuation.java resumes. No firebase-sessions data exists here, so execute has nothing to give (null).
package app.session;

public class ProcessManager {
    public static Object execute(ProcessManager owner, Object continuation) {
        return null;
    }
}
