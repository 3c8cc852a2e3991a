/*
 * Holds the screen's three LiveData streams and owns the work that fills them. Observers add their
 * subscriptions to disposables, and ProcessObserver stores its task poll in requestTask, so
 * onCleared can end both.
 */
package app.dorlania.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.video.reface.faceswap.sv.RequestTaskId;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * listData carries the style list (glasses, smile, beard), categoryData the hair categories, and
 * stateData the StateAiLab of one generation.
 */
public final class DorlaNiaViewModel extends AndroidViewModel {
    public final MutableLiveData listData = new MutableLiveData<>();
    public final MutableLiveData categoryData = new MutableLiveData<>();
    public final MutableLiveData stateData = new MutableLiveData<>();

    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set by ProcessObserver once the upload answers with 200; it is null before then and after
     * clearing.
     */
    public RequestTaskId requestTask;

    public DorlaNiaViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final void onCleared() {
        // Once the composite is disposed, any subscription added to it later is disposed at once.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        // Stops a running task poll, so it cannot post into a cleared model.
        if (requestTask != null) {
            requestTask.onDestroy();
            requestTask = null;
        }
    }
}
