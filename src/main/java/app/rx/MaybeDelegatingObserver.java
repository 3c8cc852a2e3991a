/*
 * Being an AtomicReference, the instance itself is the slot that holds the upstream Disposable, so
 * no separate field is needed for it. The downstream observer is fixed at construction and never
 * changes.
 */
package app.rx;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The inner observer of a Maybe operator (RxJava 3 keeps its own package-private): it holds the
 * upstream Disposable and the downstream observer that app.ui2.MultiCallbackAdapter forwards to.
 */
public class MaybeDelegatingObserver<T> extends AtomicReference<Disposable> {
    public final MaybeObserver<? super T> downstream;

    public MaybeDelegatingObserver(MaybeObserver<? super T> downstream) {
        this.downstream = downstream;
    }
}
