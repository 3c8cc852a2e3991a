/*
 * Runs the camera screen. Once the view exists, it asks for the camera provider. When the provider
 * future completes on the main thread, it binds a preview and a capture use case to the view's
 * lifecycle for the lens in lensFacing. Changing lensFacing and calling applyLensFacing rebinds
 * with fresh use cases, replacing imageCapture, camera and torch. The binding reads this fragment
 * as its view model for button handling.
 */
package camera;

import android.os.Bundle;
import android.view.View;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.video.reface.faceswap.base.BaseFragment;
import com.video.reface.faceswap.camera.CameraActivity;

import app.ui.binding.CameraBindingBase;

import java.util.concurrent.ExecutionException;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * The camera: a preview and a capture use case bound to this fragment's lifecycle on the chosen
 * lens. The buttons (ClickHandler) switch the lens, capture into cacheDir/camera/ (CaptureCallback)
 * or leave.
 */
public class CameraFragment extends BaseFragment<CameraBindingBase> {
    public CameraActivity activity;
    public int lensFacing = CameraSelector.LENS_FACING_FRONT;
    public boolean torchOn;
    public CameraControl torch;
    public Camera camera;
    public ImageCapture imageCapture;
    public ProcessCameraProvider provider;
    public ListenableFuture<ProcessCameraProvider> providerFuture;

    @Override
    public int getLayout() {
        return R.layout.camera_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (CameraActivity) getActivity();
        dataBinding.cameraViewModel = this;
        // invalidateAll makes the binding re-evaluate its expressions now that cameraViewModel
        // points at this fragment.
        dataBinding.invalidateAll();
        providerFuture = ProcessCameraProvider.getInstance(requireContext());
        // The main-thread executor keeps onProviderReady, and so bindToLifecycle, on the main
        // thread, which CameraX requires.
        providerFuture.addListener(this::onProviderReady, ContextCompat.getMainExecutor(requireContext()));
    }

    /** The camera is bound once the provider is there; a failed or interrupted wait binds none. */
    private void onProviderReady() {
        try {
            // The listener runs only after the future has completed, so get returns without
            // waiting.
            provider = providerFuture.get();
            bindCamera(provider);
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void bindCamera(ProcessCameraProvider provider) {
        // If the view's binding is already gone, nothing is bound.
        if (dataBinding == null) return;
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(dataBinding.previewView.getSurfaceProvider());
        imageCapture = new ImageCapture.Builder().build();
        CameraSelector selector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
        // Unbinding everything first makes a rebind replace the old preview and capture instead of
        // adding to them.
        provider.unbindAll();
        // Tying the use cases to the view's lifecycle closes the camera when the fragment's view
        // is destroyed.
        camera = provider.bindToLifecycle(getViewLifecycleOwner(), selector, preview, imageCapture);
        torch = camera.getCameraControl();
    }

    public void applyLensFacing() {
        // Before the provider arrives this does nothing, and the later first bind reads lensFacing
        // anyway.
        if (provider != null) {
            bindCamera(provider);
        }
    }
}
