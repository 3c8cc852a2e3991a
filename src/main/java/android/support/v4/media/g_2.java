/*
 * A single Runnable type that carries a kind and up to three captured objects; run casts them by
 * kind to the loading screen's types before acting on them. Kind 11 checks three states in order:
 * the swap's success, then the swap's error, then the upload's error. Kind 12 records the start
 * time, starts the image upload in the fragment's view model and then starts a progress animation.
 * Any other kind throws IllegalStateException.
 */
package android.support.v4.media;

import com.video.reface.faceswap.face_swap.detail.ImageModel;
import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.face_swap.model.StateFaceSwap;
import com.video.reface.faceswap.face_swap.model.StateUploadImage;

import java.util.List;

import app.galberio.loading.LoadingFragment;

/**
 * Runnables of several screens (the kind picks one); c, d and f_3 are the captured values.
 * 11: the loading screen's minimum time is over: a swap that ended (or a preparation that failed)
 * before it is shown now. 12: the loading screen is up: prepare the images and start the progress.
 */
public final class g_2 implements Runnable {
    public final int kind;
    public final Object c;
    public final Object d;
    public final Object f_3;

    public g_2(int kind, Object c, Object d, Object f_3) {
        this.kind = kind;
        this.c = c;
        this.d = d;
        this.f_3 = f_3;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11: {
                LoadingFragment fragment = (LoadingFragment) c;
                StateUploadImage upload = (StateUploadImage) d;
                StateFaceSwap swap = (StateFaceSwap) f_3;
                // A finished swap wins over the upload's state. A free swap is used up before the
                // result is handed on.
                if (swap != null && swap.getEnumCallApi() == EnumCallApi.SUCCESS) {
                    app.galberio.loading.StateObserver.useOneFreeSwap(fragment);
                    LoadingFragment.onUrlReady(fragment, swap);
                } else if (swap != null && swap.getEnumCallApi() == EnumCallApi.ERROR) {
                    LoadingFragment.handleSwapState(fragment, swap);
                } else if (upload != null && upload.getEnumCallApi() == EnumCallApi.ERROR && fragment.activity != null) {
                    fragment.activity.hideLoading();
                    fragment.showError(upload.getCode());
                }
                return;
            }
            case 12: {
                LoadingFragment fragment = (LoadingFragment) c;
                // This is the time the loading began, taken before the upload starts.
                fragment.startTimeMillis = System.currentTimeMillis();
                fragment.viewModel.uploadImages((ImageModel) d, (List<ImageModel>) f_3, fragment.detectedFaces, fragment.isVideo);
                // canAnimate picks a fixed six-second animation (6 * 1000 ms); otherwise a random
                // progress runs.
                if (fragment.canAnimate) {
                    fragment.startGalbeRioProgress(6 * 1000);
                } else {
                    fragment.startRandomProgress();
                }
                return;
            }
            default:
                throw new IllegalStateException("g_2 kind " + kind);
        }
    }
}
