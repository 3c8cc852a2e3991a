/*
 * One instance is the RxJava Observer of two streams in turn and also the task poll's listener, so
 * every path posts into the same owner.stateData. The upload's Response reaches onNext first, and
 * a RequestTaskId is made with the response body as the task id. The poll's onSuccess then parses
 * the task JSON and starts the image download. Finally, the download's file path comes back to
 * onNext.
 */
package app.dorlania.ui;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.video.reface.faceswap.ailab.model.ResponseAiLab;
import com.video.reface.faceswap.ailab.model.StateAiLab;
import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.sv.RequestTaskId;
import com.video.reface.faceswap.sv.model.UrlModel;

import category.CategoryNames;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

/**
 * Follows one AI-lab generation of the style named name: the upload's answer (HTTP 200, the body
 * is the task id) starts the task poll, the finished task's image is downloaded, and the saved
 * file ends as SUCCESS in stateData. Every failure posts ERROR, with a code when one is known.
 */
public final class ProcessObserver implements Observer, RequestTaskId.GetTaskListener {
    public final DorlaNiaViewModel owner;
    public final String name;
    /**
     * Written in onSuccess before the download starts, so it is already set when the path arrives
     * and both go into the UrlModel.
     */
    public String resultUrl;

    public ProcessObserver(DorlaNiaViewModel owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Both the upload and the download subscribe here, so onCleared disposes whichever of them
        // is live.
        owner.disposables.add(disposable);
    }

    /**
     * Gets the upload's Response first and, after the download, the saved file's path.
     */
    @Override
    public final void onNext(Object o) {
        if (o instanceof Response) {
            Response response = (Response) o;
            // Any status other than 200 ends the run with that code; for example, a 500 response
            // posts ERROR with 500.
            if (response.code() != 200) {
                owner.stateData.postValue(new StateAiLab(EnumCallApi.ERROR, response.code()));
                return;
            }
            // Kept in the model so that onCleared can stop the poll.
            owner.requestTask = new RequestTaskId(owner.getApplication(), (String) response.body(), this);
            return;
        }
        // Any item that is not a Response is taken as the downloaded file's path.
        owner.stateData.postValue(new StateAiLab(EnumCallApi.SUCCESS, new UrlModel(resultUrl, (String) o)));
    }

    @Override
    public final void onError(Throwable e) {
        owner.stateData.postValue(new StateAiLab(EnumCallApi.ERROR));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSuccess(String body) {
        // An empty body, or JSON that parses to null, ends as ERROR without a code.
        ResponseAiLab lab = TextUtils.isEmpty(body) ? null : new Gson().fromJson(body, ResponseAiLab.class);
        if (lab == null) {
            owner.stateData.postValue(new StateAiLab(EnumCallApi.ERROR));
            return;
        }
        // The statusCode of the task's JSON is passed on, so the error dialog can show it.
        if (lab.statusCode != 200) {
            owner.stateData.postValue(new StateAiLab(EnumCallApi.ERROR, lab.statusCode));
            return;
        }
        // A task that reports 200 but gives no image URL is also reported as 408.
        if (lab.result == null || TextUtils.isEmpty(lab.result.url)) {
            owner.stateData.postValue(new StateAiLab(EnumCallApi.ERROR, HttpURLConnection.HTTP_CLIENT_TIMEOUT));
            return;
        }
        resultUrl = lab.result.url;
        // The current time in the file name gives each result its own file. The download runs on
        // the io scheduler and its items come back on the main thread. With no item for two
        // minutes, the timeout reaches onError(Throwable), which posts ERROR without a code.
        CategoryNames.downloadImage(owner.getApplication(), resultUrl, "face_dorlania_" + System.currentTimeMillis() + ".jpeg", false)
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(2L, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .subscribe(this);
    }

    @Override
    public final void onError() {
        // A task that never ends is reported as HTTP 408 (client timeout).
        owner.stateData.postValue(new StateAiLab(EnumCallApi.ERROR, HttpURLConnection.HTTP_CLIENT_TIMEOUT));
    }
}
