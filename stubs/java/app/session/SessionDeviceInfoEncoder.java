// Stand-in for firebase-sessions' encoder of its SessionInfo (R8-renamed; not served here), registered by app/session/SessionModule.java. The stand-in SessionDeviceInfo carries no fields, so it writes none.
package app.session;

import java.io.IOException;

public final class SessionDeviceInfoEncoder implements m4.d_2 {
    public static final SessionDeviceInfoEncoder INSTANCE = new SessionDeviceInfoEncoder();

    @Override
    public void encode(Object data, Object context) throws IOException {
    }
}
