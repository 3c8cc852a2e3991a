/*
 * Completes the save of an effect result. On success it logs an analytics event with the
 * activity's photoFaceType, stores the path in the app database, posts a SaveEvent, opens
 * ResultActivity and finishes the face-changer activity. On failure it only shows a short toast,
 * and the activity stays open.
 */
package app.syreno.ui;

import analytics.AnalyticsLogger;

import android.os.Bundle;
import android.widget.Toast;

import com.video.reface.faceswap.database.AppDatabase;
import com.video.reface.faceswap.face_change.FaceChangerActivity;
import com.video.reface.faceswap.face_change.model.FaceEffect;
import com.video.reface.faceswap.face_swap.result.ResultActivity;

import event.SaveEvent;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import project.DataSaveModel;

public final class SaveObserver implements SingleObserver {

    public final FaceChangerActivity activity;
    public final FaceEffect effect;

    public SaveObserver(FaceChangerActivity activity, FaceEffect effect) {
        this.activity = activity;
        this.effect = effect;
    }


    @Override
    public final void onError(Throwable e) {
        Toast.makeText(this.activity, "Error!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Adds the subscription to the activity's disposables container so it can be disposed
        // along with the activity's other subscriptions.
        this.activity.disposables.add(disposable);
    }

    @Override
    public final void onSuccess(Object pathImg) {
        String path = (String) pathImg;
        FaceChangerActivity activity = this.activity;
        int type = activity.photoFaceType;
        Bundle bundle = new Bundle();
        bundle.putInt("photo_face_type", type);
        AnalyticsLogger.logEvent(activity, "face_changer_save", bundle);

        DataSaveModel dataSaveModel = new DataSaveModel(path, 5, 0);
        // The insert returns the new row id as a Long. The id is narrowed to int and stored on the
        // model before the event is posted, so subscribers see it.
        dataSaveModel.id = AppDatabase.get(activity).getBaseDao().insertDataSave(dataSaveModel).intValue();
        EventBus.getDefault().post(new SaveEvent(dataSaveModel));
        ResultActivity.startResultActivity(activity, path, this.effect.urlDefault, 5);

        // The activity finishes only after ResultActivity has been started.
        activity.finish();
    }

}
