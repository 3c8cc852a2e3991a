// Stand-in for a datatransport (com.google.android.datatransport:transport-runtime) internal class, R8-renamed and merged into app/legacy/CropActivityHolder.java (not served here): SchedulerConfig.ConfigValue (the delay, the longest delay and the flags of one priority).
package scheduling;

import java.util.Set;

public class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<Flag> flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set<Flag> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
