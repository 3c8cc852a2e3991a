package app.ui;

import android.graphics.Bitmap;

import com.video.reface.faceswap.face_swap.result.PreviewActivity;

import engine.GlideRequestListener;

public final class ImageLoadListener implements requests.LoadCallback {
    public final PreviewActivity activity;
    public final boolean withSave;
    public final boolean withAd;

    public ImageLoadListener(PreviewActivity previewActivity, boolean z, boolean z2) {
        this.activity = previewActivity;
        this.withSave = z;
        this.withAd = z2;
    }

    @Override
    public final boolean onLoadFailed(GlideRequestListener error, Object model, targets.LoadTarget target, boolean isFirstResource) {
        // Returning false leaves failure handling to the loader.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, targets.LoadTarget target, sources.DataOrigin dataSource, boolean isFirstResource) {
        Bitmap res = (Bitmap) resource;
        int value = PreviewActivity.STATIC_VALUE;
        // Returning false does not consume the event, so the load target also receives the bitmap.
        activity.onBitmapReady(res, withSave, withAd);
        return false;
    }
}
