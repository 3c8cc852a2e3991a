/*
 * Holds the AI-art screen's LiveData for its category list and for a style request's progress. It
 * also keeps the Rx subscriptions and the task-polling object that feed those streams through the
 * observers in this package.
 */
package app.ai.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.video.reface.faceswap.sv.RequestTaskId;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class AiArtViewModel extends AndroidViewModel {
    public final MutableLiveData aiArtData = new MutableLiveData<>();
    public final MutableLiveData styleData = new MutableLiveData<>();

    public final CompositeDisposable disposables = new CompositeDisposable();
    public RequestTaskId requestTask;

    public AiArtViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final void onCleared() {
        // On clearing, disposes every subscription, tells the polling task to shut down and drops
        // the reference to it.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        RequestTaskId requestTask = this.requestTask;
        if (requestTask != null) {
            requestTask.onDestroy();
            this.requestTask = null;
        }
    }
}
