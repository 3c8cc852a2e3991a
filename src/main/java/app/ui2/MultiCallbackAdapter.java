/*
 * Serves as a single callback object for Task completion and for RxJava Maybe events, choosing
 * behaviour by the kind given at construction and casting target to match. Kind 0 uses a
 * MyApplication for Task completion and a ChoosePhotoViewModel for Maybe events. Kind 1 forwards
 * Maybe events to a MaybeForwardingObserver's downstream, and other kinds forward them to a
 * MaybeDelegatingObserver's. Any kind but 0 resumes a CancellableContinuation when a Task
 * completes. A target of the wrong class throws ClassCastException at the first callback.
 */
package app.ui2;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.video.reface.faceswap.MyApplication;

import category.CategoryNames;

import kotlinx.coroutines.CancellableContinuation;

import app.delegate.AppContainer;

import prefs.EnhanceResultViewModel;

import app.galberio.ui2.ChoosePhotoViewModel;

import app.rx.MaybeDelegatingObserver;
import app.rx.MaybeForwardingObserver;

import kotlin.coroutines.Continuation;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.ArrayList;
import java.util.List;

public final class MultiCallbackAdapter
        implements OnCompleteListener, MaybeObserver {


    public final Object target;
    /**
     * Picks the branch in every callback; 0 and 1 are matched explicitly, and all other values
     * fall to default.
     */
    public final int kind;

    public MultiCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete() {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores a completion without a value, so the view model's live data is
                // left unchanged.
                break;
            case 1: {
                ((MaybeForwardingObserver) target).downstream.onComplete();
                break;
            }
            default: {
                ((MaybeDelegatingObserver) target).downstream.onComplete();
                break;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 0: {
                try {
                    // getResult throws if the task failed; the catch then logs the error and skips
                    // saving, so any token stored earlier stays in place.
                    String token = (String) task.getResult();
                    EnhanceResultViewModel settings = (EnhanceResultViewModel) AppContainer.getInstance((MyApplication) target).settings;
                    ((SharedPreferences.Editor) settings.editor).putString("firebase_token", token);
                    ((SharedPreferences.Editor) settings.editor).apply();
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
                break;
            }
            default: {
                Exception e = task.getException();
                // With no exception, a cancelled task cancels the continuation and a finished one
                // resumes it with the task's result.
                if (e == null) {
                    if (task.isCanceled()) {
                        ((CancellableContinuation) target).cancel(null);
                    } else {
                        ((CancellableContinuation) target).resumeWith(task.getResult());
                    }
                } else {
                    Continuation handler = (CancellableContinuation) target;
                    handler.resumeWith(CategoryNames.failureOf(e));
                }
                break;
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        switch (this.kind) {
            case 0: {
                ChoosePhotoViewModel model = (ChoosePhotoViewModel) target;
                // Posts an empty list, the same shape as a successful result, so observers still
                // receive a value after an error.
                ArrayList noHuman = new ArrayList();

                model.liveData.postValue(noHuman);
                break;
            }
            case 1: {
                ((MaybeForwardingObserver) target).downstream.onError(e);
                break;
            }
            default: {
                ((MaybeDelegatingObserver) target).downstream.onError(e);
                break;
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        switch (this.kind) {
            case 0: {
                ChoosePhotoViewModel model = (ChoosePhotoViewModel) target;
                model.disposables.add(d);
                break;
            }
            case 1: {
                // setOnce stores d as the observer's upstream; if one is already set, d is
                // disposed and a protocol violation is reported unless the old one was already
                // disposed.
                DisposableHelper.setOnce((MaybeForwardingObserver) target, d);
                break;
            }
            default: {
                DisposableHelper.setOnce((MaybeDelegatingObserver) target, d);
                break;
            }
        }
    }

    @Override
    public void onSuccess(Object t) {
        switch (this.kind) {
            case 0: {
                List faces = (List) t;
                ChoosePhotoViewModel model = (ChoosePhotoViewModel) target;
                model.liveData.postValue(faces);
                break;
            }
            case 1: {
                ((MaybeForwardingObserver) target).downstream.onSuccess(t);
                break;
            }
            default: {
                ((MaybeDelegatingObserver) target).downstream.onSuccess(t);
                break;
            }
        }
    }
}
