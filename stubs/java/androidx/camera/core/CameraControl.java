// Stand-in for CameraX androidx.camera.core.CameraControl (CameraX is not served here).
package androidx.camera.core;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public final class CameraControl {
    boolean torch;

    public ListenableFuture<Void> enableTorch(boolean torch) {
        // Only records the flag and completes at once.
        this.torch = torch;
        ResolvableFuture<Void> future = ResolvableFuture.create();
        future.set(null);
        return future;
    }
}
