package app.syreno.ui;

import android.graphics.Bitmap;

import category.CategoryNames;

import com.video.reface.faceswap.face_change.FaceChangerActivity;
import com.video.reface.faceswap.face_change.model.FaceEffect;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import loading.GlideRequestListener;

import request.ImageRequestListener;

import target.ImageTarget;

/**
 * Saves a loaded effect image to the effect's pathImgEffect inside the activity's saveFolder, then
 * hands off to SaveObserver.
 */
public final class EffectImageListener implements ImageRequestListener {

    public final FaceChangerActivity activity;
    public final FaceEffect effect;

    public EffectImageListener(FaceChangerActivity activity, FaceEffect effect) {
        this.activity = activity;
        this.effect = effect;
    }

    @Override
    public final boolean onLoadFailed(GlideRequestListener e, Object model, ImageTarget target, boolean isFirstResource) {
        // A failed load does nothing here: there is no save and no message.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, ImageTarget target, c0.a_2 dataSource, boolean isFirstResource) {
        // The request must load a Bitmap; any other resource type makes this cast throw.
        Bitmap bitmap = (Bitmap) resource;
        FaceChangerActivity activity = this.activity;
        FaceEffect effect = this.effect;

        String path = effect.pathImgEffect;
        String folder = activity.saveFolder;

        CategoryNames.saveBitmap(activity, bitmap, path, false, folder)
                .b(AndroidSchedulers.mainThread())
                .d(Schedulers.c)
                .a(new SaveObserver(activity, effect));
        return false;
    }
}
