// Stand-in for Firebase Remote Config's ConfigRealtimeHttpClient (R8-merged into billing/DispatchRunnable.java, kind 8: its retry of the realtime connection; Remote Config is not served): no realtime connection is ever made here, so canConnect() is false.
package config;

import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;

public class RealtimeClient {
    public Metadata metadata = new Metadata();
    public Clock clock = System::currentTimeMillis;
    public Object installations;
    public ScheduledExecutorService executor;

    /**
     * Fixed to false in this stub, while the library's check depends on its listeners and whether
     * the app is in the background.
     */
    public boolean canConnect() {
        return false;
    }

    public void retryLater() {
    }

    /** ConfigMetadataClient: when the next realtime connection may be tried. */
    public static class Metadata {
        public BackoffInfo getBackoff() {
            BackoffInfo info = new BackoffInfo();
            info.endTime = new Date(0L);
            return info;
        }
    }

    /** The library's Clock. */
    public interface Clock {
        long currentTimeMillis();
    }
}
