/*
 * One click listener class serves several camera-screen buttons, chosen by the action code fixed
 * at construction. owner must be set to the CameraFragment before any click, because every branch
 * reads it. Code 0 opens photo picking and code 1 finishes the activity. Code 2 turns the torch
 * off if it is on, flips lensFacing and calls applyLensFacing. Any other code saves a JPEG into
 * the cache camera folder and passes the result to a CaptureCallback.
 */
package app.ui.binding;

import android.app.Activity;
import android.view.View;

import androidx.camera.core.ImageCapture;
import androidx.core.content.ContextCompat;

import com.video.reface.faceswap.camera.CameraActivity;
import com.video.reface.faceswap.choose_photo.ChoosePhotoActivity;

import java.io.File;

import camera.CameraFragment;
import camera.CaptureCallback;

public final class ClickHandler implements View.OnClickListener{

    // Trường trạng thái
    public CameraFragment owner;

    // Mã lệnh để xác định hành động
    public final int action;

    public ClickHandler(int action){
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                {
                    // Passes the activity's mainFunction on to ChoosePhotoActivity.start. With a
                    // null activity the click does nothing.
                    CameraActivity activity = owner.activity;
                    if (activity != null) {
                        ChoosePhotoActivity.start(activity, activity.mainFunction);
                    }
                    break;
                }
            case 1:
                {
                    Activity activity = owner.activity;
                    if (activity != null) {
                        activity.finish();
                    }
                    break;
                }
            case 2:
                if (owner.torchOn) {
                    // Cleared before the call, so torchOn ends false even when enableTorch throws.
                    owner.torchOn = false;
                    try {
                        owner.torch.enableTorch(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Toggle: 0 becomes 1, and any other value, including 1, becomes 0. The new facing
                // is applied only by the call below.
                if (owner.lensFacing == 0) {
                    owner.lensFacing = 1;
                } else {
                    owner.lensFacing = 0;
                }
                owner.applyLensFacing();
                break;
            default:
                // Without a bound camera the click is ignored, and no folder or file is created.
                if (owner.camera != null) {
                    String absolutePath = v.getContext().getCacheDir().getAbsolutePath();
                    String cameraDir = absolutePath + "/camera/";
                    File file = new File(cameraDir);

                    // mkdirs also creates missing parent folders. Its boolean result is not
                    // checked.
                    if (!file.exists()) {
                        file.mkdirs();
                    }

                    File directory = new File(cameraDir);
                    // The current time in milliseconds names each capture, giving
                    // camera_<millis>.jpeg inside the cache camera folder.
                    File outputFile = new File(directory, "camera_" + System.currentTimeMillis() + ".jpeg");
                    ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions(outputFile);
                    // The capture callback runs on the activity's main executor. CaptureCallback
                    // receives both the fragment and the target file.
                    owner.imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(owner.activity), new CaptureCallback(owner, outputFile));
                }
                break;
        }
    }
}
