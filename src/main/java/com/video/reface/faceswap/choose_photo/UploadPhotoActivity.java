/*
 * Offers two ways to get a face photo for the tool in int_main_function and passes the result to
 * ChoosePhotoActivity. The camera route waits for CameraActivity's result and forwards the path
 * with startWithPhoto, while the gallery route opens the picker at once. Either way, this screen
 * finishes once the picker has been started.
 */
package com.video.reface.faceswap.choose_photo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.video.reface.faceswap.base.BaseActivity;
import com.video.reface.faceswap.camera.CameraActivity;

import app.galberio.ui2.UploadClickListener;
import app.ui.binding.UploadPhotoBinding;

import v89.galberio.facechanger.aiheadshot.R;

/** "Upload your face": take a picture with the camera, or pick a photo in ChoosePhotoActivity. */
public class UploadPhotoActivity extends BaseActivity<UploadPhotoBinding> {
    public int mainFunction;

    @Override
    public int getLayout() {
        return R.layout.activity_upload_photo;
    }

    @Override
    public void initToolbar() {
        dataBinding.toolbarBinding.ivIcon.setOnClickListener(new UploadClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainFunction = getIntent().getIntExtra("int_main_function", 1);
        // Gives the layout this activity, and invalidateAll makes the bindings read it right away.
        dataBinding.activity = this;
        dataBinding.invalidateAll();
    }

    public void onClickTakePicture(View view) {
        // This screen stays open while the camera runs, so it can receive the path in
        // onActivityResult.
        CameraActivity.start(this, mainFunction);
    }

    public void onClickUploadPhoto(View view) {
        ChoosePhotoActivity.start(this, mainFunction);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera leaves this screen open so the user can choose again.
        if (requestCode == CameraActivity.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            ChoosePhotoActivity.startWithPhoto(this, mainFunction, data.getStringExtra("str_path"));
            finish();
        }
    }
}
