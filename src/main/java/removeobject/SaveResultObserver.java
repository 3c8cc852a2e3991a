/*
 * Completes the save step of the remove-object flow. On success it stores the saved path as a
 * DataSaveModel in the database, posts a SaveEvent on the EventBus, logs an analytics event, opens
 * the result screen and finishes the activity. On failure it only shows a short toast. The
 * subscription is added to the activity's disposables.
 */
package removeobject;

import android.os.Bundle;
import android.widget.Toast;

import com.video.reface.faceswap.database.AppDatabase;
import com.video.reface.faceswap.face_swap.result.ResultActivity;
import com.video.reface.faceswap.remove_object.RemoveObjectActivity;
import com.video.reface.faceswap.sv.model.UrlModel;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import project.DataSaveModel;

import event.SaveEvent;

import analytics.AnalyticsLogger;

public final class SaveResultObserver implements SingleObserver {
    public final UrlModel model;
    public final RemoveObjectActivity activity;

    public SaveResultObserver(RemoveObjectActivity activity, UrlModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final void onError(Throwable throwable) {
        // 0 is Toast.LENGTH_SHORT. The activity stays open on failure.
        Toast.makeText(activity, "Error!", 0).show();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.activity.disposables.add(disposable);
    }

    @Override
    public final void onSuccess(Object result) {
        String s = (String) result;
        // The result string is the saved file's path. The same value 2 is passed to
        // startResultActivity below.
        DataSaveModel dataSaveModels = new DataSaveModel(s, 2, 0);
        RemoveObjectActivity activity = this.activity;
        // The key returned by the insert becomes the model's id before the event is posted, so
        // EventBus subscribers receive the stored id.
        dataSaveModels.id = AppDatabase.get(activity).getBaseDao().insertDataSave(dataSaveModels).intValue();
        org.greenrobot.eventbus.EventBus.getDefault().post(new SaveEvent(dataSaveModels));
        AnalyticsLogger.logEvent(activity, "remove_object_save", new Bundle());
        // The result screen gets the saved path and the model's urlDefault. finish follows, so the
        // remove screen is closed.
        ResultActivity.startResultActivity(activity, s, this.model.urlDefault, 2);
        activity.finish();
    }
}
