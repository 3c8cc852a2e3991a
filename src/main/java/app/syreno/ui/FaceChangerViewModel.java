/*
 * Builds an encrypted face-changer request. The photo goes as the image_original part, and a JSON
 * of age and tier is encrypted together with the same file and posted with the container token.
 * ApiResultSubscriber kind 1 takes the answer, and liveState carries every StateFaceChanger to the
 * screen. taskRequest is not set in this class; onCleared ends it together with the disposables.
 */
package app.syreno.ui;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import api.callback.ApiResultSubscriber;

import app.delegate.AppContainer;

import com.android.amg.AMGUtil;
import com.google.gson.JsonObject;
import com.video.reface.faceswap.face_change.model.StateFaceChanger;
import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.sv.AIService;
import com.video.reface.faceswap.sv.RequestTaskId;
import com.video.reface.faceswap.sv.TierUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import utils.InputStreamRequestBody;

/**
 * Sends a face-changer request (photo and age) and carries its StateFaceChanger in liveState; the
 * answer goes through ApiResultSubscriber kind 1, which polls the task with FaceChangerTaskListener.
 */
public final class FaceChangerViewModel extends AndroidViewModel {
    /**
     * Raw MutableLiveData, so observers must cast; every value posted here is a StateFaceChanger.
     */
    public final MutableLiveData liveState = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public RequestTaskId taskRequest;

    public FaceChangerViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * LOADING is posted first; a photo that can't be read or a request that can't be encrypted
     * posts ERROR and sends nothing.
     */
    public final void requestFaceChanger(String path, int age) {
        // postValue lets this run off the main thread, but observers may see LOADING only after
        // the method has returned.
        liveState.postValue(new StateFaceChanger(EnumCallApi.LOADING));
        File file = new File(path);
        InputStreamRequestBody imageBody;
        try {
            // The stream is opened up front, so a missing or unreadable file fails here rather
            // than during the upload.
            imageBody = new InputStreamRequestBody(getApplication().getContentResolver().openInputStream(Uri.fromFile(file)),
                    MediaType.parse("image/jpg"));
        } catch (Exception e) {
            e.printStackTrace();
            liveState.postValue(new StateFaceChanger(EnumCallApi.ERROR));
            return;
        }
        // The part name carries the current time, just like the face swap's parts.
        MultipartBody.Part part = MultipartBody.Part.createFormData("image_original", "face_swap_" + System.currentTimeMillis(), imageBody);
        JsonObject data = new JsonObject();
        data.addProperty("age", age);
        data.addProperty("tier", TierUtils.getTearUser());
        AppContainer container = AppContainer.getInstance(getApplication());
        // Reads the same file as the image part. A null or empty result stops the request after
        // LOADING has already been posted.
        String encrypted = AMGUtil.encryptFile(getApplication(), data.toString(), file, container.getEncryptKey());
        if (encrypted == null || encrypted.isEmpty()) {
            liveState.postValue(new StateFaceChanger(EnumCallApi.ERROR));
            return;
        }
        RequestBody body = RequestBody.create(MultipartBody.FORM, encrypted);
        AIService.get().getService().postFaceChanger(container.getToken(), body, part)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiResultSubscriber(this, 1));
    }

    @Override
    public final void onCleared() {
        // dispose is skipped when the disposables are already disposed. taskRequest is cleared so
        // that its onDestroy runs only once.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        if (taskRequest != null) {
            taskRequest.onDestroy();
            taskRequest = null;
        }
    }
}
