// Stand-in for Firebase Remote Config's ConfigMetadataClient.RealtimeBackoffMetadata (R8-merged into billing/DispatchRunnable.java, kind 8; Remote Config is not served).
package config;

import java.util.Date;

public class BackoffInfo {
    public Date endTime;
}
