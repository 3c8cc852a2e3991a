/*
 * Receives the outcome of the enhance task that ApiResultSubscriber kind 0 starts through
 * RequestTaskId. It parses the returned JSON into a ResponseEnhancer and checks the status code
 * inside it. On success it records an event for the origin URL and downloads that file, and
 * DownloadObserver kind 0 then posts the final SUCCESS state. Any other outcome posts an error
 * state to the view model's liveState.
 */
package api.callback;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.video.reface.faceswap.enhancer.model.ResponseEnhancer;
import com.video.reface.faceswap.enhancer.model.ResponseEnhancerResult;
import com.video.reface.faceswap.enhancer.model.StateEnhance;
import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.galberio.firebase.NotificationManagerHelper;
import com.video.reface.faceswap.sv.RequestTaskId;

import category.CategoryNames;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public final class EnhanceTaskListener implements RequestTaskId.GetTaskListener {
   public final EnhanceViewModel viewModel;

   @Override
   public final void onError() {
      MutableLiveData liveState = this.viewModel.liveState;
      if (liveState != null) {
         liveState.postValue(new StateEnhance(EnumCallApi.ERROR, 408));
      }

   }

   @Override
   public final void onSuccess(String result) {
      // An empty result posts an error without a code.
      if (TextUtils.isEmpty(result)) {
         MutableLiveData liveState = this.viewModel.liveState;
         if (liveState != null) {
            liveState.postValue(new StateEnhance(EnumCallApi.ERROR));
         }

      } else {
         ResponseEnhancer contentResult;
         try {
            // A parse failure leaves contentResult null, which skips both checks below and ends in
            // the 408 error.
            contentResult = (ResponseEnhancer)(new Gson()).fromJson(result, ResponseEnhancer.class);
         } catch (Exception e) {
            e.printStackTrace();
            contentResult = null;
         }

         if (contentResult != null) {
            int statusCode = contentResult.statusCode;
            // The statusCode here comes from the JSON body, not the HTTP response, and any value
            // other than 200 is posted as the error code.
            if (statusCode != 200) {
               this.viewModel.liveState.postValue(new StateEnhance(EnumCallApi.ERROR, statusCode));
               return;
            }
         }

         if (contentResult != null) {
            ResponseEnhancerResult data = contentResult.data;
            if (data != null && !TextUtils.isEmpty(data.origin)) {
               this.viewModel.getClass();
               NotificationManagerHelper.getInstance().saveEventData(this.viewModel.getApplication(), false, false, null, contentResult.data.origin);
               // The file is saved as face_enhance_ followed by the current milliseconds and
               // .jpeg. A download that has not finished after two minutes errors, and
               // DownloadObserver turns that into an error state.
               CategoryNames.downloadFile(this.viewModel.getApplication(), contentResult.data.origin, "face_enhance_" + System.currentTimeMillis() + ".jpeg", false).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).timeout(2L, TimeUnit.MINUTES).subscribe(new DownloadObserver(0, this.viewModel, contentResult));
               return;
            }
         }

         // Reached when parsing failed, data is null, or origin is empty.
         MutableLiveData liveState = this.viewModel.liveState;
         if (liveState != null) {
            liveState.postValue(new StateEnhance(EnumCallApi.ERROR, 408));
         }

      }
   }

   public EnhanceTaskListener(EnhanceViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
