/*
 * The subscription joins the activity's disposables. Success records the saved path and moves to
 * the result screen, and failure only shows a short toast, leaving this screen open.
 */
package enhance;

import android.widget.Toast;

import com.video.reface.faceswap.database.AppDatabase;
import com.video.reface.faceswap.enhancer.EnhanceResultActivity;
import com.video.reface.faceswap.face_swap.result.ResultActivity;

import event.SaveEvent;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import project.DataSaveModel;

/**
 * Kind 2: the enhanced image was written to the gallery (the Single's path); it becomes a data_save
 * row of type 3 and the result screen opens in place of this one.
 */
public final class EnhanceResultCallback implements SingleObserver {
    public final EnhanceResultActivity activity;
    public final int kind;

    public EnhanceResultCallback(EnhanceResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Adding the Disposable at subscribe time lets the activity dispose of the save if the
        // activity goes away first.
        activity.disposables.add(disposable);
    }

    @Override
    public void onSuccess(Object value) {
        String path = (String) value;
        DataSaveModel model = new DataSaveModel(path, 3, 0);
        // The insert runs on whatever thread delivers onSuccess. The Long row id is narrowed to
        // int and set before the SaveEvent is posted, so receivers get it.
        model.id = AppDatabase.get(activity).getBaseDao().insertDataSave(model).intValue();
        EventBus.getDefault().post(new SaveEvent(model));
        ResultActivity.startResultActivity(activity, path, activity.result.origin, 3);
        activity.finish();
    }

    @Override
    public void onError(Throwable error) {
        Toast.makeText(activity, "Error!", Toast.LENGTH_SHORT).show();
    }
}
