// Stand-in for a Firebase Crashlytics internal class, R8-renamed and merged into app/legacy (not served here): CrashlyticsExecutors (its background executor).
package serialization;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ReportingConfig {
    public final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
}
