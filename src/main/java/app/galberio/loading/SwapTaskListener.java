/*
 * Receives the outcome of RequestTaskId polling and turns it into swapState updates on the view
 * model. A polling failure posts ERROR 408, and an empty body posts a plain ERROR. A parsed status
 * other than 200 posts ERROR with that status, and 200 without a result URL posts SUCCESS. A 200
 * with a URL posts nothing here: the file is saved to the gallery and the outcome goes to
 * DownloadObserver instead.
 */
package app.galberio.loading;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.face_swap.model.StateFaceSwap;
import com.video.reface.faceswap.sv.RequestTaskId;
import com.video.reface.faceswap.sv.model.ResponseFaceChanged;
import com.video.reface.faceswap.sv.model.ResponseFaceChangedResult;
import com.video.reface.galberio.firebase.NotificationManagerHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import api.callback.DownloadObserver;
import category.CategoryNames;

public final class SwapTaskListener implements RequestTaskId.GetTaskListener {
    public final GalbeRioViewModel viewModel;

    public SwapTaskListener(GalbeRioViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onError() {
        // No error detail is passed in, so every polling failure is reported as code 408.
        this.viewModel.swapState.postValue(new StateFaceSwap(EnumCallApi.ERROR, 408));
    }

    @Override
    public final void onSuccess(String bodyString) {
        StateFaceSwap stateGalbeRio;
        boolean isEmpty = TextUtils.isEmpty(bodyString);
        GalbeRioViewModel galbeRioViewModel = this.viewModel;
        if (isEmpty) {
            galbeRioViewModel.swapState.postValue(new StateFaceSwap(EnumCallApi.ERROR));
            return;
        }
        // Gson leaves an absent statusCode at 0, and that case goes to the error branch with code
        // 0.
        ResponseFaceChanged responseFaceChanged = new Gson().fromJson(bodyString, ResponseFaceChanged.class);
        int statusCode = responseFaceChanged.statusCode;
        if (statusCode == 200) {
            ResponseFaceChangedResult responseFaceChangedResult = responseFaceChanged.result;
            if (responseFaceChangedResult != null && !TextUtils.isEmpty(responseFaceChangedResult.url)) {
                String url = responseFaceChanged.result.url;
                boolean isVideo = galbeRioViewModel.isVideo;
                // The result URL is recorded through NotificationManagerHelper before the save
                // starts.
                NotificationManagerHelper.getInstance().saveEventData(galbeRioViewModel.getApplication(), false, false, null, url);
                // The name comes from the current time, e.g. galberio_<millis>.mp4 for video.
                // Saving times out after 5 minutes for video and 2 for an image.
                String fileName = "galberio_" + System.currentTimeMillis() + (isVideo ? ".mp4" : ".jpg");
                // store the swapped file, then hand the result to the download observer
                CategoryNames.saveToGallery(galbeRioViewModel.getApplication(), url, fileName, isVideo)
                        .timeout(isVideo ? 5L : 2L, TimeUnit.MINUTES)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .toObservable().subscribe(new DownloadObserver(1, galbeRioViewModel, url));
                return;
            } else {
                // A 200 without a usable URL posts SUCCESS, but without any URL model.
                stateGalbeRio = new StateFaceSwap(EnumCallApi.SUCCESS);
            }
        } else {
            stateGalbeRio = new StateFaceSwap(EnumCallApi.ERROR, statusCode);
        }
        galbeRioViewModel.swapState.postValue(stateGalbeRio);
    }
}
