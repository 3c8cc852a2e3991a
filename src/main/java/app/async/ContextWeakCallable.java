/*
 * Loads a Lottie composition from a raw resource synchronously, as a Callable meant to run on a
 * worker thread. It uses the context held by the weak reference and falls back to the strongly
 * held context once the referenced one has been collected.
 */
package app.async;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class ContextWeakCallable implements Callable {


	public final WeakReference weakRef;
	public final Context fallback;
	public final String uniqueKey;
	public final int index;

    public ContextWeakCallable(WeakReference weakRef, Context fallback, int index, String uniqueKey) {

        this.weakRef = weakRef;
        this.fallback = fallback;
        this.index = index;
        this.uniqueKey = uniqueKey;
    }

    @Override
    public final Object call() {
		Context resolved = (Context) weakRef.get();
        if (resolved == null) {
			resolved = fallback;
		}
        return LottieCompositionFactory.fromRawResSync(resolved, index, uniqueKey);
    }

}
