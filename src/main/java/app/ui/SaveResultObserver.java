/*
 * Handles the result of a save started from PreviewActivity. On success it stores the saved path
 * in the database and posts a SaveEvent; when withAd is set it also logs an analytics event and
 * opens ResultActivity with the preview's state before finishing the preview. Errors show a short
 * toast, and each subscription is added to the activity's disposables.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import analytics.AnalyticsLogger;

import com.safedk.android.utils.Logger;
import com.video.reface.faceswap.database.AppDatabase;
import com.video.reface.faceswap.face_swap.result.PreviewActivity;
import com.video.reface.faceswap.face_swap.result.ResultActivity;

import event.SaveEvent;
import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Objects;

import project.DataSaveModel;

public final class SaveResultObserver implements SingleObserver {
    public final PreviewActivity activity;
    public final boolean withSave;
    public final boolean withAd;

    public SaveResultObserver(PreviewActivity previewActivity, boolean z, boolean z2) {
        this.activity = previewActivity;
        this.withSave = z;
        this.withAd = z2;
    }

    /**
     * Logs a fixed message, then starts the activity unless intent is null, in which case nothing
     * happens.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onError(Throwable th) {
        Objects.toString(th);
        Toast.makeText(activity, "Error!", 0).show();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        activity.disposables.add(d);
    }

    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        // withSave decides the video flag: withSave true gives DataSaveModel(path, 1, 1) and later
        // the video_swap_save event with boo_is_video true.
        int isVideo = this.withSave ? 1 : 0;
        DataSaveModel dataSaveModel = new DataSaveModel(str, 1, isVideo);
        PreviewActivity previewActivity = activity;
        // The insert runs on whatever thread delivers onSuccess, and its returned row id becomes
        // the model's id before the event is posted, so listeners see the stored id.
        dataSaveModel.id = AppDatabase.get(previewActivity).getBaseDao().insertDataSave(dataSaveModel).intValue();
        EventBus.getDefault().post(new SaveEvent(dataSaveModel));
        // With withAd false the record is saved and announced but the preview activity stays open.
        if (withAd) {
            ArrayList items = previewActivity.adapter.items;
            com.bumptech.glide.c_2.f().g(items);
            if (isVideo != 0) {
                AnalyticsLogger.logEvent(previewActivity, "video_swap_save", new Bundle());
            } else if (previewActivity.mainFunction == 12) {
                AnalyticsLogger.logEvent(previewActivity, "multiple_faces_save", new Bundle());
            } else {
                AnalyticsLogger.logEvent(previewActivity, "photo_swap_save", new Bundle());
            }

            String urlDefault = previewActivity.urlDefault;
            int cateId = previewActivity.cateId;
            int mainFunction = previewActivity.mainFunction;
            int resPlaceholder = previewActivity.resPlaceholder;
            int page = previewActivity.pageState.page;
            int zeroValue = ResultActivity.ZERO_VALUE;
            Intent intent = new Intent(previewActivity, ResultActivity.class);
            intent.putExtra("str_path", str);
            intent.putExtra("url_default", urlDefault);
            intent.putExtra("boo_is_video", isVideo != 0);
            intent.putExtra("int_main_function", mainFunction);
            intent.putExtra("int_cate_id", cateId);
            intent.putExtra("int_res_placeholder", resPlaceholder);
            intent.putExtra("int_page", page);
            // The preview is finished right after ResultActivity is started, so back navigation
            // does not return to it.
            startActivityLogged(previewActivity, intent);
            previewActivity.finish();
        }
    }
}
