/*
 * Base for an RxJava observer that is itself the holder of its upstream Disposable. onSubscribe
 * stores the upstream once through DisposableHelper.setOnce. onComplete and onError check for the
 * DISPOSED marker and swap it in before handling.
 */
package app.rx;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.observers.LambdaConsumerIntrospection;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public abstract class LambdaConsumerObserver extends AtomicReference<Disposable> implements Disposable, LambdaConsumerIntrospection {
    private static final long serialVersionUID = 8924480688481408726L;

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
        throw null;
    }

    public final void onComplete() {
        // The reference is replaced with the marker first, so a later terminal call sees DISPOSED.
        if (get() != DisposableHelper.DISPOSED) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                throw null;
            } catch (Throwable th) {
                // throwIfFatal rethrows fatal errors; any other error goes to the global
                // RxJavaPlugins handler.
                Exceptions.throwIfFatal(th);
                RxJavaPlugins.onError(th);
            }
        }
        throw null;
    }

    public final void onError(Throwable th) {
        if (get() != DisposableHelper.DISPOSED) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                throw null;
            } catch (Throwable th2) {
                Exceptions.throwIfFatal(th2);
                // The original error and the one raised while handling it are reported together in
                // a CompositeException.
                RxJavaPlugins.onError(new CompositeException(th, th2));
            }
        } else {
            // An error arriving after disposal goes straight to the global error hook.
            RxJavaPlugins.onError(th);
        }
        throw null;
    }

    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }
}
