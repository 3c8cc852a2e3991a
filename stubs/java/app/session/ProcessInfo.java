// Stand-in for firebase-sessions' ProcessDetails (R8-renamed; not served here), written by app/session/ProcessInfoEncoder.java.
package app.session;

public class ProcessInfo {
    public String processName;
    public int pid;
    public int importance;
    public boolean defaultProcess;
}
