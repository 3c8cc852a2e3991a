/*
 * Reports the result of a file download whose stream emits the downloaded location as a String.
 * Kinds 0 and 1 merge that location into a success state on their owner view model's LiveData, and
 * post an error state on failure. Kind 3 passes every callback through to the Observer payload and
 * sets the subscription into an AtomicReference. Kinds 0 and 1 put the subscription into the view
 * model's CompositeDisposable instead.
 */
package api.callback;

import androidx.lifecycle.AndroidViewModel;

import com.video.reface.faceswap.enhancer.model.ResponseEnhancer;
import com.video.reface.faceswap.enhancer.model.ResponseEnhancerResult;
import com.video.reface.faceswap.enhancer.model.StateEnhance;
import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.face_swap.model.StateFaceSwap;
import com.video.reface.faceswap.sv.model.UrlModel;

import app.galberio.loading.GalbeRioViewModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Kind 0 has owner EnhanceViewModel and payload the ResponseEnhancer. Kind 1 has owner
 * GalbeRioViewModel and a String payload, which is paired with the download in a UrlModel. Kind 3
 * forwards every call to the Observer payload, and its owner is an AtomicReference.
 */
public final class DownloadObserver implements Observer {
   public final int kind;
   public final Object owner;
   public final Object payload;

   /**
    * Kind 0 writes the location into the enhancer response data and posts that data as SUCCESS.
    * The other branch, reached only from kind 1, posts a UrlModel that pairs the payload string
    * with the location.
    */
   public final void handleUrl(String urlDownloaded) {
      switch(this.kind) {
      case 0:
         ResponseEnhancerResult data = ((ResponseEnhancer)this.payload).data;
         data.urlDownloaded = urlDownloaded;
         ((EnhanceViewModel)this.owner).liveState.postValue(new StateEnhance(EnumCallApi.SUCCESS, data));
         break;
      default:
         ((GalbeRioViewModel)this.owner).stateLiveData.postValue(new StateFaceSwap(EnumCallApi.SUCCESS, new UrlModel((String)this.payload, urlDownloaded)));
      }

   }

   @Override
   public final void onComplete() {
      // Only the forwarding kind passes completion on to its delegate.
      if (this.kind == 3) {
         ((Observer)this.payload).onComplete();
      }

   }

   @Override
   public final void onError(Throwable error) {
      // Any failure, including a timeout applied upstream, posts an error state with no code for
      // the view-model kinds.
      switch(this.kind) {
      case 0:
         ((EnhanceViewModel)this.owner).liveState.postValue(new StateEnhance(EnumCallApi.ERROR));
         break;
      case 1:
         ((GalbeRioViewModel)this.owner).stateLiveData.postValue(new StateFaceSwap(EnumCallApi.ERROR));
         break;
      default:
         ((Observer)this.payload).onError(error);
      }

   }

   @Override
   public final void onNext(Object value) {
      switch(this.kind) {
      case 0:
      case 1:
         this.handleUrl((String)value);
         break;
      default:
         ((Observer)this.payload).onNext(value);
      }
   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      switch(this.kind) {
      case 0:
         ((EnhanceViewModel)this.owner).disposables.add(disposable);
         break;
      case 1:
         ((GalbeRioViewModel)this.owner).disposables.add(disposable);
         break;
      default:
         // setOnce stores the Disposable only if the reference is still empty. Otherwise the new
         // one is disposed, and a second subscription is reported to the RxJava error handler.
         DisposableHelper.setOnce((AtomicReference)this.owner, disposable);
      }

   }

   /**
    * Payload type must match kind: a ResponseEnhancer for 0 and a String for 1.
    */
   public DownloadObserver(int kind, AndroidViewModel owner, Object payload) {
      this.kind = kind;
      this.owner = owner;
      this.payload = payload;
   }

   public DownloadObserver(Observer delegate, AtomicReference reference) {
      this.kind = 3;
      this.payload = delegate;
      this.owner = reference;
   }
}
