/*
 * Routes the three RxJava Completable callbacks to the target that kind selects. The targets are a
 * compare-view setup, the player's readiness flags, an upload state posted by a view model, or a
 * suspended coroutine that is resumed. For the view model and coroutine targets, onSubscribe ties
 * the subscription's lifetime to that target's disposal or cancellation.
 */
package api.callback;

import com.video.reface.faceswap.enhancer.EnhanceResultActivity;
import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.face_swap.model.StateUploadImage;

import category.CategoryNames;
import kotlinx.coroutines.CancellableContinuation;
import app.galberio.loading.GalbeRioViewModel;
import galberio.home.VideoPlayerView;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;

import kotlin.Result;
import kotlin.Unit;

/**
 * One observer for four targets. kind picks the target type: 0 EnhanceResultActivity, 1
 * VideoPlayerView, 2 GalbeRioViewModel, any other ContinuationHandler. A mismatched target throws
 * ClassCastException.
 */
public final class TaskCompletableObserver implements CompletableObserver {

    public final int kind;
    public final Object target;

    public TaskCompletableObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                EnhanceResultActivity.setupCompareView((EnhanceResultActivity) target);
                return;
            case 1:
                VideoPlayerView playerView = (VideoPlayerView) target;
                // The flags are set before onShowVideo, so the view already counts as loaded and
                // ready when it shows the video.
                playerView.loading = false;
                playerView.ready = true;
                playerView.onShowVideo();
                return;
            case 2:
                StateUploadImage state = new StateUploadImage(EnumCallApi.SUCCESS);
                ((GalbeRioViewModel) target).uploadState.postValue(state);
                return;
            default:
                CancellableContinuation continuation = (CancellableContinuation) target;
                Result.Companion companion = Result.Companion;
                // Resumes the suspended coroutine normally with Unit; onError instead resumes it
                // with the failure that CategoryNames.createFailure builds from the throwable.
                continuation.resumeWith(Unit.INSTANCE);
                return;
        }
    }

    @Override
    public final void onError(Throwable e) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 ignores errors, so the compare view is simply not set up.
                break;
            case 1:
                VideoPlayerView playerView = (VideoPlayerView) target;
                // On error the player is left neither loading nor ready, and onShowVideo is not
                // called.
                playerView.loading = false;
                playerView.ready = false;
                break;
            case 2:
                Objects.toString(e);
                ((GalbeRioViewModel) target).uploadState.postValue(new StateUploadImage(EnumCallApi.ERROR));
                return;
            default:
                CancellableContinuation continuation = (CancellableContinuation) target;
                Result.Companion companion = Result.Companion;
                continuation.resumeWith(CategoryNames.createFailure(e));
                return;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
            case 1:
                break;
            case 2:
                ((GalbeRioViewModel) target).disposables.add(disposable);
                break;
            default:
                ((CancellableContinuation) target).invokeOnCancellation(cause -> { disposable.dispose(); return Unit.INSTANCE; });
                return;
        }
    }
}
