/*
 * Writes a SessionEvent into an encoding context as three named fields through a shared INSTANCE.
 */
package app.session;

import java.io.IOException;

public final class SessionEventEncoder implements m4.d_2 {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    public static final m4.c_2 EVENT_TYPE_KEY = m4.c_2.b("eventType");
    public static final m4.c_2 SESSION_DATA_KEY = m4.c_2.b("sessionData");
    public static final m4.c_2 APPLICATION_INFO_KEY = m4.c_2.b("applicationInfo");

    @Override
    public final void encode(Object data, Object context) throws IOException {
        // Data that is not a SessionEvent, or a context of the wrong type, fails the cast with
        // ClassCastException; fields follow in the order eventType, sessionData, applicationInfo.
        SessionEvent obj = (SessionEvent) data;
        m4.e_2 encoder = (m4.e_2) context;
        SessionEventType eventType = obj.eventType;
        encoder.add(EVENT_TYPE_KEY, eventType);
        encoder.add(SESSION_DATA_KEY, obj.sessionData);
        encoder.add(APPLICATION_INFO_KEY, obj.applicationInfo);
    }
}
