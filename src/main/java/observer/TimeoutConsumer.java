/*
 * Routes one Single's lifecycle into RemoveObjectViewModel. The subscription is added to the view
 * model's disposables, so onCleared ends a detection still running. Success replaces the detected
 * list and posts SUCCESS with it, and any error posts ERROR, so observers of autoDetectState
 * always get one final state.
 */
package observer;

import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.remove_object.model.StateAutoRemoveDetected;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import removeobject.DetectedObject;
import removeobject.RemoveObjectViewModel;

/**
 * Kind 5: the detected objects (or a failure, a timeout included) of an auto-detect task go to the
 * remove-object view model.
 */
public final class TimeoutConsumer implements SingleObserver<Object> {
    public final Object owner;
    public final int kind;

    public TimeoutConsumer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        ((RemoveObjectViewModel) owner).disposables.add(disposable);
    }

    @Override
    public void onSuccess(Object value) {
        RemoveObjectViewModel model = (RemoveObjectViewModel) owner;
        List<DetectedObject> objects = (List<DetectedObject>) value;
        // The list is cleared and refilled in place, so detectedObjects stays the same object. The
        // state posted below holds this same list, so later edits to detectedObjects also show
        // through it.
        model.detectedObjects.clear();
        model.detectedObjects.addAll(objects);
        // postValue lets this run off the main thread; observers get the value on the main thread,
        // and only the latest is kept if several are posted before delivery.
        model.autoDetectState.postValue(new StateAutoRemoveDetected(EnumCallApi.SUCCESS, model.detectedObjects));
    }

    @Override
    public void onError(Throwable error) {
        ((RemoveObjectViewModel) owner).autoDetectState.postValue(new StateAutoRemoveDetected(EnumCallApi.ERROR, 0));
    }
}
