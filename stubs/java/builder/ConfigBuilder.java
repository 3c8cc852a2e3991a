// Stand-in for a datatransport (com.google.android.datatransport:transport-runtime) internal class, R8-renamed and merged into app/legacy/CropActivityHolder.java (not served here): SchedulerConfig.ConfigValue.Builder.
package builder;

import java.util.Set;

import scheduling.ConfigValue;

public class ConfigBuilder {
    public Long delta;
    public Long maxAllowedDelay;
    public Set flags;

    public ConfigBuilder(int unused) {
    }

    public ConfigValue build() {
        if (delta == null || maxAllowedDelay == null || flags == null) {
            // Names all three fields; the AutoValue builder names only the missing ones.
            throw new IllegalStateException("Missing required properties: delta, maxAllowedDelay or flags");
        }
        return new ConfigValue(delta, maxAllowedDelay, flags);
    }
}
