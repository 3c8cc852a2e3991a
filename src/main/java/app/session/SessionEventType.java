/*
 * Lists session event kinds with fixed proto numbers: 0 for unknown, 1 for session start.
 */
package app.session;

public enum SessionEventType implements com.google.firebase.encoders.proto.ProtoEnum {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);

    public final int value;

    SessionEventType(int number) {
        value = number;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
