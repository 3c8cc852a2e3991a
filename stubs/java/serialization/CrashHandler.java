// Stand-in for a Firebase Crashlytics internal class, R8-renamed and merged into app/legacy (not served here): CrashlyticsUncaughtExceptionHandler's controller (its background worker).
package serialization;

public class CrashHandler {
    public final QueuedTask worker;

    public CrashHandler(QueuedTask worker) {
        this.worker = worker;
    }
}
