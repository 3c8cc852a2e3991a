// Stand-in for Crashlytics' StackTraceTrimmingStrategy (R8-renamed; not served here): app/json/path/JsonPathTracker.kt implements it in its trimming mode.
package app.json.path;

public interface StackTraceTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace);
}
