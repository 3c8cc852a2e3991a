/*
 * Observer for the two network stages of the remove-object view model, with behaviour chosen by
 * kind. Kind 0 handles the HTTP response that starts a task: on 200 with a non-empty body it
 * creates a RequestTaskId that reports to a TaskListener; on any other code it posts an
 * auto-detect error. Kind 1 receives the downloaded file path of a finished remove. It trims the
 * result history after currentIndex, appends the new result, marks selected objects removed,
 * records their indexes in maskMap and posts SUCCESS. Both kinds add their subscription to the
 * owner's disposables.
 */
package removeobject;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.remove_object.model.StateAutoRemoveDetected;
import com.video.reface.faceswap.remove_object.model.StateRemoveObject;
import com.video.reface.faceswap.sv.RequestTaskId;
import com.video.reface.faceswap.sv.model.ResponseResult;
import com.video.reface.faceswap.sv.model.UrlModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Response;

public final class RemoveRequestObserver implements Observer {
    public final int kind;
    public final Object payload;
    public final RemoveObjectViewModel owner;

    public RemoveRequestObserver(RemoveObjectViewModel owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable throwable) {
        RemoveObjectViewModel owner = this.owner;
        switch (kind) {
            case 0: {
                Objects.toString(throwable);
                MutableLiveData liveData = owner.liveData;
                if (liveData != null) {
                    liveData.postValue(new StateAutoRemoveDetected(EnumCallApi.ERROR, 0));
                }
                return;
            }
            default:
                // Kind 1 failures post ERROR without a server code.
                owner.removeLiveData.postValue(new StateRemoveObject(EnumCallApi.ERROR));
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        RemoveObjectViewModel owner = this.owner;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                Response response = (Response) obj;
                int code = response.code();
                String body = (String) response.body();
                // On 200 with an empty body nothing is posted at all, so observers of liveData see
                // no change.
                if (code == 200) {
                    String imagePath = (String) payload;
                    if (!TextUtils.isEmpty(body)) {
                        // For kind 0, payload is the image path. It goes to TaskListener as its
                        // third argument, with isAuto true, so the poll result is handled as
                        // auto-detection.
                        owner.taskId = new RequestTaskId(owner.getApplication(), body, new TaskListener(owner, true, imagePath));
                    }
                } else {
                    MutableLiveData liveData = owner.liveData;
                    if (liveData != null) {
                        // The HTTP code is passed on with the error, and StateObserver hands it to
                        // showError.
                        liveData.postValue(new StateAutoRemoveDetected(EnumCallApi.ERROR, code));
                    }
                }
                return;
            }
            default: {
                // For kind 1, obj is the local path of the downloaded file, and payload is the
                // ResponseResult that carries the remote url.
                String filePath = (String) obj;
                int size = owner.urlList.size();
                // Entries after the current position are discarded before the new result is appended
                ArrayList staleUrls = new ArrayList<>();
                // Stale entries are collected first and removed after the loop, so urlList is not
                // changed while it is being indexed.
                for (int i = 0; i < size; i++) {
                    // Example: with 5 entries and currentIndex 2, entries 3 and 4 are dropped, the
                    // new entry lands at index 3, and currentIndex becomes 3.
                    if (i > owner.currentIndex) {
                        staleUrls.add((UrlModel) owner.urlList.get(i));
                    }
                }
                if (!staleUrls.isEmpty()) {
                    owner.urlList.removeAll(staleUrls);
                }
                ResponseResult result = (ResponseResult) payload;
                owner.urlList.add(new UrlModel(result.url, filePath));
                // Example: with object 0 removed earlier and object 2 selected now, the list
                // becomes [0, 2], and both objects end up with removed set.
                ArrayList<Integer> selectedIndexes = new ArrayList<>();
                int objectCount = owner.detectedObjects.size();
                for (int i = 0; i < objectCount; i++) {
                    // Every selected object becomes removed. The indexes of all removed
                    // objects are stored for this file in maskMap.
                    if (((DetectedObject) owner.detectedObjects.get(i)).selected || ((DetectedObject) owner.detectedObjects.get(i)).removed) {
                        ((DetectedObject) owner.detectedObjects.get(i)).removed = true;
                        selectedIndexes.add(Integer.valueOf(i));
                    }
                }
                // Keyed by the local file path, so a second result with the same path replaces the
                // earlier index list.
                owner.maskMap.put(filePath, selectedIndexes);
                // When urlList held at least currentIndex + 1 entries, currentIndex now equals the
                // index of the appended entry.
                owner.currentIndex++;
                MutableLiveData removeLiveData = owner.removeLiveData;
                if (removeLiveData != null) {
                    // The same list instance is stored in maskMap and posted, so both see any
                    // later change to it.
                    removeLiveData.postValue(new StateRemoveObject(EnumCallApi.SUCCESS, new UrlModel(result.url, filePath), selectedIndexes));
                }
                return;
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        RemoveObjectViewModel owner = this.owner;
        switch (kind) {
            case 0: {
                // Both kinds share this step: the subscription joins owner.disposables.
                owner.disposables.add(disposable);
                return;
            }
            default: {
                owner.disposables.add(disposable);
                return;
            }
        }
    }
}
