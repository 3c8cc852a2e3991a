/*
 * loadData builds one Rx chain: a request for the lowercased language code, which falls back to
 * the database's cached row for that code on any error. The work runs on the io scheduler, and the
 * answer reaches ApiResultSubscriber on the main thread. onCleared disposes whatever disposables
 * holds.
 */
package galberio.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.video.reface.faceswap.MyApplication;
import com.video.reface.faceswap.database.AppDatabase;
import com.video.reface.faceswap.face_swap.model.CategoryModel;
import com.video.reface.faceswap.face_swap.model.FaceSwapResponse;
import com.video.reface.faceswap.sv.AIService;

import api.callback.ApiResultSubscriber;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * Loads the face swap home catalogue (categories with their templates) for the app language.
 * ApiResultSubscriber kind 2 caches the answer in data_home_cache and posts the categories; when
 * the backend can't be reached, the cached copy of that language is used instead.
 */
public final class GalbeRioHomeViewModel extends AndroidViewModel {
    public final MutableLiveData<List<CategoryModel>> galbeRioList = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set to true as soon as loadData starts a request.
     */
    public boolean isLoading;

    public GalbeRioHomeViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadData() {
        isLoading = true;
        // Lowercased so that the request and the cache lookup use the same key.
        String languageCode = MyApplication.instance.languageCode.toLowerCase();
        AIService.get().getService().getDataHome(languageCode)
                .onErrorResumeNext(error -> AppDatabase.get(getApplication()).getBaseDao()
                        .getAllDataHomeFromLanguageCode(languageCode)
                        .map(cache -> new Gson().fromJson(cache.data, FaceSwapResponse.class))
                        .toObservable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber(this, 2));
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}
