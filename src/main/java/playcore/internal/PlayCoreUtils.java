/*
 * Holds one shared logger tagged PhoneskyVerificationUtils, created when the class loads.
 */
package playcore.internal;

public abstract class PlayCoreUtils {
    public static final PlayCoreLogger logger = new PlayCoreLogger("PhoneskyVerificationUtils", 0);
}
