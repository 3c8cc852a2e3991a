/*
 * Builds one RxJava chain per instance in the constructor and keeps its Disposable, so the owner
 * can stop polling with onDestroy.
 */
package com.video.reface.faceswap.sv;

import android.app.Application;
import android.text.TextUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Polls the backend for a task until it has ended, then hands the task's JSON to the listener
 * (onSuccess). No end within the time limit (a swap may take longer) is onError, which the
 * listeners report as code 408. While the task runs the server answers HTTP 202; failed polls are
 * tried again until the limit.
 */
public final class RequestTaskId {
    private static final long POLL_MILLIS = 1000L;
    private static final long LIMIT_MILLIS = 2 * 60 * 1000L;
    private static final long SWAP_LIMIT_MILLIS = 5 * 60 * 1000L;

    public interface GetTaskListener {
        void onSuccess(String body);

        void onError();
    }

    private final Disposable disposable;

    public RequestTaskId(Application application, String taskId, GetTaskListener listener) {
        this(application, taskId, false, listener);
    }

    public RequestTaskId(Application application, String taskId, boolean isSwap, GetTaskListener listener) {
        // A null id becomes an empty string and surrounding spaces are trimmed before the id goes
        // into the path.
        String id = taskId == null ? "" : taskId.trim();
        // defer makes a fresh getTask call on each repeat and re-reads AIService.get(). Any answer
        // other than a 200 with a body, and any failure, maps to "", which the filter drops;
        // repeatWhen then resubscribes about one second after each answer. firstOrError takes the
        // first non-empty body. The timeout bounds the whole wait: with no body by 120 s, or 300 s
        // for a swap, onError fires.
        disposable = Observable.defer(() -> AIService.get().getService().getTask(id))
                .subscribeOn(Schedulers.io())
                .map(response -> response.code() == 200 && !TextUtils.isEmpty(response.body()) ? response.body() : "")
                .onErrorReturnItem("")
                .repeatWhen(done -> done.delay(POLL_MILLIS, TimeUnit.MILLISECONDS))
                .filter(body -> !body.isEmpty())
                .firstOrError()
                .timeout(isSwap ? SWAP_LIMIT_MILLIS : LIMIT_MILLIS, TimeUnit.MILLISECONDS)
                .subscribe(listener::onSuccess, error -> listener.onError());
    }

    /**
     * Disposing stops the pending poll and the timeout, after which neither listener method is
     * called.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
