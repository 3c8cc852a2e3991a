/*
 * Writes a ProcessInfo into an encoding context as four named fields, using one shared stateless
 * INSTANCE.
 */
package app.session;

import java.io.IOException;

public final class ProcessInfoEncoder implements m4.d_2 {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    public static final m4.c_2 PROCESS_NAME_KEY = m4.c_2.b("processName");
    public static final m4.c_2 PID_KEY = m4.c_2.b("pid");
    public static final m4.c_2 IMPORTANCE_KEY = m4.c_2.b("importance");
    public static final m4.c_2 DEFAULT_PROCESS_KEY = m4.c_2.b("defaultProcess");

    @Override
    public final void encode(Object data, Object context) throws IOException {
        // Both casts throw ClassCastException on the wrong types; fields are added in the order
        // processName, pid, importance, defaultProcess, each under its own static key.
        ProcessInfo processInfo = (ProcessInfo) data;
        m4.e_2 encoder = (m4.e_2) context;
        String processName = processInfo.processName;
        encoder.add(PROCESS_NAME_KEY, processName);
        encoder.add(PID_KEY, processInfo.pid);
        encoder.add(IMPORTANCE_KEY, processInfo.importance);
        encoder.add(DEFAULT_PROCESS_KEY, processInfo.defaultProcess);
    }
}
