/*
 * View model that keeps picker LiveData and a CompositeDisposable for RxJava work tied to its
 * lifetime. onCleared disposes that composite so pending subscriptions stop when the owner is
 * gone.
 */
package app.galberio.ui2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class ChoosePhotoViewModel extends AndroidViewModel {
    public MutableLiveData liveData;

    public final CompositeDisposable disposables;

    public ChoosePhotoViewModel(@NonNull final Application app) {
        super(app);
        // Created once per view model; after disposal, CompositeDisposable disposes anything later
        // added to it right away.
        this.disposables = new CompositeDisposable();
    }

    @Override
    public final void onCleared() {
        final CompositeDisposable disposables = this.disposables;

        // Disposes when the view model is cleared. This is skipped when disposables is already
        // set.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
