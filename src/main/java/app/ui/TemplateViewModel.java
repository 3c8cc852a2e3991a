/*
 * Fetches further template pages for one category and publishes the request state through
 * contentLiveData. getDataTemplate sets LOADING, sends the current pageNumber and the category id
 * to the service on an IO thread, and hands the answer to ApiResultSubscriber on the main thread.
 */
package app.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.sv.AIService;

import java.util.HashMap;

import api.callback.ApiResultSubscriber;
import app.galberio.ui.ContentState;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The "more templates" grid under a result: the next pages of the result's category. The answer
 * is handled by ApiResultSubscriber kind 3 (pageNumber goes up on success).
 */
public class TemplateViewModel extends AndroidViewModel {
    public final MutableLiveData<ContentState> contentLiveData = new MutableLiveData<>();
    /**
     * Starts at 2, so the first request asks for page 2.
     */
    public int pageNumber = 2;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public TemplateViewModel(@NonNull Application application) {
        super(application);
    }

    public void getDataTemplate(int cateId) {
        ContentState current = contentLiveData.getValue();
        // While the current state is LOADING, repeat calls return at once, so only one fetch runs
        // at a time. The setValue below must run on the main thread.
        if (current != null && current.getEnumCallApi() == EnumCallApi.LOADING) return;
        contentLiveData.setValue(new ContentState(EnumCallApi.LOADING));
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageNumber));
        params.put("cateId", String.valueOf(cateId));
        AIService.get().getService().getMoreDataTemplate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber(this, 3));
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}
