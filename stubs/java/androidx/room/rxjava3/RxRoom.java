// Stand-in for androidx.room:room-rxjava3 (not served here): the two members BaseDao_Impl uses.
package androidx.room.rxjava3;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

public final class RxRoom {
    /** Marker object the generated DAO code touches before building its Single. */
    public static final Object NOTHING = new Object();

    private RxRoom() {
    }

    /** A Single that runs the query on each subscription; an empty result ends in an error. */
    public static <T> Single<T> createSingle(Callable<? extends T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (EmptyResultSetException e) {
                emitter.tryOnError(e);
            }
        });
    }
}
