/*
 * Checks the camera permission, shows CameraFragment in view_camera once the permission is
 * granted, and ends by returning the captured path as its result. Callers open it through start(),
 * which passes the tool number and waits for REQUEST_CODE. onPhotoCaptured is the only way out
 * with a photo: it sets RESULT_OK and the path, then finishes.
 */
package com.video.reface.faceswap.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.video.reface.faceswap.base.BaseActivity;

import app.callbacks.PermissionCallback;
import app.dialogs.LoadingDialog;
import app.ui.binding.CameraActivityBinding;
import camera.CameraFragment;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * Takes a photo with CameraFragment (after the camera permission) and returns its path as
 * "str_path" to the screen that started it.
 */
public class CameraActivity extends BaseActivity<CameraActivityBinding> {
    /**
     * Callers compare against this code in onActivityResult to recognise a camera result.
     */
    public static final int REQUEST_CODE = 1001;

    public int mainFunction;
    public LoadingDialog permissionDialog;
    /**
     * Registered in a field initialiser so it exists before the activity starts, as the result API
     * requires; the grant result goes to PermissionCallback.
     */
    private final ActivityResultLauncher<String> cameraPermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionCallback(this, 9));

    public static void start(Activity activity, int mainFunction) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("int_main_function", mainFunction);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_camera;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 1 when the caller passes no tool.
        mainFunction = getIntent().getIntExtra("int_main_function", 1);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            initView();
        } else {
            // The camera is not shown here; what follows the permission answer is left to
            // PermissionCallback.
            cameraPermission.launch(Manifest.permission.CAMERA);
        }
    }

    public void initView() {
        // After recreation the fragment manager has already restored the tagged fragment, and
        // adding it again would stack a second camera.
        if (getSupportFragmentManager().findFragmentByTag("camera") != null) return;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.view_camera, new CameraFragment(), "camera")
                .commit();
    }

    /**
     * The path is returned under str_path, the key that both ChoosePhotoActivity and
     * UploadPhotoActivity read.
     */
    public void onPhotoCaptured(String path) {
        Intent data = new Intent();
        data.putExtra("str_path", path);
        setResult(RESULT_OK, data);
        finish();
    }
}
