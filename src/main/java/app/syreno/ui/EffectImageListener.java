/*
 * Reacts to a finished Glide bitmap load for one effect by passing the bitmap to
 * CategoryNames.saveBitmap. The save runs on the IO scheduler, and its result is delivered to
 * SaveObserver on the Android main thread.
 */
package app.syreno.ui;

import android.graphics.Bitmap;

import category.CategoryNames;

import com.video.reface.faceswap.face_change.FaceChangerActivity;
import com.video.reface.faceswap.face_change.model.FaceEffect;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

/**
 * Saves a loaded effect image (from the effect's pathImgEffect, watermarked unless removed), then
 * hands off to SaveObserver.
 */
public final class EffectImageListener implements RequestListener {

    public final FaceChangerActivity activity;
    public final FaceEffect effect;

    public EffectImageListener(FaceChangerActivity activity, FaceEffect effect) {
        this.activity = activity;
        this.effect = effect;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide's defaults, and no save is attempted.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        FaceChangerActivity activity = this.activity;
        FaceEffect effect = this.effect;

        String path = effect.pathImgEffect;
        // The watermark flag is read when the bitmap arrives, so it reflects the activity's value
        // at that moment rather than when the request started.
        boolean watermark = activity.watermarkEnabled;

        CategoryNames.saveBitmap(activity, bitmap, path, false, watermark)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SaveObserver(activity, effect));
        // Returning false lets Glide still deliver the bitmap to its target while the save runs.
        return false;
    }
}
