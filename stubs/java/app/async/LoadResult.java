// Stand-in for Lottie's LottieComposition (R8-renamed; app/async/RemoveOnResultCallback.java receives it as a load result).
package app.async;

public class LoadResult {
}
