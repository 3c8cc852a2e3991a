/*
 * Routes the outcome of an RxJava API call into the LiveData of the view model that kind selects,
 * or passes it on to a wrapped Observer. onSubscribe puts each Disposable into the view model's
 * CompositeDisposable, so clearing the view model cancels the request. For kind 2, onNext takes a
 * parsed home response, caches it as JSON in the database and posts its categories. Other kinds
 * treat the value as a Retrofit Response and hand it to handleResponse. There, a 200 either starts
 * a RequestTaskId with the body string (kinds 0, 1 and 5) or posts a page of template content
 * (kinds 3 and 4). onError posts an error state, while the delegate kind turns the error into a
 * Result value followed by completion.
 */
package api.callback;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.video.reface.faceswap.MyApplication;
import com.video.reface.faceswap.database.AppDatabase;
import com.video.reface.faceswap.enhancer.model.StateEnhance;
import com.video.reface.faceswap.face_change.model.StateFaceChanger;
import com.video.reface.faceswap.face_swap.detail.ImageBoxModel;
import com.video.reface.faceswap.face_swap.model.CategoryModel;
import com.video.reface.faceswap.face_swap.model.DataHomeCache;
import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.face_swap.model.FaceSwapContent;
import com.video.reface.faceswap.face_swap.model.FaceSwapResponse;
import com.video.reface.faceswap.face_swap.model.TemplateData;
import com.video.reface.faceswap.remove_object.model.StateRemoveObject;
import com.video.reface.faceswap.sv.RequestTaskId;

import app.ui.TemplateViewModel;

import app.galberio.ui.ContentState;
import app.galberio.ui.SeeAllViewModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import removeobject.RemoveObjectViewModel;
import removeobject.TaskListener;

import retrofit2.Response;

import app.syreno.ui.FaceChangerTaskListener;
import app.syreno.ui.FaceChangerViewModel;

import galberio.home.GalbeRioHomeViewModel;

import retrofit2.adapter.rxjava3.Result;

/**
 * One observer type serves several screens, and kind picks what target is: 0 EnhanceViewModel, 1
 * FaceChangerViewModel, 2 GalbeRioHomeViewModel, 3 TemplateViewModel, 4 SeeAllViewModel, 5
 * RemoveObjectViewModel. Any other value means an Observer that receives each outcome as a
 * CallResult. A target of the wrong type fails with ClassCastException on the first callback.
 */
public final class ApiResultSubscriber implements Observer {
   /**
    * Kept as Object and cast to the type that kind implies at every callback, so one field serves
    * all six view models and the delegate observer.
    */
   public final Object target;
   // Selects which view model, or which delegate observer, this subscriber serves.
   public final int kind;

   /**
    * Handles a Retrofit Response for every kind except 2, which onNext intercepts. The HTTP code
    * decides between an error state that carries that code and the success path.
    */
   public final void handleResponse(Response response) {
      switch(this.kind) {
      case 0: {
         int code = response.code();
         String body = (String)response.body();
         // The enhance LiveData is null-checked here, unlike the other kinds, and an error state
         // is only posted when it exists.
         if (code != 200) {
            MutableLiveData liveState = ((EnhanceViewModel)this.target).liveState;
            if (liveState != null) {
               liveState.postValue(new StateEnhance(EnumCallApi.ERROR, code));
            }
         } else {
            EnhanceViewModel viewModel = (EnhanceViewModel)this.target;
            // The 200 body is a String handed to RequestTaskId, and its result comes back through
            // EnhanceTaskListener rather than this subscriber. Storing the request on the view
            // model lets onCleared call onDestroy on it.
            viewModel.taskRequest = new RequestTaskId(viewModel.getApplication(), body, new EnhanceTaskListener(viewModel));
         }
         return;
      }
      case 1: {
         response.code();
         response.body();
         int code = response.code();
         String body = (String)response.body();
         if (code != 200) {
            ((FaceChangerViewModel)this.target).liveState.postValue(new StateFaceChanger(EnumCallApi.ERROR, code));
         } else {
            FaceChangerViewModel viewModel = (FaceChangerViewModel)this.target;
            viewModel.getClass();
            viewModel.taskRequest = new RequestTaskId(viewModel.getApplication(), body, new FaceChangerTaskListener(viewModel));
         }
         return;
      }
      case 3: {
         int code = response.code();
         TemplateData templateData = (TemplateData)response.body();
         if (code != 200) {
            ((TemplateViewModel)this.target).contentLiveData.postValue(new ContentState(EnumCallApi.ERROR));
         } else {
            // The page counter advances on every 200, before the body is checked, so a page with a
            // null body or list still moves the counter forward.
            ++((TemplateViewModel)this.target).pageNumber;
            MutableLiveData contentLiveData = ((TemplateViewModel)this.target).contentLiveData;
            if (templateData != null) {
               List listContent = templateData.listContent;
               if (listContent != null) {
                  // Copies each content's id into all of its boxes so a box knows its owning
                  // image; for example, content id 7 with two boxes gives both boxes imageId 7.
                  // Each content's listBox is dereferenced without a check.
                  Iterator contents = listContent.iterator();

                  while(contents.hasNext()) {
                     FaceSwapContent content = (FaceSwapContent)contents.next();
                     Iterator boxes = content.listBox.iterator();

                     while(boxes.hasNext()) {
                        ImageBoxModel box = (ImageBoxModel)boxes.next();
                        box.imageId = content.id;
                     }
                  }

                  contentLiveData.postValue(new ContentState(EnumCallApi.SUCCESS, templateData.listContent));
                  return;
               }
            }

            // Reached when the body or its listContent is null, so the screen gets SUCCESS with an
            // empty list instead of an error.
            contentLiveData.postValue(new ContentState(EnumCallApi.SUCCESS, new ArrayList()));
         }
         return;
      }
      case 4: {
         int code = response.code();
         TemplateData templateData = (TemplateData)response.body();
         if (code != 200) {
            ((SeeAllViewModel)this.target).contentLiveData.postValue(new ContentState(EnumCallApi.ERROR));
         } else {
            // Same handling as kind 3, but pageState is the counter advanced for the see-all
            // screen.
            ++((SeeAllViewModel)this.target).pageState;
            MutableLiveData contentLiveData = ((SeeAllViewModel)this.target).contentLiveData;
            if (templateData != null) {
               List listContent = templateData.listContent;
               if (listContent != null) {
                  Iterator contents = listContent.iterator();

                  while(contents.hasNext()) {
                     FaceSwapContent content = (FaceSwapContent)contents.next();
                     Iterator boxes = content.listBox.iterator();

                     while(boxes.hasNext()) {
                        ImageBoxModel box = (ImageBoxModel)boxes.next();
                        box.imageId = content.id;
                     }
                  }

                  contentLiveData.postValue(new ContentState(EnumCallApi.SUCCESS, templateData.listContent));
                  return;
               }
            }

            contentLiveData.postValue(new ContentState(EnumCallApi.SUCCESS, new ArrayList()));
         }
         return;
      }
      case 5: {
         int code = response.code();
         String body = (String)response.body();
         if (code == 200) {
            RemoveObjectViewModel viewModel = (RemoveObjectViewModel)this.target;
            viewModel.getClass();
            // An empty body on a 200 starts no task and posts no state.
            if (!TextUtils.isEmpty(body)) {
               viewModel.taskRequest = new RequestTaskId(viewModel.getApplication(), body, new TaskListener(viewModel, false, null));
            }
         } else {
            ((RemoveObjectViewModel)this.target).liveState.postValue(new StateRemoveObject(EnumCallApi.ERROR, code));
         }
         return;
      }
      // Delegate kind: the response is checked for null after the cast and then wrapped.
      default: {
         Observer observer = (Observer)this.target;
         if (response == null) {
            throw new NullPointerException("response == null");
         }
         // The delegate observer receives the response wrapped as a result value.
         observer.onNext(Result.response(response));
      }
      }
   }

   @Override
   public final void onComplete() {
      // View-model kinds do nothing on completion because their state was already posted in onNext
      // or onError. Only the delegate sees onComplete.
      switch(this.kind) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
         break;
      default:
         ((Observer)this.target).onComplete();
      }
   }

   @Override
   public final void onError(Throwable error) {
      GalbeRioHomeViewModel viewModel;
      MutableLiveData liveData;
      // Each view-model kind posts an error state without a code, unlike handleResponse, which
      // passes the HTTP code.
      switch(this.kind) {
      case 0:
         Objects.toString(error);
         liveData = ((EnhanceViewModel)this.target).liveState;
         if (liveData != null) {
            liveData.postValue(new StateEnhance(EnumCallApi.ERROR));
         }
         break;
      case 1:
         ((FaceChangerViewModel)this.target).liveState.postValue(new StateFaceChanger(EnumCallApi.ERROR));
         break;
      case 2:
         // The home screen gets an empty list instead of an error state, and isLoading is cleared
         // just as it is on success.
         viewModel = (GalbeRioHomeViewModel)this.target;
         viewModel.galbeRioList.postValue(new ArrayList());
         viewModel.isLoading = false;
         break;
      case 3:
         Objects.toString(error);
         liveData = ((TemplateViewModel)this.target).contentLiveData;
         liveData.postValue(new ContentState(EnumCallApi.ERROR));
         break;
      case 4:
         Objects.toString(error);
         liveData = ((SeeAllViewModel)this.target).contentLiveData;
         liveData.postValue(new ContentState(EnumCallApi.ERROR));
         break;
      case 5:
         Objects.toString(error);
         liveData = ((RemoveObjectViewModel)this.target).liveState;
         liveData.postValue(new StateRemoveObject(EnumCallApi.ERROR));
         break;
      // The delegate never receives onError for a stream failure. The failure arrives as a Result
      // value and is followed by onComplete.
      default:
         try {
            Observer observer = (Observer)this.target;
            if (error == null) {
               throw new NullPointerException("error == null");
            }

            observer.onNext(Result.error(error));
         } catch (Throwable nextError) {
            try {
               ((Observer)this.target).onError(nextError);
            } catch (Throwable deliveryError) {
               Exceptions.throwIfFatal(deliveryError);
               RxJavaPlugins.onError(new CompositeException(new Throwable[]{nextError, deliveryError}));
            }

            return;
         }

         ((Observer)this.target).onComplete();
         break;
      }

   }

   @Override
   public final void onNext(Object value) {
      // Only kind 2 receives an already parsed FaceSwapResponse. Every other kind receives a
      // Retrofit Response.
      switch(this.kind) {
      case 2: {
         FaceSwapResponse response = (FaceSwapResponse)value;
         if (response != null) {
            // The response is cached as JSON keyed by the lower-cased app language code, and the
            // application is marked initialized before the list is posted.
            DataHomeCache cache = new DataHomeCache();
            cache.languageCode = MyApplication.instance.languageCode.toLowerCase();
            cache.data = new Gson().toJson(response);
            GalbeRioHomeViewModel viewModel = (GalbeRioHomeViewModel)this.target;
            AppDatabase.get(viewModel.getApplication()).getBaseDao().insertDataHome(cache);
            MyApplication.instance.initialized = true;
            // Walks category, then content, then box, and sets each box's imageId to its content's
            // id, as in handleResponse.
            Iterator categories = response.listGalbeRio.iterator();

            while(categories.hasNext()) {
               CategoryModel category = (CategoryModel)categories.next();
               Iterator contents = category.listContent.iterator();

               while(contents.hasNext()) {
                  FaceSwapContent content = (FaceSwapContent)contents.next();
                  Iterator boxes = content.listBox.iterator();

                  while(boxes.hasNext()) {
                     ImageBoxModel box = (ImageBoxModel)boxes.next();
                     box.imageId = content.id;
                  }
               }
            }

            viewModel.galbeRioList.postValue(response.listGalbeRio);
            viewModel.isLoading = false;
         }
         return;
      }
      default:
         // The cast assumes the stream emits Response objects for these kinds.
         this.handleResponse((Response)value);
      }
   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      // View-model kinds add the subscription to the view model's CompositeDisposable so onCleared
      // can dispose it. The delegate kind passes it straight through.
      switch(this.kind) {
      case 0:
         ((EnhanceViewModel)this.target).disposables.add(disposable);
         break;
      case 1:
         ((FaceChangerViewModel)this.target).disposables.add(disposable);
         break;
      case 2:
         ((GalbeRioHomeViewModel)this.target).disposables.add(disposable);
         break;
      case 3:
         ((TemplateViewModel)this.target).disposables.add(disposable);
         break;
      case 4:
         ((SeeAllViewModel)this.target).disposables.add(disposable);
         break;
      case 5:
         ((RemoveObjectViewModel)this.target).disposables.add(disposable);
         break;
      default:
         ((Observer)this.target).onSubscribe(disposable);
      }

   }

   /**
    * The target must match kind, because no check is made here.
    */
   public ApiResultSubscriber(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }
}
