/*
 * Each method only forwards to the matching Preconditions2 check with the same context.
 */
package config;

import android.content.Context;

/** The editor's tool switches: the remote-config switches of Preconditions2 (ads = the AI face-edit tools). */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    /**
     * The name differs from the check it calls: a caller asking about ads gets the face-edit
     * switch.
     */
    public static boolean isAdsEnabled(Context context) {
        return Preconditions2.isFaceEditEnabled(context);
    }

    public static boolean isSmileEnabled(Context context) {
        return Preconditions2.isSmileEnabled(context);
    }

    public static boolean isHairEnabled(Context context) {
        return Preconditions2.isHairEnabled(context);
    }

    public static boolean isEnhanceEnabled(Context context) {
        return Preconditions2.isEnhanceEnabled(context);
    }

    public static boolean isGlassesEnabled(Context context) {
        return Preconditions2.isGlassesEnabled(context);
    }
}
