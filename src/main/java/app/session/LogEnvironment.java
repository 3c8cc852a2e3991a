/*
 * Enumerates four logging environments, each carrying a fixed proto number from 0 to 3 that
 * getNumber returns instead of the ordinal.
 */
package app.session;

public enum LogEnvironment implements com.google.firebase.encoders.proto.ProtoEnum {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);

    public final int value;

    LogEnvironment(int number) {
        value = number;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
