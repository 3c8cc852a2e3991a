/*
 * All methods are static and keep no state, so each call asks the connectivity service or
 * RemoteConfigManager's shared instance afresh. The private constructor stops instances from being
 * made.
 */
package config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.video.reface.galberio.firebase.RemoteConfigManager;

/**
 * Checks that gate screens: network reachability, and the remote-config switches of the home AI
 * tools (on unless Remote Config turns them off).
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline rather than throwing.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which also counts as offline. A network that exists but is
        // not yet connected reports false from isConnected.
        return info != null && info.isConnected();
    }

    public static boolean isFaceEditEnabled(Context context) {
        // Each switch passes true as the default argument of getBooleanConfig and differs from the
        // others only in its key.
        return RemoteConfigManager.getInstance().getBooleanConfig("enable_face_edit", true);
    }

    public static boolean isSmileEnabled(Context context) {
        return RemoteConfigManager.getInstance().getBooleanConfig("enable_smile", true);
    }

    public static boolean isHairEnabled(Context context) {
        return RemoteConfigManager.getInstance().getBooleanConfig("enable_hair", true);
    }

    public static boolean isGlassesEnabled(Context context) {
        return RemoteConfigManager.getInstance().getBooleanConfig("enable_glasses", true);
    }

    public static boolean isEnhanceEnabled(Context context) {
        return RemoteConfigManager.getInstance().getBooleanConfig("enable_enhance", true);
    }
}
