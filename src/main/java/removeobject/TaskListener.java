/*
 * Receives the outcome of a polled server task and turns it into view-model state, either for
 * auto-detection (isAuto true) or for a manual remove. For detection it parses a
 * ResponseRemoveAutoDetect and runs an AutoDetectSubscriber under a two-minute timeout. For a
 * remove it parses a ResponseAiLab, checks its status and url, and downloads the result image,
 * handing the file path to RemoveRequestObserver kind 1. Each failure posts ERROR to liveData for
 * detection, or to removeLiveData for a remove.
 */
package removeobject;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.video.reface.faceswap.ailab.model.ResponseAiLab;
import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.remove_object.model.ResponseRemoveAutoDetect;
import com.video.reface.faceswap.remove_object.model.StateAutoRemoveDetected;
import com.video.reface.faceswap.remove_object.model.StateRemoveObject;
import com.video.reface.faceswap.sv.RequestTaskId;
import com.video.reface.faceswap.sv.model.ResponseResult;

import detect.AutoDetectSubscriber;

import observer.TimeoutConsumer;

import category.CategoryNames;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleTimeout;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class TaskListener implements RequestTaskId.GetTaskListener {
    /**
     * Holds whatever the creator passes. RemoveRequestObserver passes the image path, which goes
     * on to AutoDetectSubscriber.
     */
    public final String taskId;
    public final boolean isAuto;
    public final RemoveObjectViewModel owner;

    public TaskListener(RemoveObjectViewModel owner, boolean isAuto, String taskId) {
        this.owner = owner;
        this.isAuto = isAuto;
        this.taskId = taskId;
    }

    @Override
    public final void onError() {
        RemoveObjectViewModel owner = this.owner;
        if (isAuto) {
            MutableLiveData liveData = owner.liveData;
            if (liveData != null) {
                liveData.postValue(new StateAutoRemoveDetected(EnumCallApi.ERROR, 0));
            }
            return;
        }
        // A failed poll during a remove is posted with 408, the HTTP request-timeout code.
        owner.removeLiveData.postValue(new StateRemoveObject(EnumCallApi.ERROR, 408));
    }

    @Override
    public final void onSuccess(String data) {
        RemoveObjectViewModel owner = this.owner;
        if (isAuto) {
            // Gson gives null for empty input, which leads to the error branch below.
            ResponseRemoveAutoDetect detect = new Gson().fromJson(data, ResponseRemoveAutoDetect.class);
            MutableLiveData liveData = owner.liveData;
            // The work starts only when liveData exists. If liveData is null, neither the work nor
            // an error post happens.
            if (liveData != null && detect != null) {
                AutoDetectSubscriber subscriber = new AutoDetectSubscriber(owner, this.taskId, detect);
                // The subscriber's result is delivered on the main thread, while the whole Single
                // is subscribed on io.
                Single observeOn = new SingleCreate<>(subscriber).observeOn(AndroidSchedulers.mainThread());
                TimeUnit unit = TimeUnit.MINUTES;
                Scheduler scheduler = Schedulers.computation();
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                // With a null fallback, a source that emits nothing within 2 minutes (timed on the
                // computation scheduler) fails with a TimeoutException. TimeoutConsumer receives
                // the outcome either way.
                new SingleTimeout<>(observeOn, 2L, unit, scheduler, null).subscribeOn(Schedulers.io()).subscribe(new TimeoutConsumer(owner, 5));
                return;
            }
            if (liveData != null) {
                liveData.postValue(new StateAutoRemoveDetected(EnumCallApi.ERROR, 0));
            }
            return;
        }
        ResponseAiLab lab = new Gson().fromJson(data, ResponseAiLab.class);
        if (lab == null) {
            owner.removeLiveData.postValue(new StateRemoveObject(EnumCallApi.ERROR, 0));
            return;
        }
        // Example: a statusCode of 500 posts ERROR with 500. Only 200 continues.
        int statusCode = lab.statusCode;
        if (statusCode != 200) {
            owner.removeLiveData.postValue(new StateRemoveObject(EnumCallApi.ERROR, statusCode));
            return;
        }
        if (lab.result != null && !TextUtils.isEmpty(lab.result.url)) {
            // The ResponseResult goes to the observer as payload, so its remote url is stored
            // beside the local file. The download runs on io and the observer runs on the main
            // thread.
            ResponseResult result = lab.result;
            // Saved as face_dorlania_<millis>.jpeg. RemoveRequestObserver kind 1 then trims urlList
            // and records the file.
            CategoryNames.downloadImage(owner.getApplication(), result.url, "face_dorlania_" + System.currentTimeMillis() + ".jpeg", false)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new RemoveRequestObserver(owner, result, 1));
            return;
        }
        // A 200 response with no result, or with an empty url, ends here with 408.
        MutableLiveData removeLiveData = owner.removeLiveData;
        if (removeLiveData != null) {
            removeLiveData.postValue(new StateRemoveObject(EnumCallApi.ERROR, 408));
        }
    }
}
