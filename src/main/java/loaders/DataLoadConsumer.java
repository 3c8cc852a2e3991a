/*
 * Feeds one Single from a database load into MyProjectViewModel. The subscription joins the view
 * model's disposables, so disposing them ends the load. A result is posted with postValue, so it
 * may arrive on any thread.
 */
package loaders;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import project.DataSaveModel;
import project.MyProjectViewModel;

/**
 * Observer of a database load; kind picks the target. Kind 4: the saved results go into
 * MyProjectViewModel.liveData, and the subscription into its disposables.
 */
public final class DataLoadConsumer implements SingleObserver<Object> {
    public final Object target;
    public final int kind;

    public DataLoadConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        ((MyProjectViewModel) this.target).disposables.add(disposable);
    }

    @Override
    public final void onSuccess(Object value) {
        ((MyProjectViewModel) this.target).liveData.postValue((List<DataSaveModel>) value);
    }

    @Override
    public final void onError(Throwable error) {
        // A failure is only printed; liveData keeps its last value and observers get nothing new.
        error.printStackTrace();
    }
}
