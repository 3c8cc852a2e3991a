/*
 * Keeps the see-all screen's state across configuration changes. It holds the page state passed to
 * the detail screen, a LiveData of loaded content, and subscriptions that are disposed once when
 * the ViewModel is cleared.
 */
package app.galberio.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class SeeAllViewModel extends AndroidViewModel {

    public int pageState = 2;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData contentLiveData = new MutableLiveData();

    public SeeAllViewModel(@NonNull Application app) {
        super(app);
    }

    @Override
    public final void onCleared() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }

}
