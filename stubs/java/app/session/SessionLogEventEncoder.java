// Stand-in for firebase-sessions' encoder of its ApplicationInfo (R8-renamed; not served here), registered by app/session/SessionModule.java. The stand-in SessionLogEvent carries no fields, so it writes none.
package app.session;

import java.io.IOException;

public final class SessionLogEventEncoder implements m4.d_2 {
    public static final SessionLogEventEncoder INSTANCE = new SessionLogEventEncoder();

    @Override
    public void encode(Object data, Object context) throws IOException {
    }
}
