/*
 * RxJava SingleObserver for saving a DorlaNiaActivity result, whose success value is a string
 * path. Its subscription joins the activity's disposables so it is disposed along with them. On
 * success it stores a DataSaveModel, posts a SaveEvent and logs a save event for AI types 6 to 9.
 * It then opens ResultActivity with both paths and finishes the activity. On error it only shows a
 * toast.
 */
package app.dorlania.ui;

import android.os.Bundle;
import android.widget.Toast;

import com.video.reface.faceswap.ailab.DorlaNiaActivity;
import com.video.reface.faceswap.database.AppDatabase;
import com.video.reface.faceswap.face_swap.result.ResultActivity;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import project.DataSaveModel;

import analytics.AnalyticsLogger;

import event.SaveEvent;

import org.greenrobot.eventbus.EventBus;

public final class SaveResultObserver implements SingleObserver {
	
	public final DorlaNiaActivity activity;
    public final String resultPath;
    
    public SaveResultObserver(DorlaNiaActivity dorlaNiaActivity, String str) {
    	this.activity = dorlaNiaActivity;
        this.resultPath = str;
    }
    public final void onError(Throwable th) {
    	Toast.makeText(activity, "Error!", Toast.LENGTH_SHORT).show();
    }
    public final void onSubscribe(Disposable disposable) {
    	this.activity.disposables.add(disposable);
    }
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        DataSaveModel dataSaveModel = new DataSaveModel(str, this.activity.getAiType(), 0);
        // The id returned by the insert is set on the model before posting, so SaveEvent
        // subscribers see the stored row id.
        dataSaveModel.id = ((int) AppDatabase.get(this.activity).getBaseDao().insertDataSave(dataSaveModel).intValue());
        EventBus.getDefault().post(new SaveEvent(dataSaveModel));
        // Only AI types 6 through 9 have a save event; any other type skips analytics but still
        // opens the result screen.
        switch (this.activity.getAiType()) {
            case 6:
                AnalyticsLogger.logEvent(this.activity, "glasses_save", new Bundle());
                break;
            case 7:
                AnalyticsLogger.logEvent(this.activity, "smiles_save", new Bundle());
                break;
            case 8:
                AnalyticsLogger.logEvent(this.activity, "beards_save", new Bundle());
                break;
            case 9:
                AnalyticsLogger.logEvent(this.activity, "hair_save", new Bundle());
                break;
        }
        ResultActivity.startResultActivity(this.activity, str, this.resultPath, this.activity.getAiType());
        this.activity.finish();
    }
}
