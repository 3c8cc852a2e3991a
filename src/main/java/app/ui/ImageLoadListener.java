/*
 * Image request callback that hands a loaded Bitmap, together with the save and ad flags, to
 * PreviewActivity.onBitmapReady.
 */
package app.ui;

import android.graphics.Bitmap;

import com.video.reface.faceswap.face_swap.result.PreviewActivity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener {
    public final PreviewActivity activity;
    public final boolean withSave;
    public final boolean withAd;

    public ImageLoadListener(PreviewActivity previewActivity, boolean z, boolean z2) {
        this.activity = previewActivity;
        this.withSave = z;
        this.withAd = z2;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target target, boolean isFirstResource) {
        // Returning false leaves failure handling to the image loader's default path; nothing is
        // reported to the activity.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The cast assumes the request loads a Bitmap; the false return lets the target still
        // receive the resource after onBitmapReady runs.
        Bitmap res = (Bitmap) resource;
        int value = PreviewActivity.STATIC_VALUE;
        activity.onBitmapReady(res, withSave, withAd);
        return false;
    }
}
