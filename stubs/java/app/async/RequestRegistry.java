// Stand-in for Lottie's LottieCompositionFactory (R8-renamed; app/async/RemoveOnResultCallback.java removes a finished task from its cache of running tasks).
package app.async;

import java.util.HashMap;
import java.util.Map;

public class RequestRegistry {
    public static final Map cache = new HashMap();
}
