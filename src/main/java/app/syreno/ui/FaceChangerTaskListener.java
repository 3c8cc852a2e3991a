/*
 * Serves as a callback twice: first as the task poller's listener, then as the RxJava observer of
 * the download it starts. resultUrl carries over between the two, so the success state holds both
 * the remote url and the saved path. Every state is sent with postValue, so these callbacks may
 * run on any thread.
 */
package app.syreno.ui;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.video.reface.faceswap.face_change.model.StateFaceChanger;
import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.sv.RequestTaskId;
import com.video.reface.faceswap.sv.model.ResponseFaceChanged;
import com.video.reface.faceswap.sv.model.UrlModel;

import category.CategoryNames;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

/**
 * Turns a finished face-changer task into liveState: its image is downloaded and the saved file
 * posted as SUCCESS; a failure posts ERROR, with the task's statusCode when there is one.
 */
public final class FaceChangerTaskListener implements RequestTaskId.GetTaskListener, Observer<String> {
    public final FaceChangerViewModel owner;
    /**
     * Set before the download is subscribed to, and read in onNext.
     */
    public String resultUrl;

    public FaceChangerTaskListener(FaceChangerViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(String body) {
        // An empty body counts as a failure before Gson ever parses it.
        ResponseFaceChanged changed = TextUtils.isEmpty(body) ? null : new Gson().fromJson(body, ResponseFaceChanged.class);
        if (changed == null) {
            owner.liveState.postValue(new StateFaceChanger(EnumCallApi.ERROR));
            return;
        }
        // Any statusCode other than 200 is passed on, so the screen can tell these errors apart.
        if (changed.statusCode != 200) {
            owner.liveState.postValue(new StateFaceChanger(EnumCallApi.ERROR, changed.statusCode));
            return;
        }
        if (changed.result == null || TextUtils.isEmpty(changed.result.url)) {
            owner.liveState.postValue(new StateFaceChanger(EnumCallApi.ERROR));
            return;
        }
        resultUrl = changed.result.url;
        // The time in the name keeps each saved file apart. The download gets two minutes, and a
        // timeout or a failed download ends in onError(Throwable).
        CategoryNames.downloadImage(owner.getApplication(), resultUrl, "face_changer_" + System.currentTimeMillis() + ".jpeg", false)
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(2L, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .subscribe(this);
    }

    @Override
    public final void onError() {
        // A task that never ends is reported as HTTP 408 (client timeout).
        owner.liveState.postValue(new StateFaceChanger(EnumCallApi.ERROR, HttpURLConnection.HTTP_CLIENT_TIMEOUT));
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The download joins the view model's disposables, so onCleared cancels it.
        owner.disposables.add(disposable);
    }

    @Override
    public final void onNext(String path) {
        owner.liveState.postValue(new StateFaceChanger(EnumCallApi.SUCCESS, new UrlModel(resultUrl, path)));
    }

    @Override
    public final void onError(Throwable e) {
        owner.liveState.postValue(new StateFaceChanger(EnumCallApi.ERROR));
    }

    /**
     * Nothing to do here, because onNext already posted the result.
     */
    @Override
    public final void onComplete() {
    }
}
