/*
 * Receives the saved image path from the AI art bitmap save. It records the file in the database,
 * broadcasts a SaveEvent and logs a save event with the category name. It then opens the result
 * screen and closes the AI art screen.
 */
package app.ai.ui;

import android.os.Bundle;
import android.widget.Toast;

import analytics.AnalyticsLogger;

import com.video.reface.faceswap.ai_art.AiArtActivity;
import com.video.reface.faceswap.database.AppDatabase;
import com.video.reface.faceswap.face_swap.result.ResultActivity;

import project.DataSaveModel;
import event.SaveEvent;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public final class SaveObserver implements SingleObserver<String> {
    public final AiArtActivity activity;
    /**
     * The style's urlDefault passed in by CropHost, which is forwarded to ResultActivity alongside
     * the saved path.
     */
    public final String imagePath;

    public SaveObserver(AiArtActivity aiArtActivity, String str) {
        this.activity = aiArtActivity;
        this.imagePath = str;
    }

    @Override // io.reactivex.rxjava3.core.SingleObserver
    public final void onError(Throwable th) {
        Toast.makeText(this.activity, "Error!", 0).show();
    }

    @Override // io.reactivex.rxjava3.core.SingleObserver
    public final void onSubscribe(Disposable disposable) {
        // Adding the subscription to the activity's disposables lets the activity dispose it.
        this.activity.disposables.add(disposable);
    }

    @Override // io.reactivex.rxjava3.core.SingleObserver
    public final void onSuccess(String str) {
        String str2 = str;
        DataSaveModel dataSaveModel = new DataSaveModel(str2, 4, 0);
        // The database id is copied onto the model before posting, so SaveEvent subscribers see
        // the stored id. A null return from insertDataSave would throw at intValue.
        dataSaveModel.id = AppDatabase.get(this.activity).getBaseDao().insertDataSave(dataSaveModel).intValue();
        EventBus.getDefault().post(new SaveEvent(dataSaveModel));
        AiArtActivity aiArtActivity = this.activity;
        String str3 = aiArtActivity.categoryName;
        Bundle bundle = new Bundle();
        bundle.putString("photo_ai_art_type", str3);
        AnalyticsLogger.logEvent(aiArtActivity, "ai_art_save", bundle);
        ResultActivity.startResultActivity(this.activity, str2, this.imagePath, 4);
        // finish runs after startResultActivity, so the result screen takes this screen's place.
        this.activity.finish();
    }
}
