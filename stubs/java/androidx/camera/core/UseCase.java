// Stand-in for CameraX androidx.camera.core.UseCase (CameraX is not served here).
package androidx.camera.core;

public abstract class UseCase {
    boolean bound;
}
