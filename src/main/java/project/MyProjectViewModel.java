/*
 * Holds the saved-records screen state that must outlive the fragment's view: the records
 * LiveData, a disposable container and hasLoaded, which the fragment sets so the database is
 * queried only once.
 */
package project;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

public final class MyProjectViewModel extends AndroidViewModel {
    public final MutableLiveData<List<DataSaveModel>> liveData;

    public final CompositeDisposable disposables;

    public MyProjectViewModel(@NonNull Application application) {
        super(application);
        liveData = new MutableLiveData<>();
        disposables = new CompositeDisposable();
    }

    public boolean hasLoaded;
}
