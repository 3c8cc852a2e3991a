/*
 * Handles the two Retrofit calls behind the AI-art screen: kind 0 is the category list, and any
 * other kind is a style submission. For the list, a 200 reply posts SUCCESS with the categories,
 * or with an empty list when the body or its data is missing; any other code posts ERROR. For a
 * submission, a 200 reply starts a RequestTaskId poll for the returned task id, and its outcome
 * arrives through TaskListener; other codes post ERROR with that code. Transport errors post a
 * bare ERROR to the matching LiveData.
 */
package app.ai.ui;

import com.video.reface.faceswap.ai_art.model.StateAiArtData;
import com.video.reface.faceswap.ai_art.model.StateAiArtStyle;
import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.sv.RequestTaskId;
import com.video.reface.faceswap.sv.model.ResponseAiArt;
import com.video.reface.faceswap.sv.model.ResponseAiArtCategory;
import com.video.reface.faceswap.sv.model.ResponseAiArtContent;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Response;

public final class ViewModelObserver implements Observer {
    public final AiArtViewModel owner;
    public final int kind;

    public ViewModelObserver(AiArtViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
        switch (kind) {
            case 0:
                Objects.toString(e);
                owner.aiArtData.postValue(new StateAiArtData(EnumCallApi.ERROR));
                return;
            default:
                owner.styleData.postValue(new StateAiArtStyle(EnumCallApi.ERROR));
        }
    }

    @Override
    public final void onNext(Object o) {
        switch (kind) {
            case 0:
                handleResponse((Response) o);
                return;
            default:
                handleResponse((Response) o);
        }
    }

    public final void handleResponse(Response response) {
        switch (kind) {
            case 0: {
                ResponseAiArt art = (ResponseAiArt) response.body();
                // The status code is checked before the body, so a non-200 reply counts as an
                // error even when a body was parsed.
                if (response.code() != 200) {
                    owner.aiArtData.postValue(new StateAiArtData(EnumCallApi.ERROR));
                } else if (art != null && art.data != null) {
                    ArrayList<ResponseAiArtContent> contents = new ArrayList<>();
                    for (ResponseAiArtCategory category : art.data) {
                        contents.addAll(category.content);
                    }
                    // The categories are copied into a new list before posting, so the posted list
                    // is separate from the response's own list.
                    ArrayList<ResponseAiArtCategory> categories = new ArrayList<>();
                    categories.addAll(art.data);
                    StateAiArtData data = new StateAiArtData(EnumCallApi.SUCCESS, categories);
                    owner.aiArtData.postValue(data);
                } else {
                    StateAiArtData data = new StateAiArtData(EnumCallApi.SUCCESS, new ArrayList<>());
                    owner.aiArtData.postValue(data);
                }
                break;
            }
            default: {
                response.code();
                String body = (String) response.body();
                int code = response.code();
                String taskId = (String) response.body();
                if (code != 200) {
                    owner.styleData.postValue(new StateAiArtStyle(EnumCallApi.ERROR, code));
                } else {
                    // The poller is stored on the view model so that onCleared can shut it down.
                    // Its id is the response body read as a string.
                    owner.requestTask = new RequestTaskId(owner.getApplication(), taskId, new TaskListener(owner));
                }
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Both kinds register the subscription with the view model, so clearing it cancels either
        // request.
        switch (kind) {
            case 0: {
                owner.disposables.add(disposable);
                break;
            }
            default:
                owner.disposables.add(disposable);
        }
    }
}
