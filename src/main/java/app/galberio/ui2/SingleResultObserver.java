/*
 * SingleObserver whose _action picks its role. Action 0 passes a picked photo result to
 * ChoosePhotoActivity. Action 1 follows a GalbeRioViewModel request. Action 2 relays a Single into
 * a MaybeObserver, and any other value maps each success through a Function before passing it on.
 * For a given action, subscribe, success and error all cast parent and downstream the same way, so
 * the constructor must receive objects of those types.
 */
package app.galberio.ui2;

import com.video.reface.faceswap.choose_photo.ChoosePhotoActivity;
import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.face_swap.model.StateUploadImage;

import app.galberio.loading.GalbeRioViewModel;
import syreno.SyreNoCompletable;
import api.callback.TaskCompletableObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleResultObserver implements SingleObserver {
    public final Object downstream;
    public final Object parent;
    public final int _action;

    /**
     * Takes action first and stores item as parent and owner as downstream; the other constructor
     * takes action last.
     */
    public SingleResultObserver(final int action, final Object item, final Object owner) {
        this._action = action;
        this.parent = item;
        this.downstream = owner;
    }

    public SingleResultObserver(final Object downstream, final Object parent, final int action) {
        this._action = action;
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public final void onError(final Throwable e) {
        switch (_action) {
            case 0:
                final Throwable error0 = e;
                // The error is turned into text and dropped, so the picker gets no callback.
                Objects.toString(error0);
                break;

            case 1:
                final Throwable error1 = e;
                Objects.toString(error1);

                // postValue may be called from any thread; LiveData delivers the ERROR state to
                // observers on the main thread.
                final StateUploadImage state = new StateUploadImage(EnumCallApi.ERROR);
                ((GalbeRioViewModel) parent).uploadState.postValue(state);
                break;

            case 2:
                final Throwable error2 = e;
                ((MaybeObserver) parent).onError(error2);
                break;

            default:
                final Throwable error3 = e;
                ((SingleObserver) downstream).onError(error3);
                break;
        }
    }

    @Override
    public final void onSubscribe(final Disposable d) {
        switch (_action) {
            case 0:
                break;

            case 1:
                // Adding the subscription to the view model's composite ties the request to the
                // view model's lifetime.
                final Disposable disposable5 = d;
                ((GalbeRioViewModel) parent).disposables.add(disposable5);
                break;

            case 2:
                final Disposable disposable = d;
                // setOnce stores only the first disposable; a second one is disposed instead of
                // replacing it.
                DisposableHelper.setOnce((AtomicReference) downstream, disposable);
                break;

            default:
                final Disposable disposable3 = d;
                ((SingleObserver) downstream).onSubscribe(disposable3);
                break;
        }
    }

    @Override
    public final void onSuccess(final Object value) {
        switch (_action) {
            case 0:
                // The success value is used as the path; downstream holds a second String passed
                // along with it.
                ChoosePhotoActivity.onPhotoPicked((ChoosePhotoActivity) parent, (String) value, (String) downstream);
                break;

            case 1:
                // The fetched list and the stored effect list feed SyreNoCompletable. It runs on
                // the io scheduler, is observed on the main thread, and reports to
                // TaskCompletableObserver action 2.
                final List list = (List) value;
                Objects.toString(list);
                final GalbeRioViewModel viewModel = (GalbeRioViewModel) parent;
                final List effectList = (List) downstream;

                new CompletableCreate(new SyreNoCompletable(viewModel, list, effectList)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new TaskCompletableObserver(viewModel, 2));
                break;

            case 2:
                final Object value0 = value;
                ((MaybeObserver) parent).onSuccess(value0);
                break;

            default:
                final Object t = value;
                Object result;

                // A null mapper result becomes a NullPointerException. Any throwable from apply
                // goes through Exceptions.throwIfFatal and then onError, so downstream gets an error and
                // never a success.
                try {
                    result = ((Function) parent).apply(t);
                    Objects.requireNonNull(result, "The mapper function returned a null value.");
                } catch (Throwable error) {
                    Exceptions.throwIfFatal(error);
                    onError(error);
                    return;
                }

                ((SingleObserver) downstream).onSuccess(result);
                break;
        }
    }
}
