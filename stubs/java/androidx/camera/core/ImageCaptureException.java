// Stand-in for CameraX androidx.camera.core.ImageCaptureException (CameraX is not served here).
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    /**
     * Carries no error code, unlike the CameraX exception.
     */
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
