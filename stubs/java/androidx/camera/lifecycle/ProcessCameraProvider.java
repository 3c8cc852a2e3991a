// Stand-in for CameraX androidx.camera.lifecycle.ProcessCameraProvider (CameraX is not served here).
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private UseCase[] bound = new UseCase[0];

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        Camera camera = Camera.open(selector, bound, useCases);
        // Replaces the remembered list, while CameraX adds to the use cases already bound to the
        // same lifecycle.
        bound = useCases;
        return camera;
    }

    public void unbindAll() {
        Camera.open(null, bound, new UseCase[0]);
        bound = new UseCase[0];
    }
}
