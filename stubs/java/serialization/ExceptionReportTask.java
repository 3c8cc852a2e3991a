// Stand-in for a Firebase Crashlytics internal class, R8-renamed and merged into app/legacy (not served here): the uncaught-exception report callable (records the crash time, throwable and thread).
package serialization;

import java.util.concurrent.Callable;

import reports.ReportSettings;

public class ExceptionReportTask implements Callable<Void> {
    public final CrashHandler handler;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;
    public final ReportSettings settings;

    public ExceptionReportTask(CrashHandler handler, long timestamp, Throwable throwable, Thread thread, ReportSettings settings) {
        this.handler = handler;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // Only logs the crash. Crashlytics' callable instead persists a fatal event report for the
        // session.
        android.util.Log.e("FirebaseCrashlytics", "Uncaught exception in " + thread.getName() + " at " + timestamp, throwable);
        return null;
    }
}
