package removeobject;

import android.graphics.Bitmap;

import com.video.reface.faceswap.remove_object.RemoveObjectActivity;
import com.video.reface.faceswap.sv.model.UrlModel;

import e0.f0_2;

import media.CategoryNames;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ResourceReadyListener implements r0.f {
    public final UrlModel model;
    public final RemoveObjectActivity activity;

    public ResourceReadyListener(RemoveObjectActivity activity, UrlModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final boolean onLoadFailed(f0_2 exception, Object model, s0.e_2 target, boolean isFirstResource) {
        // Returning false leaves the load's normal failure handling in place. Nothing is saved.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, s0.e_2 target, c0.a_2 dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        RemoveObjectActivity activity = this.activity;
        UrlModel urlModel = this.model;
        // urlDownload is the path handed to the saver. The result is observed on the Android main
        // thread, where SaveResultObserver starts the next screen.
        CategoryNames.saveBitmap(activity, bitmap, urlModel.urlDownload, false, activity.adShowable).d(Schedulers.c).b(AndroidSchedulers.a()).a(new SaveResultObserver(activity, urlModel));
        return false;
    }
}
