// Stand-in for an R8 class-init marker of Play Core's service protocol (obfuscated inside com.google.android.play:app-update) that playcore/internal/AppUpdateServiceProxy.java reads.
package playcore.internal;

public final class ProtocolConstants {
    public static int marker;

    private ProtocolConstants() {
    }
}
