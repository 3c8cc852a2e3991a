// Stand-in for Crashlytics' MiddleOutStrategy (R8-renamed; not served here): a trace longer than the limit keeps its first and last frames, limit in all.
package messaging;

import java.util.Arrays;

import app.json.path.StackTraceTrimmer;

public class LimitTrimmer implements StackTraceTrimmer {
    public final int limit;
    public final int kind;

    public LimitTrimmer(int limit, int kind) {
        this.limit = limit;
        this.kind = kind;
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= limit) {
            return stackTrace;
        }
        // An odd limit favours the tail here (limit 5 keeps 2 head and 3 tail frames);
        // MiddleOutStrategy gives the extra frame to the front.
        int head = limit / 2;
        int tail = limit - head;
        StackTraceElement[] trimmed = Arrays.copyOf(stackTrace, limit);
        System.arraycopy(stackTrace, stackTrace.length - tail, trimmed, head, tail);
        return trimmed;
    }
}
