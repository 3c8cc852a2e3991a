/*
 * Declares a shared static versions map that starts out empty when the class loads. The static
 * initializer also creates a logger tagged PlayCoreVersion.
 */
package playcore.internal;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class PlayCoreConfig {
    public static final HashMap versions;

    static {
        new HashSet<>(
                Arrays.asList(
                        "app_update",
                        "review"
                )
        );
        new HashSet<>(
                Arrays.asList(
                        "native",
                        "unity"
                )
        );
        versions = new HashMap<>();
        new PlayCoreLogger("PlayCoreVersion", 0);
    }
}
