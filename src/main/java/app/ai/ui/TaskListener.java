/*
 * Turns a polled task result into the style state. An empty reply, a non-200 status in the parsed
 * JSON, or a result without a URL posts ERROR. Otherwise the image at that URL is downloaded under
 * a timestamped name and handed to StyleResultObserver. A polling failure posts ERROR with HTTP
 * 408.
 */
package app.ai.ui;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.video.reface.faceswap.ai_art.model.ResponseAiArtFromStyle;
import com.video.reface.faceswap.ai_art.model.StateAiArtStyle;
import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.sv.RequestTaskId;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

import category.CategoryNames;

public final class TaskListener implements RequestTaskId.GetTaskListener {
    public final AiArtViewModel owner;

    public TaskListener(AiArtViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(String s) {
        if (TextUtils.isEmpty(s)) {
            owner.styleData.postValue(new StateAiArtStyle(EnumCallApi.ERROR));
            return;
        }
        // The status checked next is the one inside the JSON body. Its value is posted with the
        // error so that the screen can log it.
        ResponseAiArtFromStyle style = new Gson().fromJson(s, ResponseAiArtFromStyle.class);
        int statusCode = style.statusCode;
        if (statusCode != 200) {
            owner.styleData.postValue(new StateAiArtStyle(EnumCallApi.ERROR, statusCode));
            return;
        }
        if (style.data == null || TextUtils.isEmpty(style.data.url)) {
            owner.styleData.postValue(new StateAiArtStyle(EnumCallApi.ERROR));
            return;
        }
        String fileName = "face_aiart_" + System.currentTimeMillis() + ".jpeg";
        // The download runs on an IO thread, must emit within two minutes or it errors, and is
        // observed on the main thread.
        CategoryNames.downloadImage(owner.getApplication(), style.data.url, fileName, false)
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(2L, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .subscribe(new StyleResultObserver(owner, style));
    }

    @Override
    public final void onError() {
        owner.styleData.postValue(new StateAiArtStyle(EnumCallApi.ERROR, HttpURLConnection.HTTP_CLIENT_TIMEOUT));
    }
}
