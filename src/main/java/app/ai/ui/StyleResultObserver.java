/*
 * Receives the downloaded image path for a finished style task. Each emitted string is stored as
 * the result's urlDownloaded and posted as SUCCESS with that result. Any error, including the
 * two-minute timeout set by the subscriber, posts a bare ERROR.
 */
package app.ai.ui;

import com.video.reface.faceswap.ai_art.model.ResponseAIArtStyleResult;
import com.video.reface.faceswap.ai_art.model.ResponseAiArtFromStyle;
import com.video.reface.faceswap.ai_art.model.StateAiArtStyle;
import com.video.reface.faceswap.face_swap.model.EnumCallApi;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class StyleResultObserver implements Observer {
    public final AiArtViewModel owner;
    public final ResponseAiArtFromStyle style;

    public StyleResultObserver(AiArtViewModel owner, ResponseAiArtFromStyle style) {
        this.owner = owner;
        this.style = style;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
        owner.styleData.postValue(new StateAiArtStyle(EnumCallApi.ERROR));
    }

    @Override
    public final void onNext(Object o) {
        String url = (String) o;
        ResponseAIArtStyleResult data = style.data;
        data.urlDownloaded = url;
        owner.styleData.postValue(new StateAiArtStyle(EnumCallApi.SUCCESS, data));
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The subscription joins the view model's container, so clearing the view model cancels
        // the download.
        owner.disposables.add(disposable);
    }
}
