// Stand-in for Lottie's LottieListener (R8-renamed; app/async/RemoveOnResultCallback.java implements it).
package app.async;

public interface ResultCallback {
    void onResult(Object result);
}
