/*
 * Feeds Retrofit responses from an RxJava stream into one of two places, depending on the
 * constructor used. onNext always ends in handleResponse. Mode 0 turns the response into a
 * swapState error, or stores the body as the task id and may start RequestTaskId polling. Mode 1
 * passes 2xx bodies to the wrapped observer's onNext and turns any other status into an
 * HttpException for its onError. After that it suppresses onComplete and sends any further error
 * to RxJavaPlugins. In mode 0, onSubscribe adds the Disposable to the view model's
 * CompositeDisposable, so disposing the view model's subscriptions cancels the request.
 */
package app.galberio.loading;

import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.face_swap.model.StateFaceSwap;
import com.video.reface.faceswap.sv.RequestTaskId;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Objects;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Two roles chosen by type. Type 0 handles the swap-start response for a GalbeRioViewModel; type 1
 * forwards Retrofit responses to a downstream Observer. For type 0, completed holds the isVideo
 * flag. For type 1, it records that an error was already delivered.
 */
public final class ResponseObserver implements Observer {
    public final Object target;
    public final int type;
    public boolean completed;

    public ResponseObserver(GalbeRioViewModel viewModel, boolean isVideo) {
        this.type = 0;
        this.target = viewModel;
        this.completed = isVideo;
    }

    public ResponseObserver(Observer observer) {
        this.type = 1;
        this.target = observer;
    }

    public final void handleResponse(Response response) {
        Observer observer;
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                int code = response.code();
                String body = (String) response.body();
                // A null body becomes an ERROR state that carries the HTTP status code.
                if (body == null) {
                    ((GalbeRioViewModel) target).swapState.postValue(new StateFaceSwap(EnumCallApi.ERROR, code));
                    return;
                }
                String bodyCopy = (String) response.body();
                // Code 206 gives an error with the body's failed image ids, and any other code except 200
                // gives an error with that code. Only 200 continues.
                StateFaceSwap stateGalbeRio = code == 206 ? new StateFaceSwap(EnumCallApi.ERROR, new com.google.gson.Gson().fromJson(bodyCopy, com.video.reface.faceswap.sv.model.ResponseSwap.class), code) : code != 200 ? new StateFaceSwap(EnumCallApi.ERROR, code) : null;
                if (stateGalbeRio != null) {
                    ((GalbeRioViewModel) target).swapState.postValue(stateGalbeRio);
                    return;
                }
                GalbeRioViewModel viewModel = (GalbeRioViewModel) target;
                // The body is the task id. Polling starts here only if ready is set; otherwise
                // startGalbeRioProgress starts it later.
                viewModel.taskId = body;
                // isVideo is copied here so that SwapTaskListener can choose the saved file's
                // extension and timeout later.
                viewModel.isVideo = this.completed;
                if (viewModel.ready) {
                    viewModel.ready = false;
                    viewModel.requestTask = new RequestTaskId(viewModel.getApplication(), viewModel.taskId, true, new SwapTaskListener(viewModel));
                    return;
                }
                return;
            default:
                // isSuccessful is true for any 2xx status, not only 200.
                if (response.isSuccessful()) {
                    observer = (Observer) target;
                    observer.onNext(response.body());
                } else {
                    // Set before onError is delivered, so a later onComplete is dropped and a
                    // second error goes to the global handler.
                    this.completed = true;
                    HttpException httpException = new HttpException(response);
                    try {
                        observer = (Observer) target;
                        observer.onError(httpException);
                        return;
                    } catch (Throwable throwable) {
                        Exceptions.throwIfFatal(throwable);
                        RxJavaPlugins.onError(new CompositeException(httpException, throwable));
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public final void onComplete() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                return;
            default:
                if (this.completed) {
                    return;
                }
                ((Observer) target).onComplete();
                return;
        }
    }

    @Override
    public final void onError(Throwable t) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            // A stream failure carries no HTTP code, so the ERROR state is posted without one.
            case 0:
                Objects.toString(t);
                ((GalbeRioViewModel) target).swapState.postValue(new StateFaceSwap(EnumCallApi.ERROR));
                return;
            default:
                if (!this.completed) {
                    ((Observer) target).onError(t);
                    return;
                }
                AssertionError assertionError = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
                assertionError.initCause(t);
                RxJavaPlugins.onError(assertionError);
                return;
        }
    }

    @Override
    public final void onNext(Object value) {
        // Both modes go through handleResponse, which switches on type again.
        switch (this.type) {
            case 0:
                handleResponse((Response) value);
                return;
            default:
                handleResponse((Response) value);
                return;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                ((GalbeRioViewModel) target).disposables.add(disposable);
                return;
            default:
                ((Observer) target).onSubscribe(disposable);
                return;
        }
    }
}
