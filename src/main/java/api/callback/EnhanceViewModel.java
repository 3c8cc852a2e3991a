/*
 * Holds the enhance screen's state. liveState receives StateEnhance values from
 * ApiResultSubscriber, EnhanceTaskListener and DownloadObserver, and disposables collects their
 * subscriptions.
 */
package api.callback;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.video.reface.faceswap.sv.RequestTaskId;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class EnhanceViewModel extends AndroidViewModel {
   public final CompositeDisposable disposables = new CompositeDisposable();
   public final MutableLiveData liveState = new MutableLiveData();
   /**
    * The same LiveData object as liveState, exposed under a second name.
    */
   public final MutableLiveData stateEnhance = liveState;
   public RequestTaskId taskRequest;

   @Override
   public final void onCleared() {
      // Disposing cancels pending requests and downloads. The RequestTaskId started by
      // ApiResultSubscriber is then given onDestroy.
      if (!this.disposables.isDisposed()) {
         this.disposables.dispose();
      }

      RequestTaskId taskRequest = this.taskRequest;
      if (taskRequest != null) {
         taskRequest.onDestroy();
      }

   }

   public EnhanceViewModel(@NonNull Application application) {
      super(application);
   }
}
