/*
 * Keeps one Retrofit IAIService and rebuilds it in get() whenever BackendSettings.baseUrl() no
 * longer equals the URL it was built with. The scalars converter is added before Gson, so
 * endpoints typed Response<String> get the raw body while model types go to Gson.
 */
package com.video.reface.faceswap.sv;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The backend client: Retrofit (scalars for the plain task ids, Gson for the models, RxJava3
 * calls) on OkHttp, at the base URL of BackendSettings. The client is built again when that
 * setting has changed.
 */
public final class AIService {
    private static AIService instance;

    private final String baseUrl;
    private final IAIService service;

    private AIService(String baseUrl) {
        this.baseUrl = baseUrl;
        // A connect may wait up to 30 seconds and a read or write up to 60, so a slow upload fails
        // with an error instead of waiting without end.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        this.service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(IAIService.class);
    }

    /**
     * Synchronized, so two threads cannot build clients at once. Each call re-reads the setting; a
     * changed backend.url property yields a new instance on the next get().
     */
    public static synchronized AIService get() {
        String url = BackendSettings.baseUrl();
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new AIService(url);
        }
        return instance;
    }

    public IAIService getService() {
        return service;
    }
}
