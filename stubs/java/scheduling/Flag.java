// Stand-in for a datatransport (com.google.android.datatransport:transport-runtime) internal class, R8-renamed and merged into app/legacy/CropActivityHolder.java (not served here): scheduling.jobscheduling.SchedulerConfig.Flag.
package scheduling;

public enum Flag {
    NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING
}
