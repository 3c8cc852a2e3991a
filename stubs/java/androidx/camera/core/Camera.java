// Stand-in for CameraX androidx.camera.core.Camera (CameraX is not served here).
package androidx.camera.core;

public final class Camera {
    private final CameraSelector selector;
    private final CameraControl control = new CameraControl();

    Camera(CameraSelector selector) {
        this.selector = selector;
    }

    public CameraControl getCameraControl() {
        return control;
    }

    public CameraSelector getCameraSelector() {
        return selector;
    }

    /** Used by ProcessCameraProvider (stand-in): unbinds the old use cases, binds the new ones. */
    public static Camera open(CameraSelector selector, UseCase[] unbind, UseCase[] bind) {
        for (UseCase useCase : unbind) {
            useCase.bound = false;
        }
        for (UseCase useCase : bind) {
            useCase.bound = true;
        }
        // A null selector gives a null camera here; CameraX's binding returns a camera or throws.
        return selector == null ? null : new Camera(selector);
    }
}
