// Stand-in for firebase-sessions' encoder of its AndroidApplicationInfo (R8-renamed; not served here), registered by app/session/SessionModule.java. The stand-in SessionAppInfo carries no fields, so it writes none.
package app.session;

import java.io.IOException;

public final class SessionAppInfoEncoder implements m4.d_2 {
    public static final SessionAppInfoEncoder INSTANCE = new SessionAppInfoEncoder();

    @Override
    public void encode(Object data, Object context) throws IOException {
    }
}
