/*
 * Glide listener that runs once the result image has loaded as a Bitmap. It saves the bitmap
 * through CategoryNames.saveBitmap on the io scheduler and hands the save result to a
 * SaveResultObserver on the main thread, which completes the flow. Load failures pass through
 * without any handling here.
 */
package removeobject;

import android.graphics.Bitmap;

import com.video.reface.faceswap.remove_object.RemoveObjectActivity;
import com.video.reface.faceswap.sv.model.UrlModel;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import category.CategoryNames;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ResourceReadyListener implements RequestListener {
    public final UrlModel model;
    public final RemoveObjectActivity activity;

    public ResourceReadyListener(RemoveObjectActivity activity, UrlModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        // Returning false lets Glide run its normal failure handling for the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        RemoveObjectActivity activity = this.activity;
        UrlModel urlModel = this.model;
        // The save runs on io, while the observer's callbacks, which touch the UI and finish the
        // activity, run on the main thread. The UrlModel's urlDownload and the activity's
        // adShowable flag go along with the bitmap.
        CategoryNames.saveBitmap(activity, bitmap, urlModel.urlDownload, false, activity.adShowable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SaveResultObserver(activity, urlModel));
        // Returning false lets Glide still deliver the bitmap to the target as usual.
        return false;
    }
}
