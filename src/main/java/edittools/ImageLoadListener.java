/*
 * Every path returns false, so Glide still passes the bitmap or the error on to the target. Kind 1
 * posts a Runnable to the UI thread and ignores the bitmap. Any other kind starts an RxJava save
 * that is tracked in the activity's disposables.
 */
package edittools;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.video.reface.faceswap.database.AppDatabase;
import com.video.reface.faceswap.face_swap.result.ResultActivity;
import com.video.reface.galberio.edit.EditActivity;

import category.CategoryNames;
import event.SaveEvent;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import project.DataSaveModel;

/**
 * Bitmap loads of the editor. Kind 1: the current image was loaded for display; the photo area
 * shows and its file becomes the image the filters work on, with no filter (DispatchRunnable 10).
 * Kind 0: the current image was loaded for saving: it is written to the
 * gallery (with the watermark unless removed), recorded as a saved photo and shown on the result
 * screen.
 */
public final class ImageLoadListener implements RequestListener<Bitmap> {
    public final EditActivity activity;
    public final int kind;

    public ImageLoadListener(EditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        if (kind == 1) {
            activity.runOnUiThread(new billing.DispatchRunnable(this, 10));
            return false;
        }
        // The save runs on the io scheduler and its result is handled on the main thread. The
        // Disposable lets the activity stop a save that is still in flight.
        activity.disposables.add(CategoryNames.saveBitmap(activity, bitmap, activity.currentPath, false, activity.watermarkEnabled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    DataSaveModel saved = new DataSaveModel((String) path, 1, 0);
                    // The insert runs inside the main-thread subscriber. Its Long row id is
                    // narrowed to int and stored before the SaveEvent is posted, so receivers see
                    // the saved row's id.
                    saved.id = AppDatabase.get(activity).getBaseDao().insertDataSave(saved).intValue();
                    EventBus.getDefault().post(new SaveEvent(saved));
                    // The result screen is started before this one finishes, so the user lands on
                    // it.
                    ResultActivity.startResultActivity(activity, (String) path, activity.currentPath, 1);
                    activity.finish();
                }, error -> Toast.makeText(activity, "Error!", Toast.LENGTH_SHORT).show()));
        return false;
    }
}
