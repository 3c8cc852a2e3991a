/*
 * Names kinds of logger; SuspendContinuation keeps one in its mode field.
 */
package app.state;

public enum LoggerType {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI,

}
