/*
 * Retrofit declares each backend call as an RxJava Observable. Most generation posts are multipart
 * and return Response<String>, whose raw body is the task id. Catalogue gets return models
 * directly, and getTask reads a task's outcome. The auto remove-object post sends its token in an
 * Authorization header instead of the token header.
 */
package com.video.reface.faceswap.sv;

import com.video.reface.faceswap.ailab.model.ResponseAiLabCategoryData;
import com.video.reface.faceswap.ailab.model.ResponseAiLabData;
import com.video.reface.faceswap.face_swap.model.FaceSwapResponse;
import com.video.reface.faceswap.face_swap.model.TemplateData;
import com.video.reface.faceswap.sv.model.ResponseAiArt;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The backend's endpoints. A generation post carries the token header, the encrypted request as
 * part "data" (AMGUtil.encryptFile) and the photo as part "image_original"; its answer (HTTP 200)
 * is the task id, which RequestTaskId polls at api/task/{id}.
 */
public interface IAIService {
    /**
     * Form-encoded rather than multipart; the answer body is the token string, read as is by the
     * scalars converter.
     */
    @FormUrlEncoded
    @POST("api/token")
    Observable<Response<String>> getToken(@Field("device_id") String deviceId, @Field("package_name") String packageName);

    /**
     * Returns the parsed model with no Response wrapper, so an HTTP error arrives as onError
     * instead of as a response to inspect.
     */
    @GET("api/home")
    Observable<FaceSwapResponse> getDataHome(@Query("lang") String languageCode);

    /**
     * Query names and values come from the caller's map; the Response wrapper keeps the HTTP code
     * visible.
     */
    @GET("api/templates")
    Observable<Response<TemplateData>> getMoreDataTemplate(@QueryMap Map<String, String> params);

    /**
     * Wrapped in Response, unlike the lab style lists below, so the caller sees the HTTP code.
     */
    @GET("api/styles/art")
    Observable<Response<ResponseAiArt>> getDataAiArt();

    @GET("api/styles/glasses")
    Observable<ResponseAiLabData> getDataGlasses();

    @GET("api/styles/smile")
    Observable<ResponseAiLabData> getDataSmile();

    @GET("api/styles/beard")
    Observable<ResponseAiLabData> getDataBeard();

    /**
     * Hair styles come grouped in categories, unlike glasses, smile and beard.
     */
    @GET("api/styles/hair")
    Observable<ResponseAiLabCategoryData> getDataHair();

    /** Face swap: part image_original is the target photo (left out for a template named by
     * imageId), parts image_source the source face crops in the order of the data's listBox. */
    @Multipart
    @POST("api/face-swap")
    Observable<Response<String>> postFaceSwap(@Header("token") String token, @Part("data") RequestBody data,
                                              @Part MultipartBody.Part imageOriginal, @Part List<MultipartBody.Part> imageSources);

    @Multipart
    @POST("api/ai-art")
    Observable<Response<String>> postAIArt(@Header("token") String token, @Part("data") RequestBody data, @Part MultipartBody.Part image);

    /**
     * Named get, but it posts the photo like the other generation calls.
     */
    @Multipart
    @POST("api/enhance")
    Observable<Response<String>> getAIEnhancer(@Header("token") String token, @Part("data") RequestBody data, @Part MultipartBody.Part image);

    /**
     * Also named get but a POST; the token goes in the Authorization header here.
     */
    @Multipart
    @POST("api/remove-object/auto")
    Observable<Response<String>> getAutoRemoveObject(@Header("Authorization") String authToken, @Part("data") RequestBody data, @Part MultipartBody.Part image);

    /**
     * Sends the photo and the mask as two separate parts, the shape that RequestRemoveObjectModel
     * groups.
     */
    @Multipart
    @POST("api/remove-object")
    Observable<Response<String>> requestRemoveObjManual(@Header("token") String token, @Part("data") RequestBody data,
                                                       @Part MultipartBody.Part image, @Part MultipartBody.Part mask);

    /**
     * The glasses, smile, beard and hair posts share one shape: a token header, a data part and
     * one photo part.
     */
    @Multipart
    @POST("api/glasses")
    Observable<Response<String>> postChangeGlasses(@Header("token") String token, @Part("data") RequestBody data, @Part MultipartBody.Part image);

    @Multipart
    @POST("api/smile")
    Observable<Response<String>> postChangeSmile(@Header("token") String token, @Part("data") RequestBody data, @Part MultipartBody.Part image);

    @Multipart
    @POST("api/beard")
    Observable<Response<String>> postChangeBeard(@Header("token") String token, @Part("data") RequestBody data, @Part MultipartBody.Part image);

    @Multipart
    @POST("api/hair")
    Observable<Response<String>> postChangeHair(@Header("token") String token, @Part("data") RequestBody data, @Part MultipartBody.Part image);

    /** Face changer (age): data is the encrypted {"age", "tier"}. */
    @Multipart
    @POST("api/face-changer")
    Observable<Response<String>> postFaceChanger(@Header("token") String token, @Part("data") RequestBody data, @Part MultipartBody.Part image);

    /** HTTP 202 while the task runs, HTTP 200 with the result JSON when it has ended. */
    @GET("api/task/{id}")
    Observable<Response<String>> getTask(@Path("id") String taskId);

    /**
     * Form fields rather than multipart; AIServiceReport ignores the answer.
     */
    @FormUrlEncoded
    @POST("api/report")
    Observable<Response<String>> postReport(@Header("token") String token, @Field("content_id") String contentId, @Field("text") String text);
}
