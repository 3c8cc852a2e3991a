/*
 * Receives the result of an image capture written to outputFile. On success it passes the file's
 * absolute path to the owner's activity; on failure it shows a short error toast.
 */
package camera;

import android.widget.Toast;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import java.io.File;

import v89.galberio.facechanger.aiheadshot.R;

/** The capture of CameraFragment is written: hand the photo to the camera screen. */
public final class CaptureCallback implements ImageCapture.OnImageSavedCallback {
    public final CameraFragment owner;
    public final File outputFile;

    public CaptureCallback(CameraFragment owner, File outputFile) {
        this.owner = owner;
        this.outputFile = outputFile;
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        // If the fragment has no activity, the saved photo is not passed on.
        if (owner.activity != null) {
            owner.activity.onPhotoCaptured(outputFile.getAbsolutePath());
        }
    }

    @Override
    public void onError(ImageCaptureException exception) {
        // The same guard applies on failure: without an activity there is no context for the
        // toast, so none is shown.
        if (owner.activity != null) {
            Toast.makeText(owner.activity, R.string.sv_something, Toast.LENGTH_SHORT).show();
        }
    }
}
