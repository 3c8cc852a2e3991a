/*
 * An RxJava Observer that moves a loaded catalogue into the DorlaNiaViewModel's LiveData. It uses
 * postValue, so it may be called from any thread. Its subscription goes into the model's
 * CompositeDisposable, so clearing the model ends the load. kind only decides which response type
 * is cast and which LiveData receives it.
 */
package app.dorlania.ui;

import com.video.reface.faceswap.ailab.model.ResponseAiLabCategoryData;
import com.video.reface.faceswap.ailab.model.ResponseAiLabData;
import com.video.reface.faceswap.ailab.model.StateAiLab;
import com.video.reface.faceswap.face_swap.model.EnumCallApi;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

/**
 * Receives a style catalogue. Kind 0 takes a ResponseAiLabData into listData, any other kind a
 * ResponseAiLabCategoryData into categoryData. A failed load posts ERROR to stateData.
 */
public final class DataObserver implements Observer {
    public final DorlaNiaViewModel owner;
    public final int kind;

    public DataObserver(DorlaNiaViewModel owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        owner.disposables.add(disposable);
    }

    @Override
    public final void onNext(Object o) {
        switch (kind) {
            case 0: {
                ResponseAiLabData data = (ResponseAiLabData) o;
                // A body without a list still clears the screen's list.
                owner.listData.postValue(data != null && data.data != null ? data.data : new ArrayList<>());
                return;
            }
            default: {
                ResponseAiLabCategoryData data = (ResponseAiLabCategoryData) o;
                // As in kind 0, a null body or a null list posts an empty list rather than
                // nothing.
                owner.categoryData.postValue(data != null && data.data != null ? data.data : new ArrayList<>());
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        // Both kinds report errors on the same stateData, without a code.
        owner.stateData.postValue(new StateAiLab(EnumCallApi.ERROR));
    }

    @Override
    public final void onComplete() {
    }
}
