/*
 * Holds the remove-object screen's LiveData and result history, and builds the remove request. The
 * mask drawn in DrawView is merged with the masks of chosen detected objects and written as a PNG
 * sized to the source image. The mask is sent with the encrypted body and the source file as a
 * multipart request built on the io thread, and its outcome goes to ApiResultSubscriber kind 5 on
 * the main thread. Observers such as TimeoutConsumer add their subscriptions to disposables, which
 * onCleared disposes together with the two task helpers.
 */
package removeobject;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.amg.AMGUtil;
import com.google.gson.Gson;
import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.remove_object.model.RemoveObjRequestBody;
import com.video.reface.faceswap.remove_object.model.RequestRemoveObjectModel;
import com.video.reface.faceswap.remove_object.model.StateAutoRemoveDetected;
import com.video.reface.faceswap.remove_object.model.StateRemoveObject;
import com.video.reface.faceswap.sv.RequestTaskId;
import com.video.reface.faceswap.sv.TierUtils;
import com.video.reface.faceswap.sv.model.UrlModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api.callback.ApiResultSubscriber;
import app.delegate.AppContainer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * State of the remove-object screen: the auto-detect and remove states, the history of results
 * (urlModels, with the removed object indexes of each result file in objectsByUrl) and the
 * position in it. Several names stand for the same object, as the screen's helpers read them.
 */
public final class RemoveObjectViewModel extends AndroidViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<StateAutoRemoveDetected> autoDetectState = new MutableLiveData<>();
    /**
     * The same LiveData instance under a second name; a post to either name reaches observers of
     * both.
     */
    public final MutableLiveData<StateAutoRemoveDetected> liveData = autoDetectState;
    public final MutableLiveData<StateRemoveObject> removeState = new MutableLiveData<>();
    /**
     * removeState, removeLiveData and liveState are one object, so the loading state posted below
     * reaches observers of all three names.
     */
    public final MutableLiveData<StateRemoveObject> removeLiveData = removeState;
    public final MutableLiveData<StateRemoveObject> liveState = removeState;
    /**
     * Result history in order, read through currentIndex; urlList is the same list.
     */
    public final ArrayList<UrlModel> urlModels = new ArrayList<>();
    public final ArrayList<UrlModel> urlList = urlModels;
    public final HashMap<String, List<Integer>> objectsByUrl = new HashMap<>();
    public final HashMap<String, List<Integer>> maskMap = objectsByUrl;
    public final ArrayList<DetectedObject> detectedObjects = new ArrayList<>();
    /**
     * Index into urlModels. getCurrentUrlModel needs 0 <= currentIndex < urlModels.size().
     */
    public int currentIndex;
    public DrawView drawView;
    public RequestTaskId taskId;
    public RequestTaskId taskRequest;

    public RemoveObjectViewModel(@NonNull Application application) {
        super(application);
    }

    public UrlModel getCurrentUrlModel() {
        // Throws IndexOutOfBoundsException while the history is empty or the index is past its
        // end.
        return urlModels.get(currentIndex);
    }

    public UrlModel getCurrentUrl() {
        return getCurrentUrlModel();
    }

    /**
     * Sends the current image with the mask of what to remove (white): the drawn strokes plus the
     * chosen detected objects that are not removed yet. The answer is a task id (kind 5).
     */
    public void removeObject(String filePath, DrawView drawView, ArrayList items) {
        String source = getCurrentUrlModel().urlDownload;
        // Without a downloaded result the local file path is used, so the first removal works on
        // the picked photo.
        if (TextUtils.isEmpty(source)) source = filePath;
        // getMaskBitmap returns a new bitmap, so drawing onto it here leaves the view's mask as it
        // is.
        Bitmap mask = drawView.getMaskBitmap();
        Canvas canvas = new Canvas(mask);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // LIGHTEN keeps the brighter value of each channel. White object areas are added on top of
        // the drawn white, and black stays only where both are black, which gives the union of
        // both masks.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN));
        for (Object o : items) {
            DetectedObject item = (DetectedObject) o;
            // Only objects that are chosen, not yet removed and have a mask are added. Nulls are
            // skipped, but an element that is not a DetectedObject would make the cast throw.
            if (item != null && item.selected && !item.removed && item.maskBitmap != null) {
                canvas.drawBitmap(Bitmap.createScaledBitmap(item.maskBitmap, mask.getWidth(), mask.getHeight(), false), 0, 0, paint);
            }
        }
        // Posted from the calling thread before any work starts, so the screen shows loading at
        // once.
        removeState.postValue(new StateRemoveObject(EnumCallApi.LOADING));
        // Copied into a variable that is not reassigned, so the lambda below can capture it.
        String sourcePath = source;
        // buildRequest runs on the io thread and its result goes through RemoveRequestFunction.
        // Any exception it throws, such as a failed file write, goes to the subscriber's error
        // path instead of the caller.
        Observable.fromCallable(() -> buildRequest(sourcePath, mask))
                .flatMap(new RemoveRequestFunction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber(this, 5));
    }

    private RequestRemoveObjectModel buildRequest(String sourcePath, Bitmap mask) throws Exception {
        File source = new File(sourcePath);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Only the dimensions are read. If decoding fails, outWidth is not above 0 and the mask is
        // sent at its own size.
        BitmapFactory.decodeFile(sourcePath, bounds);
        // The mask is in display-bitmap pixels, while the source file may be larger. For example,
        // a 1080x1440 mask for a 2160x2880 source is scaled up to 2160x2880 so the two images line
        // up.
        Bitmap sized = bounds.outWidth > 0 && (bounds.outWidth != mask.getWidth() || bounds.outHeight != mask.getHeight())
                ? Bitmap.createScaledBitmap(mask, bounds.outWidth, bounds.outHeight, false) : mask;
        // The millisecond timestamp gives each request its own file in the cache directory.
        File maskFile = new File(getApplication().getCacheDir(), "mask_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(maskFile)) {
            // PNG is lossless, so the quality value has no effect. The try block closes the stream
            // even when compress throws.
            sized.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String json = new Gson().toJson(new RemoveObjRequestBody(TierUtils.getTearUser()));
        // The tier JSON, the source file and the container's key go to AMGUtil.encryptFile, and
        // the returned string becomes the form field of the request body.
        String encrypted = AMGUtil.encryptFile(getApplication(), json, source,
                AppContainer.getInstance(getApplication()).getEncryptKey());
        RequestRemoveObjectModel request = new RequestRemoveObjectModel();
        request.dataBody = RequestBody.create(MultipartBody.FORM, encrypted);
        // Part names "image_original" and "image_mask" are what the request carries. The source is
        // labelled image/jpg whatever its real format.
        request.imageOgiginal = MultipartBody.Part.createFormData("image_original", source.getName(),
                RequestBody.create(MediaType.parse("image/jpg"), source));
        request.imageMask = MultipartBody.Part.createFormData("image_mask", maskFile.getName(),
                RequestBody.create(MediaType.parse("image/png"), maskFile));
        return request;
    }

    @Override
    public void onCleared() {
        // Disposing ends every subscription that was added. Any disposable added later to this
        // CompositeDisposable is disposed at once.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        // Each task helper that was set is told onDestroy; one left null is skipped.
        if (taskId != null) {
            taskId.onDestroy();
        }
        if (taskRequest != null) {
            taskRequest.onDestroy();
        }
    }
}
