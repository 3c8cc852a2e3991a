/*
 * postReport reads the stored token, posts on the io scheduler and drops the response.
 */
package com.video.reface.faceswap.sv;

import android.content.Context;

import app.delegate.AppContainer;

import io.reactivex.rxjava3.schedulers.Schedulers;

/** Sends a user's report on a content to the backend; the answer is not used. */
public final class AIServiceReport {
    private static final AIServiceReport INSTANCE = new AIServiceReport();

    private AIServiceReport() {
    }

    public static AIServiceReport get() {
        return INSTANCE;
    }

    public void postReport(Context context, String contentId, String text) {
        String token = AppContainer.getInstance(context.getApplicationContext()).getToken();
        AIService.get().getService().postReport(token, contentId, text)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> { }, Throwable::printStackTrace);
    }
}
